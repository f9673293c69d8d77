#!/bin/sh
# Run by the pom in generate-sources: unpacks each AAR that Maven copied to target/aar, puts its
# classes in target/classes and runs aapt once, for R.java and the resources Robolectric reads.
set -e
mkdir -p target/classes target/generated-sources/r
res=""
packages=""
for aar in target/aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    [ -f "$dir/classes.jar" ] && (cd target/classes && jar xf "../../$dir/classes.jar")
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    packages="$packages${packages:+:}$package"
done
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -J target/generated-sources/r \
    -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
