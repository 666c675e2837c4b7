/*
 * Tracks the field on display and switches to another. selectField resets the old field's unit and
 * sort order, loads fresh ranks, replaces the shared list and refreshes the max value. It then
 * infers the new field's sort order from its leading values and posts NEW_FIELD. Ranks must be
 * loaded before current is set, because updateSortOrder reads them.
 */
package unnamed;

import java.util.List;

public class CurrentField {
    private static FieldInfo current;

    protected static FieldInfo getCurrent() {
        return current;
    }

    protected static void setCurrent(FieldInfo field) {
        current = field;
        // Expects the ranks for field to be loaded already, as FieldDataManager.reload does before
        // calling this.
        updateSortOrder();
    }

    public static void selectField(FieldInfo field) {
        resetField();
        List<CountryRank> loaded = FieldDataManager.countryDao.queryRanks(field);
        CountryRank[] ranks = new CountryRank[loaded.size()];
        loaded.toArray(ranks);
        FieldDataManager.replaceRanks(ranks);
        FieldDataManager.updateMaxValue();
        current = field;
        updateSortOrder();
        EventPoster.post(ListActionType.NEW_FIELD);
    }

    protected static void selectFieldOfType(FieldInfo field, MetricType type) {
        // The metric type is not used; this behaves exactly like selectField.
        selectField(field);
    }

    private static void resetField() {
        if (current != null) {
            // Restores the original unit so a converted display unit does not stay on the old
            // field.
            current.resetUnit();
            current.sortOrder = SortOrder.Unknown;
        }
    }

    /**
     * Compares the first entry with entries 2 to 10. The first strict difference decides: larger
     * first means HighestOnTop, smaller means LowestOnTop. Nulls and ties are skipped, and
     * HighestOnTop is the default. Example: 9, 9, 7 gives HighestOnTop at the third entry. A
     * ranked field needs at least ten entries here.
     */
    private static void updateSortOrder() {
        if (current.ranked) {
            CountryRank[] ranks = FieldDataManager.getRanks();
            CountryRank firstRank = ranks[0];
            // check the first 10
            current.sortOrder = SortOrder.HighestOnTop;
            for (int ix = 1; ix < 10; ix++) {
                CountryRank secondRank = ranks[ix];
                if (firstRank.value == null || secondRank.value == null) {
                    // nothing to do here
                } else if (firstRank.value > secondRank.value) {
                    current.sortOrder = SortOrder.HighestOnTop;
                    return;
                } else if (firstRank.value < secondRank.value) {
                    current.sortOrder = SortOrder.LowestOnTop;
                    return;
                }
            }
        }
    }

    protected static void sortCurrent() {
        // Sorting by id gives no value direction, so sortOrder becomes Unknown, and
        // AdjustmentFactory then offers both sort options.
        FieldDataManager.rankList.sortById();
        if (current != null) {
            current.sortOrder = SortOrder.Unknown;
        }
        EventPoster.post(ListActionType.NEW_FIELD);
    }
}
