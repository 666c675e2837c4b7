/*
 * Static and shared with MapChartController, which redraws only in MAP; starts as LIST.
 */
package unnamed;

/**
 * The main screen's current view mode.
 */
public class ViewSettings {
    public static ViewMode mode = ViewMode.LIST;
}
