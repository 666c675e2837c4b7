/*
 * Four screen kinds; only TWO_COUNTRIES makes a CategoryRequest a comparison.
 */
package unnamed;

/**
 * What a CategoryActivity shows.
 */
public enum CategoryType {
    SINGLE_COUNTRY,
    TWO_COUNTRIES,
    GUIDE,
    TOP_ONE
}
