/*
 * Category entity; CategoryDao fills only its id and name.
 */
package unnamed;

public class Category extends BaseEntity {
}
