/*
 * Field metadata whose unit is kept in two forms. originalUnit is fixed by setUnit after
 * normalization. unit is the one displayed, which adjustments may replace and resetUnit restores.
 */
package unnamed;

public class FieldInfo extends BaseEntity {
    public String sourceName;
    public String sourceNote;
    public Double minValue;
    public Double maxValue;
    public Integer startYear;
    public Integer endYear;
    public boolean ranked;
    public int sortIndex;
    private String unit;
    private String originalUnit;
    public Integer decimals;
    public boolean isPercent;
    public boolean isRatio;
    public SortOrder sortOrder = SortOrder.Unknown;

    public String getUnit() {
        return unit;
    }

    /**
     * "number" in any case, ignoring surrounding spaces, becomes null, and "$" becomes "USD". Any
     * other text is returned unchanged, spaces included.
     */
    private String normalizeUnit(String original) {
        String value = original;
        if (value == null) {
            value = null;
        } else if (value.trim().equalsIgnoreCase("number")) {
            value = null;
        } else if (value.trim().equalsIgnoreCase("$")) {
            value = "USD";
        }
        return value;
    }

    public void setUnit(String unit) {
        this.unit = normalizeUnit(unit);
        // Also overwrites the original unit, so display-only changes must go through
        // setDisplayUnit instead.
        originalUnit = this.unit;
    }

    public String getOriginalUnit() {
        return originalUnit;
    }

    public void setDisplayUnit(String unit) {
        this.unit = unit;
    }

    public void resetUnit() {
        unit = originalUnit;
    }

    public boolean isExtended() {
        // Ids above 999 count as extended.
        return id.intValue() > 999;
    }
}
