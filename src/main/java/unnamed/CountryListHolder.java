/*
 * Country row that sends clicks to the adapter's SelectionTracker with its current position, and
 * mirrors the tracker's answer in the view's activated flag so the layout can style the selected
 * row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class CountryListHolder extends ItemViewHolder implements View.OnClickListener {
  final CountryListAdapter adapter;
  TextView nameView;
  ImageView flagView;

  public CountryListHolder(CountryListAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    adapter.selector.select(view, getPosition());
  }

  public void updateSelection() {
    boolean selected = adapter.selector.isSelected(getPosition());
    itemView.setActivated(selected);
  }
}
