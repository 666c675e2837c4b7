/*
 * One country's rank, display string, current value and the original value that every adjustment
 * starts from.
 */
package unnamed;

import java.io.Serializable;

/** Class that maps country and rank data together
 */
public class CountryRank implements Serializable {
    public Integer rank;
    public String valueString;
    public Double value;
    public Double originalValue;
    public Country country;


    /**
     * Sets both fields, so a later restoreValue returns here. setAdjustedValue changes only the
     * current value.
     */
    public void setValue(Double value) {
        originalValue = value;
        this.value = value;
    }

    public void restoreValue() {
        this.value = originalValue;
    }

    public void setAdjustedValue(Double value) {
        this.value = value;
    }

    public String getLabel() {
        // Rank 999 is CountryDao's placeholder, so those entries show the name alone. Rank 3 shows
        // "3. " followed by the name.
        if (rank != null && rank != 999) {
            return String.format("%s. %s", rank.toString(), country.name);
        } else {
            return country.name;
        }
    }
}
