/*
 * Options built for one field, and whether unit-converting options were considered.
 */
package unnamed;

import java.util.List;

public class AdjustmentSet {
    public List<Adjustment> adjustments;
    public boolean adjusted = false;

    public boolean hasAdjustments() {
        return adjustments.size() > 0;
    }
}
