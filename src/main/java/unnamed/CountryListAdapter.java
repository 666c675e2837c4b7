/*
 * Recycler adapter listing CountryRank items as rows of name and flag, with a single selection
 * kept by a SelectionTracker. Row clicks go through the tracker, which notifies the changed rows;
 * rebinding them then refreshes each row's activated state from the tracker.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavan.R;

import java.util.List;

public class CountryListAdapter extends BaseRecyclerAdapter {
  /**
   * Built with toggle off, so clicking the selected row again keeps it selected; the tracker's
   * constructor also registers it on the default EventBus.
   */
  final SelectionTracker selector = new SelectionTracker(this);

  public CountryListAdapter(Context context, List payload) {
    super(context, payload);
  }

  public void bindHolder(CountryListHolder holder, int position) {
    CountryRank item = (CountryRank) getItem(position);
    // Runs on every bind because holders are recycled and may still carry a previous row's
    // activated state.
    holder.updateSelection();
    holder.nameView.setText(item.country.name);
    ImageLoader.loadRowFlag(getContext(), holder.flagView, item);
  }

  public void clearSelection() {
    selector.clear();
  }

  public CountryListHolder createHolder(ViewGroup parent, int type) {
    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.country_row, parent, false);
    CountryListHolder holder = new CountryListHolder(this, itemView);
    holder.nameView = (TextView) itemView.findViewById(R.id.country_name);
    holder.flagView = (ImageView) itemView.findViewById(R.id.country_flag);
    return holder;
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    bindHolder((CountryListHolder) holder, position);
  }
}
