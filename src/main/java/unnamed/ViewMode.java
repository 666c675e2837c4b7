package unnamed;

/**
 * Declaration order fixes the ordinal() values and the order returned by values().
 */
public enum ViewMode
{
	/**
	 * Show items as a list
	 */
	LIST,

	/**
	 * Show items as a grid
	 */
	GRID,

	/**
	 * Compare two selected items
	 */
	COMPARE,

	/**
	 * Show selected item in a map
	 */
	MAP,

	/**
	 * Show selected item in a chart
	 */
	CHART,
}
