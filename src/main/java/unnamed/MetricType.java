/*
 * Country metrics an Adjustment can use; Country.getValue returns none for GdpPerCapita.
 */
package unnamed;

public enum MetricType {
    Gdp,
    Area,
    GdpPerCapita,
    Population
}
