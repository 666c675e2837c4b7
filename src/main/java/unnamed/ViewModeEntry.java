package unnamed;

/**
 * View mode with its title
 */
public class ViewModeEntry
{
	/**
	 * Creates an instance
	 *
	 * @param mode View mode
	 * @param title View mode title
	 */
	public ViewModeEntry(ViewMode mode, String title)
	{
		super();
		// Values are stored as given, with no null check; both fields stay public and mutable.
		this.mode = mode;
		this.title = title;
	}

	/**
	 * View mode
	 */
	public ViewMode mode;

	/**
	 * View mode title
	 */
	public String title;
}
