/*
 * Connects FabScrollAttacher to a RecyclerView. The parent's threshold logic decides the
 * direction; each direction is posted to the EventBus through the owner and then passed to an
 * optional callback, and raw scroll calls go on to an optional chained listener.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

class ScrollAttachListener extends ScrollThresholdListener {

    private ScrollDirectionListener callback;
    private RecyclerView.OnScrollListener listener;
    final FabScrollAttacher owner;

    ScrollAttachListener(FabScrollAttacher owner) {
        this.owner = owner;
    }

    void setCallback(ScrollDirectionListener callback) {
        this.callback = callback;
    }

    public void setListener(RecyclerView.OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollUp() {
        owner.sendScrollUp();
        if (callback != null)
            callback.onScrollUp();
    }

    @Override
    public void onScrollDown() {
        owner.sendScrollDown();
        if (callback != null)
            callback.onScrollDown();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The chained listener sees every scroll delta, before and regardless of the threshold
        // check in super.
        if (listener != null)
            listener.onScrolled(recyclerView, dx, dy);

        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (listener != null)
            listener.onScrollStateChanged(recyclerView, newState);

        // The state change is handed to the parent after the chained listener has seen it.
        super.onScrollStateChanged(recyclerView, newState);
    }
}
