/*
 * A callback for ScrollView scrolling that receives the new and old scroll coordinates.
 */
package unnamed;

import android.widget.ScrollView;

public interface ScrollViewListener {
    void onScrolled(ScrollView scrollView, int x, int y, int oldX, int oldY);
}
