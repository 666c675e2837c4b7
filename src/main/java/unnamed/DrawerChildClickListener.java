/*
 * Forwards child clicks from the drawer's expandable list to
 * NavigationDrawerController.onChildClicked, together with the adapter it was created with, so the
 * controller can look up the clicked FieldInfo. The controller's boolean result goes back to the
 * list as the handled flag.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

final class DrawerChildClickListener implements ExpandableListView.OnChildClickListener {

    private final NavigationDrawerController controller;
    private final DrawerListAdapter adapter;

    private DrawerChildClickListener(NavigationDrawerController controller, DrawerListAdapter adapter) {
        this.controller = controller;
        this.adapter = adapter;
    }

    public static ExpandableListView.OnChildClickListener create(NavigationDrawerController controller, DrawerListAdapter adapter) {
        return new DrawerChildClickListener(controller, adapter);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        return controller.onChildClicked(adapter, parent, v, groupPosition, childPosition, id);
    }
}
