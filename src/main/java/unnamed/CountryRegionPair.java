package unnamed;

import java.io.Serializable;

/**
 * Contains a country-region pair of objects
 */
public class CountryRegionPair implements Serializable {
    /**
     * country holds a Region and region holds an AllianceEntity.
     */
    public Region country;
    public AllianceEntity region;
}
