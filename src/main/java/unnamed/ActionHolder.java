package unnamed;

/**
 * Holds a list action type
 */
public class ActionHolder
{
	/**
	 * Creates an instance
	 * 
	 * @param action
	 *            Action type to hold
	 */
	public ActionHolder(ListActionType action)
	{
		// Stored as given; null is accepted and the field stays mutable.
		this.action = action;
	}

	/**
	 * Action to hold
	 */
	public ListActionType action;
}
