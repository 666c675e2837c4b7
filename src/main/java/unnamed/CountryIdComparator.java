/*
 * Singleton comparator that orders CountryRank objects by ascending country id;
 * CountryRankList.sortById uses it. Any other type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

final class CountryIdComparator implements Comparator {
    private static final CountryIdComparator instance = new CountryIdComparator();

    private CountryIdComparator() {
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return CountryRankList.compareById((CountryRank) obj1, (CountryRank) obj2);
    }
}
