package unnamed;

import java.util.List;

/**
 * Contains a sequence of countries and organizations
 */
public class CombinedItemList {

    /**
     * Instance of the class
     */
    private static CombinedItemList instance;

    /**
     * List of countries
     */
    private final List<Region> countries;

    /**
     * List of organizations (regions)
     */
    private final List<AllianceEntity> regions;

    /**
     * Countries come first, then alliances, in one shared index range.
     */
    public CombinedItemList() {
        countries = RegionCache.getRegions();
        regions = AllianceProvider.getAlliances();
    }

    /**
     * Built on the first call and then reused, so the lists are fetched from the caches only once.
     */
    public static CombinedItemList getInstance() {
        if (instance == null)
            instance = new CombinedItemList();
        return instance;
    }

    /**
     * Indicates if a given index refers to a country
     *
     * @param index Index of an item
     * @return True if a given index belongs to a country
     */
    public boolean isCountryIndex(int index) {
        // Indices 0 to countries.size() - 1 are countries; the rest map to regions.
        return index < countries.size();
    }

    /**
     * Gets a particular item
     *
     * @param position Item index
     * @return Item instance
     */
    public Object getItem(int position) {
        // Example: with 200 countries, position 203 gives regions.get(3). Negative or too large
        // positions throw.
        return isCountryIndex(position)
                ? countries.get(position)
                : regions.get(position - countries.size());
    }

    /**
     * Gets total number of items
     *
     * @return Item count
     */
    public int getCount() {
        return countries.size() + regions.size();
    }

    public String getItemName(int position) {
        return isCountryIndex(position)
                ? countries.get(position).name
                : regions.get(position - countries.size()).getName();
    }
}
