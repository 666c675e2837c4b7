/*
 * Static hub holding the shared rank list for the current field and the largest absolute value
 * among its leading entries. reload must run first: it loads countries, then field 1's ranks, and
 * only then sets the current field, since that step reads the ranks. Region and alliance lookups
 * get matching ids from CountryDao and pick those entries from the in-memory list. Other calls
 * delegate to CurrentField or AdjustmentApplier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FieldDataManager {
    /**
     * Null until reload runs.
     */
    static CountryRankList rankList;
    static CountryDao countryDao = new CountryDao();

    private static Double maxValue = null;

    public static void reload() {
        CountryDao.loadCountries();
        FieldLoader loader = new FieldLoader();
        FieldInfo field = loader.getField(1);
        rankList = new CountryRankList();
        List<CountryRank> ranks = countryDao.queryRanks(field);
        // A fresh list is passed because setSource keeps the reference and sorts and filters it in
        // place.
        rankList.setSource(new ArrayList(ranks));
        CurrentField.setCurrent(field);
        updateMaxValue();
    }

    public static FieldInfo getCurrentField() {
        return CurrentField.getCurrent();
    }

    public static Double getMaxValue() {
        return maxValue;
    }

    public static List<CountryRank> getCountriesInAlliance(AllianceEntity alliance) {
        HashSet<Integer> idSet = new CountryDao().queryByAlliance(getCurrentField(), alliance);
        return filterByIds(idSet);
    }

    private static List<CountryRank> filterByIds(HashSet<Integer> idSet) {
        List<CountryRank> ranks = new ArrayList<CountryRank>();
        // toArray reflects the name filter and current sort, so the result keeps that order and
        // leaves out filtered entries.
        for (CountryRank rank : rankList.toArray()) {
            if (idSet.contains(rank.country.id)) {
                ranks.add(rank);
            }
        }
        return ranks;
    }

    public static List<CountryRank> getCountriesByRegion(int regionId) {
        HashSet<Integer> idSet = new CountryDao().queryByRegion(getCurrentField(), regionId);
        return filterByIds(idSet);
    }

    public static boolean isRanked() {
        return CurrentField.getCurrent().ranked;
    }

    public static void setField(FieldInfo field) {
        CurrentField.selectField(field);
    }

    public static void filterByName(String s) {
        rankList.setFilter(s);
        EventPoster.post(ListActionType.FILTER);
    }

    public static void sortByName() {
        CurrentField.sortCurrent();
    }

    public static void setFieldOfType(FieldInfo field, MetricType type) {
        CurrentField.selectFieldOfType(field, type);
    }

    /**
     * Scans in list order and stops at the first null value, relying on valueless entries being
     * sorted last. Starting at 0 makes an empty or all-null list give 0. Example: -12, 5, null
     * gives 12.
     */
    static void updateMaxValue() {
        double value = 0;
        for (CountryRank cr : getRanks()) {
            if (cr.value != null) {
                value = Math.max(value, Math.abs(cr.value));
            } else {
                break;
            }
        }
        maxValue = value;
    }

    protected static CountryRank[] getRanks() {
        return rankList.toArray();
    }

    public static void applyAdjustment(Adjustment adjustment) {
        AdjustmentApplier.apply(adjustment);
    }

    static void replaceRanks(CountryRank[] ranks) {
        rankList.setAll(ranks);
    }

    public static List<CountryRank> getCountriesFor(RegionAlliancePair pair) {
        List<CountryRank> ranks;
        // A region takes precedence; without one, the alliance is used and must be set.
        if (pair.region != null) {
            ranks = FieldDataManager.getCountriesByRegion(pair.region.id);
        } else {
            ranks = FieldDataManager.getCountriesInAlliance(pair.alliance);
        }
        return ranks;
    }
}
