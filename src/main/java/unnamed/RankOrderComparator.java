/*
 * Comparator for CountryRank objects by value in a fixed sort order, with valueless entries last.
 */
package unnamed;

import java.util.Comparator;

final class RankOrderComparator implements Comparator {
    private final SortOrder order;

    private RankOrderComparator(final SortOrder order) {
        this.order = order;
    }

    public static Comparator forOrder(SortOrder sortOrder) {
        // Returns a new instance on each call, with the order fixed at construction.
        return new RankOrderComparator(sortOrder);
    }

    @Override
    public int compare(Object first, Object second) {
        return CountryRankList.compareByRank(order, (CountryRank) first, (CountryRank) second);
    }
}
