/*
 * Plain view holder for an embassy row; EmbassyAdapter fills its six text view fields after
 * construction and writes them on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

class EmbassyHolder extends ItemViewHolder {
  final EmbassyAdapter adapter;
  public TextView addressView;
  public TextView phoneView;
  public TextView nameView;
  public TextView noteView;
  public TextView emailView;
  public TextView emergencyPhoneView;

  public EmbassyHolder(EmbassyAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
