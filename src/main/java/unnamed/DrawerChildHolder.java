/*
 * Caches a drawer child row's name and indicator views so getChildView can reuse them through the
 * row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class DrawerChildHolder
{
	DrawerChildHolder(DrawerListAdapter outer)
	{
		this.outer = outer;
	}

	final DrawerListAdapter outer;

	public TextView nameView;
	public ImageView indicatorView;
}
