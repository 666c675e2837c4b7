package unnamed;

/**
 * Posted when the data set type changes.
 */
public class ViewModeChangedEvent {
}
