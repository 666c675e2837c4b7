/*
 * Serializable so it can travel as an intent extra; isComparison holds only for TWO_COUNTRIES, the
 * case in which ShareHelper reads otherCountry.
 */
package unnamed;

import java.io.Serializable;

/**
 * What to open in CategoryActivity: the type, the field for the guide, and one or two countries.
 */
public class CategoryRequest implements Serializable {
    public CategoryType type;
    public FieldInfo field;
    public CountryRank country;
    public CountryRank otherCountry;

    public boolean isComparison() {
        return type == CategoryType.TWO_COUNTRIES;
    }
}
