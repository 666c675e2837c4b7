/*
 * Sorting and the name filter work in place on the source list, so toArray returns the sorted,
 * filtered order. setSource must be called before any other method, since source starts out null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ranks for the current field. unfiltered keeps the full set, while source holds the filtered
 * entries used for sorting and toArray.
 */
class CountryRankList {
    private List<CountryRank> unfiltered;
    private List<CountryRank> source;
    private String filter;

    CountryRankList() {
        unfiltered = new ArrayList<CountryRank>();
    }

    /**
     * Copies source into unfiltered, so unfiltered ends up holding whatever source holds at that
     * moment.
     */
    private void resetUnfiltered() {
        unfiltered.clear();
        unfiltered.addAll(source);
    }

    public CountryRank[] toArray() {
        CountryRank[] list = new CountryRank[source.size()];
        source.toArray(list);
        return list;
    }

    public void setAll(CountryRank ranks[]) {
        // The array is separate from source, so clearing source first loses no entries.
        source.clear();
        for (CountryRank rank : ranks) {
            source.add(rank);
        }
        // unfiltered must be rebuilt before applyFilter, because applyFilter clears source and
        // refills it from unfiltered.
        resetUnfiltered();
        applyFilter();
    }

    public void setSource(List<CountryRank> ranks) {
        // Keeps the given list itself rather than a copy; later sorts and filters modify it.
        source = ranks;
        resetUnfiltered();
    }

    private void applyFilter() {
        source.clear();
        for (CountryRank rank : unfiltered) {
            if (matchesFilter(rank)) {
                source.add(rank);
            }
        }
    }

    public void setFilter(String filter) {
        // The filter must be non-null. Example: " fr " becomes "FR" and matches any name whose
        // upper-case form contains "FR".
        this.filter = filter.toUpperCase().trim();
        applyFilter();
    }

    private boolean matchesFilter(CountryRank rank) {
        if (filter == null || filter == "")
            return true;
        return rank.country.name.toUpperCase().contains(filter);
    }

    static int compareById(CountryRank c1, CountryRank c2) {
        return c1.country.id.compareTo(c2.country.id);
    }

    void sortById() {
        Collections.sort(source, CountryIdComparator.getInstance());
    }

    void sortByOrder(SortOrder sortOrder) {
        Collections.sort(source, RankOrderComparator.forOrder(sortOrder));
    }

    /**
     * Example with HighestOnTop: first 5 and second 8 give 1 * compare(8, 5) = 1, so 8 sorts
     * first; LowestOnTop gives -1, so 5 sorts first. A null first value keeps diff at 1 and a null
     * second value returns -1, so valueless entries go last in both orders; two nulls compare
     * equal.
     */
    static int compareByRank(SortOrder sortOrder, CountryRank first, CountryRank second) {
        // entries without a value go last
        int diff = 1;
        if (first.value == null && second.value == null) {
            diff = 0;
        } else if (first.value != null) {
            if (second.value == null) {
                return -1;
            }
            if (sortOrder == SortOrder.HighestOnTop) {
                diff = 1;
            } else {
                diff = -1;
            }
            diff *= second.value.compareTo(first.value);
        }
        return diff;
    }
}
