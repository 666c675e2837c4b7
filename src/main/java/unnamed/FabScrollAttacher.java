/*
 * Turns RecyclerView scrolls past a pixel threshold into Up and Down ScrollEvents on the default
 * EventBus, which FabMenuController turns into show and hide.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.support.v7.widget.RecyclerView;

import com.dorvavan.R;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class FabScrollAttacher {

    /**
     * Static and shared by all attachers. It stays 0 until initThreshold runs, and at 0 any
     * nonzero vertical scroll counts.
     */
    private static int scrollThreshold;

    final void sendScrollUp() {
        EventBus.getDefault().post(new ScrollEvent(ScrollDirection.Up));
    }

    final void sendScrollDown() {
        EventBus.getDefault().post(new ScrollEvent(ScrollDirection.Down));
    }

    public static void initThreshold(FloatingActionsMenu menu) {
        scrollThreshold = menu.getContext().getResources().getDimensionPixelOffset(R.dimen.fab_scroll_threshold);
    }

    public void attachTo(RecyclerView recycler) {
        attachTo(recycler, null, null);
    }

    /**
     * setOnScrollListener replaces any listener already set on the recycler. chainedListener still
     * receives the raw scroll calls, and callback receives each direction after the bus event;
     * either may be null.
     */
    public void attachTo(RecyclerView recycler, ScrollDirectionListener callback, RecyclerView.OnScrollListener chainedListener) {
        ScrollAttachListener recyclerListener = new ScrollAttachListener(this);
        recyclerListener.setCallback(callback);
        recyclerListener.setListener(chainedListener);
        recyclerListener.setThreshold(scrollThreshold);
        recycler.setOnScrollListener(recyclerListener);
    }
}
