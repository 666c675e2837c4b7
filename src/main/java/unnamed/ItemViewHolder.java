/*
 * Adds nothing to RecyclerView.ViewHolder; BaseRecyclerAdapter's hooks create and bind this type.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * View holder base of the BaseRecyclerAdapter lists.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
