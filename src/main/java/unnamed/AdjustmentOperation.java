/*
 * How an Adjustment changes values: multiply, divide, or restore originals.
 */
package unnamed;

public enum AdjustmentOperation {
    Multiply,
    Divide,
    RestoreOrignal
}
