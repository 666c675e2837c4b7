/*
 * One display option for ranked values: operation, factor and metric to rescale by, unit name,
 * label and sort order; no metric makes it global.
 */
package unnamed;

public class Adjustment {
    public AdjustmentOperation operation;
    public double factor;
    public String name;
    public String label;
    public MetricType field;
    public SortOrder sortOrder = SortOrder.HighestOnTop;

    public boolean isGlobal() {
        return field == null;
    }
}
