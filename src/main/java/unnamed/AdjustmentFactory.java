/*
 * Builds the list of options offered for a field. Sort-direction options come first, then unit
 * conversions chosen from the field's original unit, or from its id for per-person division. Every
 * conversion, including the restore option, goes through addIfChanged. That step drops any option
 * whose name equals the unit now shown, so the option matching the current display never appears.
 * Fields that are null or unranked get an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdjustmentFactory {
    /**
     * Field ids that get a per-person option, each mapped to the factor applied after dividing by
     * population.
     */
    private static Map<Integer, Double> scaleById = new HashMap<Integer, Double>();

    static {
        scaleById.put(78, 1.0);
        scaleById.put(79, 1.0);
        scaleById.put(87, 1.0);
        scaleById.put(150, 1.0);
        scaleById.put(151, 1.0);
        scaleById.put(153, 1.0);
        scaleById.put(184, 1.0);
        scaleById.put(233, 1.0);
        scaleById.put(246, 1.0);
        scaleById.put(250, 1.0);
        scaleById.put(254, 1.0);
    }

    public static AdjustmentSet buildAdjustments(FieldInfo field) {
        AdjustmentSet set = new AdjustmentSet();

        List<Adjustment> adjustments = new ArrayList<Adjustment>();
        set.adjustments = adjustments;
        // The list is attached before the early returns, so callers always get a non-null,
        // possibly empty, list.
        if (field == null) {
            return set;
        }

        if (!field.ranked) {
            return set;
        }

        addSortOptions(field, adjustments);

        String unit = field.getOriginalUnit();
        // Exact, case-sensitive match on the unit as stored after normalization.
        if (unit != null && unit.equals("% of GDP")) {
            set.adjusted = true;
            addIfChanged(createRestoreAdjustment(field), field, adjustments);

            Adjustment usd = new Adjustment();
            usd.field = MetricType.Gdp;
            usd.operation = AdjustmentOperation.Multiply;
            // Example: 3 % of GDP with GDP 500 gives 3 * 500 * 0.01 = 15 USD.
            usd.factor = 0.01;
            usd.name = "USD";
            usd.label = "To USD";
            addIfChanged(usd, field, adjustments);

            Adjustment usdPerCapita = new Adjustment();
            usdPerCapita.field = MetricType.GdpPerCapita;
            usdPerCapita.operation = AdjustmentOperation.Multiply;
            usdPerCapita.factor = 0.01;
            usdPerCapita.name = "USD per person";
            usdPerCapita.label = "To USD per person";
            addIfChanged(usdPerCapita, field, adjustments);
        }
        // This check is separate from the one above. A "% of GDP" unit never matches it and so
        // falls to the else branch below.
        if (unit != null && unit.toLowerCase().endsWith("1,000 population")) {
            set.adjusted = true;
            addIfChanged(createRestoreAdjustment(field), field, adjustments);

            Adjustment total = new Adjustment();
            total.field = MetricType.Population;
            total.operation = AdjustmentOperation.Multiply;
            // Example: 12 per 1,000 population with population 5,000,000 gives 12 * 5,000,000 *
            // 0.001 = 60,000.
            total.factor = 0.001;
            total.name = "Total";
            total.label = "Multiply by Population";
            addIfChanged(total, field, adjustments);
        } else {
            if (scaleById.containsKey(field.id)) {
                set.adjusted = true;
                addIfChanged(createRestoreAdjustment(field), field, adjustments);

                Adjustment adjustment = new Adjustment();
                adjustment.field = MetricType.Population;
                adjustment.operation = AdjustmentOperation.Divide;
                adjustment.factor = scaleById.get(field.id);
                // Example: unit "km" gives "km Per person"; a null unit gives "Per person".
                adjustment.name = ((unit == null) ? "" : unit + " ") + "Per person";
                adjustment.label = "Per person";
                addIfChanged(adjustment, field, adjustments);
            }
        }
        return set;
    }

    /**
     * An Unknown order offers both directions, HighestOnTop offers only lowest-first and
     * LowestOnTop only highest-first. These options leave field null, so they are global and only
     * re-sort. They keep the current unit as their name.
     */
    private static void addSortOptions(FieldInfo field, List<Adjustment> adjustments) {
        if (field.sortOrder == SortOrder.Unknown || field.sortOrder == SortOrder.LowestOnTop) {
            Adjustment highest = new Adjustment();
            highest.sortOrder = SortOrder.HighestOnTop;
            highest.label = "Highest First";
            highest.name = field.getUnit();
            adjustments.add(highest);
        }
        if (field.sortOrder == SortOrder.Unknown || field.sortOrder == SortOrder.HighestOnTop) {
            Adjustment lowest = new Adjustment();
            lowest.sortOrder = SortOrder.LowestOnTop;
            lowest.label = "Lowest First";
            lowest.name = field.getUnit();
            adjustments.add(lowest);
        }
    }

    /**
     * Skips the option when its name and the current unit are both null, or when the name equals
     * the current unit. Example: name "USD" while "USD" is shown is skipped. A null name is kept
     * only if a unit is set.
     */
    private static void addIfChanged(Adjustment adjustment, FieldInfo field, List<Adjustment> adjustments) {
        if (adjustment.name != null || field.getUnit() != null) {
            if (adjustment.name == null) {
                adjustments.add(adjustment);
            } else if (!adjustment.name.equals(field.getUnit())) {
                adjustments.add(adjustment);
            }
        }
    }

    /**
     * The restore option's name is the original unit, so addIfChanged keeps it only while a
     * converted unit is displayed. Setting a metric makes it non-global, so applying it also
     * renumbers ranks and refreshes the max value.
     */
    private static Adjustment createRestoreAdjustment(FieldInfo field) {
        Adjustment restore = new Adjustment();
        restore.field = MetricType.Population;
        restore.operation = AdjustmentOperation.RestoreOrignal;
        String originalUnit = field.getOriginalUnit();
        restore.name = originalUnit;
        if (originalUnit != null) {
            restore.label = "To " + originalUnit;
        } else {
            restore.label = "Total";
        }
        return restore;
    }
}
