package unnamed;

import android.support.v7.app.ActionBarDrawerToggle;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import com.dorvavan.R;
import com.dorvavan.core.views.MainToolbar;

/**
 * Navigation drawer menu
 *
 */
public class NavigationDrawerController {

    /**
     * Drawer layout
     */
    private DrawerLayout drawerLayout;

    /**
     * Drawer view
     */
    private View drawerView;

    /**
     * Drawer menu toggle button
     */
    private ActionBarDrawerToggle toggle;

    public void openDrawer() {
        // drawerLayout and drawerView stay null until setUp runs, so calling this earlier throws.
        drawerLayout.openDrawer(drawerView);
    }

    /**
     * Set up the drawer.
     *
     * @param activity    The current activity
     * @param fragmentView Main fragment view
     * @param toolbar      Related toolbar
     */
    public void setUp(FragmentActivity activity, View fragmentView, MainToolbar toolbar) {
        drawerLayout = (DrawerLayout) fragmentView.findViewById(R.id.drawer_layout);
        drawerView = fragmentView.findViewById(R.id.left_drawer);
        // START places the shadow on the side the drawer opens from and mirrors in right-to-left
        // layouts.
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        toggle = new DrawerToggle(this, activity, drawerLayout, toolbar, R.string.drawer_open,
                R.string.drawer_close);

        // The toggle receives the drawer's events through this listener.
        drawerLayout.setDrawerListener(toggle);

        toggle.syncState();
    }

    /**
     * Converts dp to px
     *
     * @param context Application context
     * @param dp      Size in dots
     * @return Size in pixels
     */
    private int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 35dp at density 1.5 is 52.5, plus 0.5 and cast gives 53.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Set up the drawer
     *
     * @param activity    Current activity
     * @param fragmentView Fragment view
     */
    public void setUpCategories(final FragmentActivity activity, View fragmentView) {
        // Set up the categories list
        final ExpandableListView exListView = (ExpandableListView) fragmentView.findViewById(R.id.drawer_categories);
        final DrawerListAdapter exListAdapter = new DrawerListAdapter(activity);
        exListView.setAdapter(exListAdapter);
        setIndicatorPosition(activity, exListView);

        // Handle item selection
        exListView.setOnChildClickListener(DrawerChildClickListener.create(this, exListAdapter));
    }

    /**
     * Handles click on a child item
     *
     * @param exListAdapter    List adapter
     * @param parent        List view
     * @param groupPosition Category position
     * @param childPosition Child position
     */
    final boolean onChildClicked(DrawerListAdapter exListAdapter, ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        // The cast holds because the adapter's children are FieldInfo lists.
        final FieldInfo child = (FieldInfo) exListAdapter.getChild(groupPosition, childPosition);

        CurrentField.selectField(child);

        drawerLayout.closeDrawer(drawerView);
        // Returning true marks the tap as handled.
        return true;
    }

    /**
     * Sets the indicator position for the drawer list view
     *
     * @param activity Activity context
     * @param exListView     List view with the categories
     */
    private void setIndicatorPosition(Activity activity, ExpandableListView exListView) {
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // The indicator sits near the right edge of a 260dp drawer, from 35dp to 5dp before it. At
        // density 2 that is 520px wide with bounds 450 to 510.
        final int drawerWidthPx = dpToPx(activity, 260f);
        final int verticalStart = drawerWidthPx - dpToPx(activity, 35f);
        final int verticalEnd = drawerWidthPx - dpToPx(activity, 5f);
        // Relative bounds exist only from API 18; earlier versions get absolute bounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            exListView.setIndicatorBounds(verticalStart, verticalEnd);
        } else {
            exListView.setIndicatorBoundsRelative(verticalStart, verticalEnd);
        }
    }

    /**
     * When the configuration changes
     *
     * @param newConfig New configuration instance
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // Throws if setUp has not run, since toggle is still null.
        toggle.onConfigurationChanged(newConfig);
    }

}
