/*
 * Sort direction for ranks; Unknown means none was set or inferred, as after sorting by id.
 */
package unnamed;

public enum SortOrder {
    HighestOnTop,
    LowestOnTop,
    Unknown
}
