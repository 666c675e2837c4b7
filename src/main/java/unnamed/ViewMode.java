package unnamed;

/**
 * Declaration order fixes the ordinal() values and the order returned by values().
 */
public enum ViewMode
{
	/// <summary>
	/// Show items as a list
	/// </summary>
	LIST,

	/// <summary>
	/// Show items as a grid
	/// </summary>
	GRID,

	/// <summary>
	/// Compare two selected items
	/// </summary>
	COMPARE,

	/// <summary>
	/// Show selected item in a map
	/// </summary>
	MAP,

	/// <summary>
	/// Show selected item in a chart
	/// </summary>
	CHART,
}
