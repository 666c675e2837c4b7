/*
 * View holder for a flat button row; FlatButtonAdapter fills button and endView after creating it.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

class FlatButtonHolder extends ItemViewHolder {
  final FlatButtonAdapter adapter;
  public Button button;
  public View endView;

  public FlatButtonHolder(FlatButtonAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
