/*
 * Grid cell that holds the flag image; a click anywhere on the cell looks up the item at the
 * holder's current position and reports it to the adapter's onItemSelected.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

class CountryGridHolder extends ItemViewHolder implements View.OnClickListener {
  final CountryGridAdapter adapter;
  ImageView flagView;

  public CountryGridHolder(CountryGridAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    itemView.setOnClickListener(this);
  }

  @Override
  public void onClick(View view) {
    Object item = adapter.getItem(getPosition());
    adapter.onItemSelected(view, item);
  }
}
