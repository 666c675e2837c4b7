package unnamed;

/**
 * Carries only the base entity fields.
 */
public class Indicator extends BaseEntity {
}
