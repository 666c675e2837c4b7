package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavan.wf.views.PercentageView;

/**
 * Displays data about a country
 */
class CountryDataViewHolder extends ItemViewHolder implements View.OnClickListener
{
	public CountryDataViewHolder(CountryDataAdapter outer, View itemView)
	{
		super(itemView);
		this.outer = outer;

		// The whole row is the click target.
		itemView.setOnClickListener(this);
	}

	final CountryDataAdapter outer;

	/**
	 * Country name
	 */
	public TextView nameView;

	/**
	 * Image with the flag of the country
	 */
	public ImageView flagView;

	/**
	 * View which displays short country field value
	 */
	public TextView fieldValueView;

	/**
	 * View which displays long country field value
	 */
	public TextView longValueView;

	/**
	 * Country percentage value
	 */
	public PercentageView percentView;

	@Override
	public void onClick(View view)
	{
		// Selection lives in the adapter's tracker, not the holder, so it outlasts holder reuse.
		outer.selection.select(view, this.getPosition());
	}

	/**
	 * Updates view's selected state
	 */
	public void updateActivated()
	{
		// Must run on every bind, or a reused holder keeps the previous row's activated state.
		final boolean selected = outer.selection.isSelected(this.getPosition());
		this.itemView.setActivated(selected);
	}
}
