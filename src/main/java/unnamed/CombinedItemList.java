package unnamed;

import java.util.List;

/**
 * Contains a sequence of regions and alliances
 */
public class CombinedItemList {

    /**
     * Instance of the class
     */
    private static CombinedItemList instance;

    /**
     * List of regions
     */
    private final List<Region> regions;

    /**
     * List of alliances
     */
    private final List<AllianceEntity> alliances;

    /**
     * Regions come first, then alliances, in one shared index range.
     */
    public CombinedItemList() {
        regions = RegionCache.getRegions();
        alliances = AllianceProvider.getAlliances();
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
     * Indicates if a given index refers to a region
     *
     * @param index Index of an item
     * @return True if a given index belongs to a region
     */
    public boolean isRegionIndex(int index) {
        // Indices 0 to regions.size() - 1 are regions; the rest map to alliances.
        return index < regions.size();
    }

    /**
     * Gets a particular item
     *
     * @param position Item index
     * @return Item instance
     */
    public Object getItem(int position) {
        // Example: with 200 regions, position 203 gives alliances.get(3). Negative or too large
        // positions throw.
        return isRegionIndex(position)
                ? regions.get(position)
                : alliances.get(position - regions.size());
    }

    /**
     * Gets total number of items
     *
     * @return Item count
     */
    public int getCount() {
        return regions.size() + alliances.size();
    }

    public String getItemName(int position) {
        return isRegionIndex(position)
                ? regions.get(position).name
                : alliances.get(position - regions.size()).getName();
    }
}
