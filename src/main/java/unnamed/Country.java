/*
 * Country entity with codes, region, stored ranks and the GDP, area and population figures used
 * for adjustments.
 */
package unnamed;

public class Country extends BaseEntity {
    public String code;
    public String isoCode;
    public int regionId;
    public int gdpRank;
    public int populationRank;
    public int areaRank;
    public double gdp;
    public double area;
    public double population;
    public AllianceEntity alliance;

    public boolean isRegion() {
        // Region 12 is the one CountryDao leaves out when region 0 is requested.
        return regionId == 12;
    }

    /**
     * Boxes the matching stored figure for Gdp, Area and Population. GdpPerCapita falls through
     * the switch and gives null, so callers compute it themselves.
     */
    public Double getValue(MetricType field) {
        Double value = null;
        switch (field) {
            case Gdp:
                value = gdp;
                break;
            case Area:
                value = area;
                break;
            case Population:
                value = population;
                break;
        }
        return value;
    }
}
