/*
 * Entity for one field's value in one country: a raw value, a display text, an optional percentage
 * and up to two ranks. fieldId and countryId are primitives, so they always hold a number, 0 after
 * the no-argument constructor, while the boxed fields may be null. fieldId, countryId and
 * secondRank can only be set through the full constructor, since they have getters but no setters.
 */
package unnamed;

public class FieldValue {

    private Long id;
    /** Not-null value. */
    private long fieldId;
    /** Not-null value. */
    private long countryId;
    private String value;
    private String valueText;
    /**
     * Boxed so that a missing percentage stays null instead of defaulting to 0.
     */
    private Float percentage;
    private Integer rank;
    private Integer secondRank;

    public FieldValue() {
    }

    public FieldValue(Long id, long fieldId, long countryId, String value, String valueText, Float percentage, Integer rank, Integer secondRank) {
        this.id = id;
        this.fieldId = fieldId;
        this.countryId = countryId;
        this.value = value;
        this.valueText = valueText;
        this.percentage = percentage;
        this.rank = rank;
        this.secondRank = secondRank;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public long getFieldId() {
        return fieldId;
    }

    /** Not-null value. */
    public long getCountryId() {
        return countryId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueText() {
        return valueText;
    }

    public void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public Float getPercentage() {
        return percentage;
    }

    public void setPercentage(Float percentage) {
        this.percentage = percentage;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getSecondRank() {
        return secondRank;
    }

}
