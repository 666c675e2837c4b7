package unnamed;

/**
 * Type of the action on the list
 * 
 */
public enum ListActionType
{
	/**
	 * New field has been selected
	 */
	NEW_FIELD,

	/**
	 * Search text has been set
	 */
	FILTER,

	/**
	 * Sorting type has changed
	 */
	SORT,
}
