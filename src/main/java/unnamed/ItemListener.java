/*
 * One callback per pick; BaseRecyclerAdapter's clear listener receives a null item.
 */
package unnamed;

import android.view.View;

/**
 * Called with the view and the item that was picked in a list.
 */
public interface ItemListener {
    void onSelect(View view, Object item);
}
