/*
 * Recycler adapter that shows CountryRank items as a grid of flags, inflating one
 * country_grid_item layout for every view type. The generic onCreateViewHolder and
 * onBindViewHolder overrides delegate to the typed createHolder and bindHolder, and
 * CountryGridHolder handles clicks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvavan.R;

import java.util.List;

public class CountryGridAdapter extends BaseRecyclerAdapter {
  public CountryGridAdapter(Context context, List payload) {
    super(context, payload);
  }

  public void bindHolder(CountryGridHolder holder, int position) {
    // Payload items must be CountryRank; any other type throws ClassCastException here.
    CountryRank item = (CountryRank) getItem(position);
    ImageLoader.loadGridFlag(getContext(), holder.flagView, item);
  }

  public CountryGridHolder createHolder(ViewGroup parent, int type) {
    View itemView = inflate(parent, R.layout.country_grid_item);
    CountryGridHolder holder = new CountryGridHolder(this, itemView);
    holder.flagView = (ImageView) itemView.findViewById(R.id.country_flag);
    return holder;
  }

  @Override
  public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(ItemViewHolder holder, int position) {
    bindHolder((CountryGridHolder) holder, position);
  }
}
