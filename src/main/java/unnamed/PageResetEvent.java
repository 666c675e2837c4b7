package unnamed;

/**
 * Posted when the pages drop their selection.
 */
public class PageResetEvent {
}
