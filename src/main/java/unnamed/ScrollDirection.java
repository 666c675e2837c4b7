/*
 * The direction a ScrollEvent carries: Up shows the menu, Down hides it.
 */
package unnamed;

enum ScrollDirection {Up, Down}
