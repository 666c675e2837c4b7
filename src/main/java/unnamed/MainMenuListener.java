/*
 * Turns toolbar menu clicks into actions for the main screen. handleMenuItem compares the item id
 * with each menu resource in turn. Three ids choose a field from FieldRegistry, and others reset
 * sorting, navigate to the guide or top-one pages, or open settings, the drawer or sharing. The
 * remaining ids may start a sync or switch the view type. Every click is reported as handled.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import de.greenrobot.event.EventBus;

import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import com.dorvavan.R;
import com.dorvavan.wf.SettingsActivity;
import com.dorvavan.wf.modules.main.MainFragment;

public class MainMenuListener implements Toolbar.OnMenuItemClickListener {

    public MainMenuListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    private MainFragment fragment;

    /**
     * Reset the sorting to natural order by names
     */
    private void resetSorting() {
        FieldDataManager.sortByName();
    }

    /**
     * Change the view type to another one
     *
     * @param id Type id
     */
    private void changeViewType(int id) {

        CategoryCache.setType(id);

        // The type is stored before the event is posted, so subscribers reacting to
        // ViewModeChangedEvent read the new type from CategoryCache.
        EventBus.getDefault().post(new ViewModeChangedEvent());
    }

    private void applySelection(FieldInfo field, MetricType type) {
        // A null type selects the field plainly; every caller in handleMenuItem passes null.
        if (type != null) {
            FieldDataManager.setFieldOfType(field, type);
        } else {
            FieldDataManager.setField(field);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        handleMenuItem(item);
        // Returning true for every id, including ids that match nothing, marks the click as
        // consumed.
        return true;
    }

    private void handleMenuItem(MenuItem item) {

        final FragmentActivity activity = fragment.getActivity();
        final int sourceId = item.getItemId();

        // Handle the selected menu item
        if (sourceId == R.id.sort_gdp) {
            applySelection(FieldRegistry.getPrimaryField(), null);

        } else if (sourceId == R.id.action_area) {
            applySelection(FieldRegistry.getSecondaryField(), null);

        } else if (sourceId == R.id.sort_population) {
            applySelection(FieldRegistry.getTertiaryField(), null);

        } else if (sourceId == R.id.sort_name) {
            resetSorting();

        } else if (sourceId == R.id.guide) {
            final CategoryRequest request = new CategoryRequest();
            request.type = CategoryType.GUIDE;
            CategoryNavigator.navigate(activity, request);

        } else if (sourceId == R.id.settings) {
            ActivityLauncher.launch(SettingsActivity.class, null, activity);

        } else if (sourceId == R.id.top_one) {
            final CategoryRequest request = new CategoryRequest();
            request.type = CategoryType.TOP_ONE;
            CategoryNavigator.navigate(activity, request);

        } else if (sourceId == R.id.ranking) {
            fragment.openDrawer();

        } else if (sourceId == R.id.share) {
            ShareHelper.share(activity);

        } else if (sourceId != R.id.about) {
            if (sourceId == R.id.syncData) {
                SyncManager manager = new SyncManager();
                manager.startSync(fragment.getActivity());
            }

            if (sourceId == R.id.type_cia) {
                changeViewType(1);

            } else if (sourceId == R.id.type_travel_us) {
                changeViewType(2);

            }
        }
    }

}
