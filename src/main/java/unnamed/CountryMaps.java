package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Maps from country code and ISO code to country, built on demand from the current rank list.
 */
public class CountryMaps {
    private static HashMap<String, Country> byCode = new HashMap<String, Country>();
    private static HashMap<String, Country> byIsoCode = new HashMap<String, Country>();

    public static HashMap<String, Country> getByCode() {
        // An empty map also triggers a rebuild.
        if (byCode == null || byCode.size() == 0) {
            rebuild();
        }
        return byCode;
    }

    public static HashMap<String, Country> getByIsoCode() {
        if (byIsoCode == null || byIsoCode.size() == 0) {
            rebuild();
        }
        return byIsoCode;
    }

    private static void rebuild() {
        byCode = new HashMap<String, Country>();
        byIsoCode = new HashMap<String, Country>();

        // Region 0 selects every country outside region 12. A repeated code or ISO code keeps the
        // last country seen.
        List<CountryRank> ranks = FieldDataManager.getCountriesByRegion(0);
        for (CountryRank cr : ranks) {
            byCode.put(cr.country.code, cr.country);
            byIsoCode.put(cr.country.isoCode, cr.country);
        }
    }
}
