/*
 * An optional callback that receives each scroll direction after the threshold check.
 */
package unnamed;

public interface ScrollDirectionListener {
    void onScrollUp();

    void onScrollDown();
}
