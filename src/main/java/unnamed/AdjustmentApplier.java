/*
 * Applies an Adjustment to the ranks held by FieldDataManager. It either restores original values
 * or recomputes each value from its originalValue and one country metric. It then re-sorts the
 * list, relabels the current field's unit, stores the sort order and posts NEW_FIELD. Global
 * adjustments (no metric) only change the unit, the order and the stored sort setting. Others also
 * renumber ranks and refresh the max value.
 */
package unnamed;

class AdjustmentApplier {
    /**
     * Steps run in a fixed order: values, unit, sort, list rewrite, renumbering, max value, event.
     * Renumbering must come after the sort so that rank 1 is the new top entry.
     */
    static void apply(Adjustment adjustment) {
        if (adjustment.operation == AdjustmentOperation.RestoreOrignal) {
            for (CountryRank rank : FieldDataManager.getRanks()) {
                rank.restoreValue();
            }
        } else if (!adjustment.isGlobal()) {
            for (CountryRank rank : FieldDataManager.getRanks()) {
                Double value = null;
                Double originalValue = rank.originalValue;
                if (originalValue != null) {
                    // The per-person case takes GDP over population directly, because
                    // Country.getValue has no per-capita value. Example: 2.0 % of GDP, GDP 1000,
                    // factor 0.01, population 10 gives 2.0 * 1000 * 0.01 / 10 = 2.0.
                    if (adjustment.field == MetricType.GdpPerCapita) {
                        Double population = rank.country.getValue(MetricType.Population);
                        if (population != null) {
                            double gdp = rank.country.getValue(MetricType.Gdp);
                            value = originalValue * gdp * adjustment.factor / population;
                        }
                    } else {
                        Double adjusted = rank.country.getValue(adjustment.field);
                        if (adjusted != null) {
                            if (adjustment.operation == AdjustmentOperation.Multiply) {
                                value = originalValue * adjusted * adjustment.factor;
                            } else if (adjustment.operation == AdjustmentOperation.Divide) {
                                // Example: original 500, population 50, factor 1.0 gives (500 /
                                // 50) * 1.0 = 10.
                                value = (originalValue / adjusted) * adjustment.factor;
                            }
                        }
                    }
                    // The value stays null when the metric is missing, so the entry loses its
                    // displayed value and sorts last. Entries without an originalValue are skipped
                    // and keep their current value.
                    rank.setAdjustedValue(value);
                }
            }
        }
        // For a restore adjustment the name is the original unit, so the label returns to it.
        CurrentField.getCurrent().setDisplayUnit(adjustment.name);
        FieldDataManager.rankList.sortByOrder(adjustment.sortOrder);
        CurrentField.getCurrent().sortOrder = adjustment.sortOrder;
        // Writes the sorted array back through setAll, so the list's stored order matches the new
        // sort.
        FieldDataManager.replaceRanks(FieldDataManager.getRanks());
        if (!adjustment.isGlobal()) {
            renumberRanks();
            FieldDataManager.updateMaxValue();
        }
        EventPoster.post(ListActionType.NEW_FIELD);
    }

    /**
     * Gives ranks 1, 2, 3, ... in list order and stops at the first entry with no rank or no
     * value. Because valueless entries sort last, only the valued head is renumbered; the rest
     * keep their old ranks.
     */
    private static void renumberRanks() {
        int rank = 1;
        for (CountryRank cr : FieldDataManager.getRanks()) {
            if (cr.rank != null) {
                if (cr.value != null) {
                    cr.rank = rank;
                    rank++;
                } else {
                    break;
                }
            } else {
                break;
            }
        }
    }
}
