/*
 * Reads the category names and per-category URL lists from string-array resources.
 */
package melsafen.simontox.simontok;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

public class Resources {

    public static String[] getCategoriesFromResources(Context context) {
        return context.getResources().getStringArray(R.array.cat_names);
    }

    /**
     * Position 0 reads cat1_urls and position 1 reads cat2_urls. Any other position falls back to
     * cat1_urls. Each call returns a new ArrayList, so callers can change it without touching the
     * resource array.
     */
    public static ArrayList<String> getUrlsByCategoryFromResources(Context context, int position) {
        ArrayList<String> urls;
        switch (position) {
            case 0:
                urls = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.cat1_urls)));
                break;
            case 1:
                urls = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.cat2_urls)));
                break;
            default:
                urls = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.cat1_urls)));
                break;
        }
        return urls;
    }

}
