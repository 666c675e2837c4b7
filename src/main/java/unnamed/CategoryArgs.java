/*
 * Serializable holder of one Category, null until a caller sets it.
 */
package unnamed;

import java.io.Serializable;

/**
 * Arguments of one CategoryPageFragment.
 */
public class CategoryArgs implements Serializable {
    public Category category;
}
