/*
 * Static, null until CategoryNavigator.navigate stores a request; each navigation replaces it.
 */
package unnamed;

/**
 * The request that the category pages build their content from.
 */
public class PageRequestDefaults {
    public static CategoryRequest defaultRequest;
}
