package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List for the navigation drawer categories
 */
public class DrawerListAdapter extends BaseExpandableListAdapter
{
	/**
	 * Context used for inflating views
	 */
	private Context context;

	/**
	 * List of the groups
	 */
	private final List<Category> groups;

	/**
	 * List of all children that belong to the groups
	 */
	private List<List<FieldInfo>> children;

	/**
	 * Creates an instance
	 *
	 * @param context Context used for inflating views
	 */
	public DrawerListAdapter(Context context)
	{
		this.context = context;

		// Get the categories
		groups = CategoryCache.getFilteredCategories();

		// Prepare and persist children data
		children = new ArrayList<List<FieldInfo>>();
		// Fields for every category are loaded up front, one list per group in the same order, so
		// children.get(i) belongs to groups.get(i).
		for (int i = 0; i < groups.size(); i++)
		{
			final Category category = groups.get(i);
			final List<FieldInfo> items = new FieldLoader().getCategoryFields(category, false);

			children.add(items);
		}
	}

	/**
	 * Gets total number of groups
	 */
	@Override
	public int getGroupCount()
	{
		return groups.size();
	}

	/**
	 * Gets number of children for the group at specified position
	 */
	@Override
	public int getChildrenCount(int groupPosition)
	{
		// An out-of-range group position throws IndexOutOfBoundsException.
		return children.get(groupPosition).size();
	}

	/**
	 * Gets a specified group
	 */
	@Override
	public Object getGroup(int groupPosition)
	{
		return groups.get(groupPosition);
	}

	/**
	 * Gets the children for the given group
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		// Out-of-range group or child positions throw IndexOutOfBoundsException.
		return children.get(groupPosition).get(childPosition);
	}

	/**
	 * Gets a particular group's index as id
	 */
	@Override
	public long getGroupId(int groupPosition)
	{
		return groupPosition;
	}

	/**
	 * Gets the child's position as id
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Child ids are unique only within a group: child 2 of every group has id 2.
		return childPosition;
	}

	/**
	 * Whether the ids are stable
	 */
	@Override
	public boolean hasStableIds()
	{
		// Positions serve as ids, which holds because groups and children are set once in the
		// constructor.
		return true;
	}

	/**
	 * Sets the item to display content for the group item
	 */
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		final String groupName = groups.get(groupPosition).name;
		// A header view is inflated only when there is none to reuse.
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_header, parent, false);
		}

		// Fill in the data of the group item
		final TextView groupNameText = (TextView) convertView.findViewById(R.id.region_name);
		groupNameText.setText(groupName);

		return convertView;
	}

	/**
	 * Sets the item to display content for the child item
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent)
	{
		final FieldInfo child = children.get(groupPosition).get(childPosition);
		DrawerChildHolder holder;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
			holder = new DrawerChildHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.region_name);
			holder.indicatorView = (ImageView) convertView.findViewById(R.id.drawer_comparable_indicator);
			// The holder is kept in the tag so reused rows skip findViewById.
			convertView.setTag(holder);
		}
		else
		{
			holder = (DrawerChildHolder) convertView.getTag();
		}

		// Fill in the data of the child item
		holder.nameView.setText(child.name);

		if (child.ranked)
		{
			holder.indicatorView.setImageResource(R.drawable.ic_insert_chart_grey600_18dp);
		}
		else
		{
			// A transparent image clears a chart icon that a reused row may still show.
			holder.indicatorView.setImageResource(android.R.color.transparent);
		}

		return convertView;
	}

	/**
	 * Whether childs could be selected
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		// Every child is selectable so the child click listener receives every tap.
		return true;
	}
}
