/*
 * Keeps the categories of one type in a static list, loaded from CategoryDao on first use.
 * Changing the type drops that list and reloads at once. getCategories returns the cached list
 * itself; the other getters build new filtered lists from it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CategoryCache {
    private static List<Category> categories;
    /**
     * Type used until setType is called.
     */
    private static int type = 1;

    public static void setType(int type) {
        CategoryCache.type = type;
        // Cleared first because load() only queries when the list is null.
        categories = null;
        load();
    }

    private static void load() {
        if (categories == null) {
            categories = new CategoryDao().getCategories(type);
        }
    }

    public static List<Category> getCategories() {
        load();
        return categories;
    }

    public static List<Category> getMainCategories() {
        load();
        List<Category> main = new ArrayList<Category>();
        for (Category category : categories) {
            // Keeps ids 1 to 19; ids of 0 or below, and 20 and above, are left out.
            if (category.id > 0 && category.id < 20) {
                main.add(category);
            }
        }
        return main;
    }

    public static List<Category> getFilteredCategories() {
        load();
        // Only categories whose id is in this fixed set are returned, in cached order.
        List<Integer> idList = Arrays.asList(2, 3, 5, 6, 7, 8, 9);
        List<Category> filtered = new ArrayList<Category>();

        for (Category category : categories) {
            if (idList.indexOf(category.id) >= 0) {
                filtered.add(category);
            }
        }

        return filtered;
    }
}
