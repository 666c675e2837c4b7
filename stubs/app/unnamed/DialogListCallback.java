// Stand-in for an outside list-dialog library that no registry serves: called when an item is
// picked.
package unnamed;

import android.view.View;

public interface DialogListCallback {
    void onSelection(ActionDialog dialog, View itemView, int which, CharSequence text);
}
