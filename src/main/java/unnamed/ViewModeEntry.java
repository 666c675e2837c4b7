package unnamed;

// <summary>
/// View mode with its title
/// </summary>
public class ViewModeEntry
{
	/// <summary>
	/// Creates an instance
	/// </summary>
	/// <param name="mode">View mode</param>
	/// <param name="title">View mode title</param>
	public ViewModeEntry(ViewMode mode, String title)
	{
		super();
		// Values are stored as given, with no null check; both fields stay public and mutable.
		this.mode = mode;
		this.title = title;
	}

	/// <summary>
	/// View mode
	/// </summary>
	public ViewMode mode;

	/// <summary>
	/// View mode title
	/// </summary>
	public String title;
}
