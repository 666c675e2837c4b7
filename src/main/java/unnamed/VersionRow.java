/*
 * Version entity with no fields beyond BaseEntity.
 */
package unnamed;

public class VersionRow extends BaseEntity {
}
