package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavan.R;
import com.dorvavan.wf.views.PercentageView;

import java.util.List;

/**
 * Adapter for country data
 */
public class CountryDataAdapter extends BaseRecyclerAdapter
{
	@Override
	public ItemViewHolder createHolder(ViewGroup viewGroup, int type)
	{
		return createRowHolder(viewGroup, type);
	}

	@Override
	public void bindHolder(ItemViewHolder holder, int position)
	{
		// The cast holds only because every holder is made by createRowHolder.
		bindCountryRow((CountryDataViewHolder) holder, position);
	}

	/**
	 * Tracks the selection of view holders
	 */
	final SelectionTracker selection;

	/**
	 * Creates an instance
	 * 
	 * @param context
	 *            Object context
	 * @param items
	 *            Data to display
	 */
	public CountryDataAdapter(Context context, List items)
	{
		super(context, items);
		// Each adapter has its own selection; rows reach it through their holder's outer
		// reference.
		selection = new SelectionTracker(this);
	}

	/**
	 * Displays data inside the given country row: name, flag, value and
	 * percentage
	 * 
	 * @param holder
	 *            Holder to display
	 * @param position
	 *            Item position
	 */
	public void bindCountryRow(CountryDataViewHolder holder, int position)
	{
		// Items must be CountryRank; any other type throws ClassCastException.
		final CountryRank country = (CountryRank) this.getItem(position);

		// Activated state is set on every bind because holders are reused for other positions.
		holder.updateActivated();

		holder.nameView.setText(country.getLabel());

		ImageLoader.loadFlag(this.getContext(), holder.flagView, country);

		// Fill the values
		if (FieldDataManager.isRanked())
		{
			holder.longValueView.setVisibility(View.GONE);

			// Set field value
			if (country.value != null && country.value != 0D)
			{
				holder.fieldValueView.setText(NumberFormatter.format(country.value));
			}
			else
			{
				holder.fieldValueView.setText(null);
			}
		}
		else
		{
			// Unranked fields show their text in the long view and clear the short one.
			holder.fieldValueView.setText(null);

			holder.longValueView.setText(country.valueString);
			holder.longValueView.setVisibility(View.VISIBLE);
		}

		// Fill the percentage
		holder.percentView.setVisibility(View.GONE);
		if (FieldDataManager.isRanked())
		{
			try
			{
				final Double maxValue = FieldDataManager.getMaxValue();
				// A missing or zero max keeps the bar hidden instead of producing an infinite or
				// NaN ratio.
				if (maxValue != null && maxValue != 0d)
				{
					// Sign is dropped: value -50 with max 200 gives 0.25. A null value throws here
					// and the bar stays hidden.
					final double percentage = Math.abs(country.value / maxValue);
					holder.percentView.fillRatio = percentage;
					holder.percentView.setVisibility(View.VISIBLE);
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * Creates a view holder for country row
	 * 
	 * @param viewGroup
	 *            Row container
	 * @param type
	 *            Item type
	 * @return Created row holder
	 */
	public CountryDataViewHolder createRowHolder(ViewGroup viewGroup, int type)
	{
		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		// Not attached to the parent; RecyclerView adds the row itself.
		View view = inflater.inflate(R.layout.country_data_row, viewGroup, false);
		final CountryDataViewHolder holder = new CountryDataViewHolder(this, view);

		holder.nameView = (TextView) view.findViewById(R.id.country_name);
		holder.flagView = (ImageView) view.findViewById(R.id.country_flag);
		holder.fieldValueView = (TextView) view.findViewById(R.id.country_filed_value);
		holder.percentView = (PercentageView) view.findViewById(R.id.country_field_percent_value);
		holder.longValueView = (TextView) view.findViewById(R.id.country_field_long_value);
		return holder;
	}
}
