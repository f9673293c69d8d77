/*
 * Builds the category list shown to the player, pairing each name from resources with its URL list
 * and an open flag. The category at index 1 opens only once Preference.CATEGORY2 equals 1.
 */
package melsafen.simontox.simontok;

import android.content.Context;

import java.util.ArrayList;

import melsafen.simontox.simontok.entity.Category;

public class Factory {

    public static ArrayList<Category> getCategories(Context context) {
        // The name array's length sets how many categories are built; each index is also the
        // position passed to the URL lookup.
        String[] names = Resources.getCategoriesFromResources(context);
        ArrayList<Category> categories = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (i == 1) {
                // Preference.CATEGORY2 must be loaded first, or it keeps Java's default 0 and this
                // category stays closed.
                categories.add(new Category(names[i], Resources.getUrlsByCategoryFromResources(context, i), Preference.CATEGORY2 == 1));
            } else {
                categories.add(new Category(names[i], Resources.getUrlsByCategoryFromResources(context, i), true));
            }
        }
        return categories;
    }
}
