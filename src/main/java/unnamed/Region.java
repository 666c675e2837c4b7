/*
 * Region entity with no fields beyond BaseEntity.
 */
package unnamed;

public class Region extends BaseEntity {

}
