/*
 * Keeps one selected position for a BaseRecyclerAdapter, with -1 meaning none, and installs itself
 * as that adapter's tracker. It registers on the default EventBus, so a posted PageResetEvent
 * clears the selection.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.view.View;

public class SelectionTracker {
  private int selectedPosition = -1;
  private BaseRecyclerAdapter adapter;
  private boolean allowToggle;

  public SelectionTracker(BaseRecyclerAdapter adapter) {
    this.adapter = adapter;
    adapter.tracker = this;
    EventBus.getDefault().register(this);
  }

  public SelectionTracker(BaseRecyclerAdapter adapter, boolean allowToggle) {
    this(adapter);
    this.allowToggle = allowToggle;
  }

  /**
   * Selecting -1 deselects, and with allowToggle on so does selecting the current position. Both
   * the old and the new row are notified so they rebind.
   */
  public void select(View itemView, int position) {
    boolean shouldDeselect = (position == -1 || (allowToggle && position == selectedPosition));

    if (shouldDeselect) {
      position = -1;
    }

    int prev = selectedPosition;
    selectedPosition = position;

    // Example: moving from 2 to 5 notifies 2 and then 5; clearing from 2 notifies only 2.
    if (prev > -1) {
      adapter.notifyItemChanged(prev);
    }

    if (position > -1) {
      adapter.notifyItemChanged(position);
    }

    if (shouldDeselect) {
      adapter.onItemDeselected(itemView);
      return;
    }

    // Any exception from getItem or onItemSelected is caught and ignored, and the new position
    // stays stored.
    try {
      adapter.onItemSelected(itemView, adapter.getItem(position));
    } catch (Exception e) {
      // selection not found
    }
  }

  public boolean isSelected(int position) {
    return position == selectedPosition;
  }

  public void clear() {
    select(null, -1);
  }

  public void onEvent(PageResetEvent event) {
    clear();
  }
}
