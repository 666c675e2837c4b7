/*
 * Plain JUnit checks, with no Android runner, of three rules behind the main list:
 * NumberFormatter's choice of scale, the adjustment options AdjustmentFactory builds for a
 * FieldInfo, and CountryRankList's sorting and name filter. Small helpers build bare FieldInfo and
 * CountryRank objects by setting their fields directly. Each test builds its own objects, so no
 * state is shared between tests.
 */
package unnamed;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules that the main list rests on: number format, adjustment options, order and filter. */
public class RulesTest {

    @Test
    public void numberFormatPicksTheScaleTheValueExceeds() {
        assertEquals("", NumberFormatter.format(null));
        // A value exactly at a threshold does not count as exceeding it: 1000 keeps the plain
        // two-decimal form, and 1e6 stays grouped instead of becoming "1 million".
        assertEquals("1000.00", NumberFormatter.format(1000d));
        assertEquals("1,500", NumberFormatter.format(1500d));
        assertEquals("1,000,000", NumberFormatter.format(1e6));
        // Above a million the value is divided by its scale and shown with up to two decimals. For
        // example, 1234567 gives 1.23, trailing zeros are dropped so 3.000001e12 gives "3", and a
        // negative value keeps its sign.
        assertEquals("1.23 million", NumberFormatter.format(1234567d));
        assertEquals("-2.5 billion", NumberFormatter.format(-2.5e9));
        assertEquals("3 trillion", NumberFormatter.format(3.000001e12));
    }

    /**
     * The unit goes through setUnit rather than the field, and the other properties are set
     * directly.
     */
    private static FieldInfo field(int id, String unit, boolean ranked, SortOrder order) {
        FieldInfo field = new FieldInfo();
        field.id = id;
        field.ranked = ranked;
        field.setUnit(unit);
        field.sortOrder = order;
        return field;
    }

    /**
     * Keeps the factory's order, so the assertions below check the order of the options as well as
     * their labels.
     */
    private static List<String> labels(FieldInfo field) {
        List<String> labels = new ArrayList<>();
        for (Adjustment adjustment : AdjustmentFactory.buildAdjustments(field).adjustments) {
            labels.add(adjustment.label);
        }
        return labels;
    }

    @Test
    public void adjustmentsFollowUnitIdAndCurrentState() {
        // A null field, or an unranked field with an unknown order, yields no adjustments at all.
        assertFalse(AdjustmentFactory.buildAdjustments(null).hasAdjustments());
        assertFalse(AdjustmentFactory.buildAdjustments(field(60, "% of GDP", false, SortOrder.Unknown)).hasAdjustments());

        // A ranked field sorted highest first offers only the opposite order, followed by its unit
        // conversions.
        FieldInfo debt = field(60, "% of GDP", true, SortOrder.HighestOnTop);
        assertEquals(Arrays.asList("Lowest First", "To USD", "To USD per person"), labels(debt));
        // Once the display unit is USD, the USD conversion is replaced by a way back to "% of
        // GDP", and the per-person option stays.
        debt.setDisplayUnit("USD");
        assertEquals(Arrays.asList("Lowest First", "To % of GDP", "To USD per person"), labels(debt));

        // With an unknown order both sort directions are offered, and a per-1,000 population unit
        // gets the population multiplier.
        assertEquals(Arrays.asList("Highest First", "Lowest First", "Multiply by Population"),
                labels(field(120, "Deaths/1,000 POPULATION", true, SortOrder.Unknown)));
        // A per-person id with a per-1,000 unit gets only the total.
        assertEquals(Arrays.asList("Highest First", "Multiply by Population"),
                labels(field(150, "per 1,000 population", true, SortOrder.LowestOnTop)));
        // The same id with a plain unit such as kWh offers "Per person" instead of the multiplier.
        assertEquals(Arrays.asList("Highest First", "Per person"),
                labels(field(150, "kWh", true, SortOrder.LowestOnTop)));
        // Id 147 with "sq km" gets only the reversed sort.
        assertEquals(Arrays.asList("Lowest First"), labels(field(147, "sq km", true, SortOrder.HighestOnTop)));
    }

    private static CountryRank rank(int id, String name, Double value) {
        CountryRank rank = new CountryRank();
        rank.country = new Country();
        rank.country.id = id;
        rank.country.name = name;
        rank.setValue(value);
        return rank;
    }

    private static List<String> names(CountryRank[] ranks) {
        List<String> names = new ArrayList<>();
        for (CountryRank rank : ranks) {
            names.add(rank.country.name);
        }
        return names;
    }

    @Test
    public void rankListSortsNullsLastAndFiltersFromTheFullSet() {
        CountryRankList list = new CountryRankList();
        // Wrapping the list in an ArrayList gives the source a resizable list that is separate
        // from the fixed-size Arrays.asList view.
        list.setSource(new ArrayList<>(Arrays.asList(
                rank(3, "Chad", null), rank(1, "Peru", 5d), rank(2, "Oman", -8d), rank(4, "Iran", 7d))));
        // Highest first gives 7, 5, -8 and lowest first gives -8, 5, 7. Chad's null value stays
        // last in both, so null is not treated as a smallest or largest number.
        list.sortByOrder(SortOrder.HighestOnTop);
        assertEquals(Arrays.asList("Iran", "Peru", "Oman", "Chad"), names(list.toArray()));
        list.sortByOrder(SortOrder.LowestOnTop);
        assertEquals(Arrays.asList("Oman", "Peru", "Iran", "Chad"), names(list.toArray()));
        // Sorting by id restores Peru 1, Oman 2, Chad 3, Iran 4, and the filters below keep this
        // order.
        list.sortById();
        assertEquals(Arrays.asList("Peru", "Oman", "Chad", "Iran"), names(list.toArray()));

        // The surrounding spaces are ignored, and "an" matches inside Oman and Iran.
        list.setFilter(" an ");
        assertEquals(Arrays.asList("Oman", "Iran"), names(list.toArray()));
        // "PE" finds Peru regardless of case even though the previous filter had removed it, which
        // shows that each filter runs over the full source.
        list.setFilter("PE");
        assertEquals(Arrays.asList("Peru"), names(list.toArray()));
        list.setFilter("");
        assertEquals(4, list.toArray().length);
        // Two null values compare as equal, so ties between unvalued countries are left to the
        // sort.
        assertTrue(CountryRankList.compareByRank(SortOrder.HighestOnTop, rank(5, "A", null), rank(6, "B", null)) == 0);
    }
}
