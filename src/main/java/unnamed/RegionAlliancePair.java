/*
 * MainPagerAdapter sets exactly one field; the other stays null.
 */
package unnamed;

import java.io.Serializable;

/**
 * Contains the region or the alliance that one main page lists
 */
public class RegionAlliancePair implements Serializable {
    public Region region;
    public AllianceEntity alliance;
}
