/*
 * Adapter that leaves holder creation and binding to createHolder and bindHolder, which return
 * null and do nothing here, and counts rows from the given list. Row code reports picks through
 * onItemSelected and onItemDeselected, which reach the select and clear listeners when they are
 * set. A tracker assigned before the adapter is attached gets its event subscription tied to the
 * RecyclerView's window attachment.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over a list of items, with select and clear listeners.
 */
public class BaseRecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private final Context context;
    private final List items;
    private ItemListener selectListener;
    private ItemListener clearListener;
    /** Set by this adapter's SelectionTracker, which hears events while the list is on screen. */
    SelectionTracker tracker;

    public BaseRecyclerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    public List getItems() {
        return items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    protected View inflate(ViewGroup parent, int layout) {
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public ItemViewHolder createHolder(ViewGroup parent, int type) {
        return null;
    }

    public void bindHolder(ItemViewHolder holder, int position) {
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only a tracker set before this call is followed. If the list is already in a window at
        // this point, the tracker is registered only at its next attach.
        if (tracker != null) {
            ViewEventSubscription.follow(recyclerView, tracker);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnSelectListener(ItemListener listener) {
        selectListener = listener;
    }

    public void setOnClearListener(ItemListener listener) {
        clearListener = listener;
    }

    public void onItemSelected(View view, Object item) {
        if (selectListener != null) {
            selectListener.onSelect(view, item);
        }
    }

    public void onItemDeselected(View view) {
        if (clearListener != null) {
            // The clear listener is called through onSelect with a null item, so it must accept
            // null.
            clearListener.onSelect(view, null);
        }
    }
}
