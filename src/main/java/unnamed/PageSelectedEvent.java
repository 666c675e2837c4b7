package unnamed;

/**
 * Indicates that a page is selected
 */
public class PageSelectedEvent {

    /**
     * Creates an instance
     *
     * @param index Page index
     */
    public PageSelectedEvent(int index) {
        // No range check is made; the index is stored as given.
        this.position = index;
    }

    /**
     * Selected page index
     */
    public int position;
}
