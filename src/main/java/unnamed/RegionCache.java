/*
 * Loads all regions on the first request and returns the same cached list afterwards.
 */
package unnamed;

import java.util.List;

public class RegionCache {
    private static List<Region> regions;

    public static List<Region> getRegions() {
        if (regions == null) {
            regions = new RegionLoader().loadAll();
        }
        return regions;
    }
}
