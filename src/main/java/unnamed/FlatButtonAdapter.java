/*
 * Shows ViewModeEntry items as a column of flat buttons, with an end view under the last one only.
 * Each bind attaches a FlatButtonClickListener holding that position, which feeds the
 * SelectionTracker; the tracker then notifies the changed positions and calls the adapter's
 * selection callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorvavan.R;

import java.util.List;

public class FlatButtonAdapter extends BaseRecyclerAdapter {
  /**
   * allowToggle is false, so clicking the selected button again reselects it and calls
   * onItemSelected again instead of deselecting.
   */
  private final SelectionTracker selector = new SelectionTracker(this, false);

  public FlatButtonAdapter(Context context, List payload) {
    super(context, payload);
  }

  public FlatButtonHolder createHolder(ViewGroup parent, int type) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.flat_bottom, parent, false);
    FlatButtonHolder holder = new FlatButtonHolder(this, itemView);

    holder.button = (Button) itemView.findViewById(R.id.flat_button);
    holder.endView = itemView.findViewById(R.id.flat_button_end);

    return holder;
  }

  public void bindHolder(FlatButtonHolder holder, int position) {
    ViewModeEntry entry = (ViewModeEntry) getItem(position);
    holder.button.setText(entry.title);
    // With three items only position 2 shows the end view; this is set on every bind because rows
    // are recycled.
    holder.endView.setVisibility(position == getItems().size() - 1 ? View.VISIBLE : View.GONE);
    holder.button.setOnClickListener(FlatButtonClickListener.create(this, position));
  }

  void selectPosition(int position, View view) {
    selector.select(view, position);
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    bindHolder((FlatButtonHolder) holder, position);
  }
}
