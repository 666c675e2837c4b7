/*
 * A single shared instance serves as the dialog's Cancel handler, passing each click to
 * CountryDetailsDialog.dismissDialog, which closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

    private static final DismissClickListener INSTANCE = new DismissClickListener();

    private DismissClickListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CountryDetailsDialog.dismissDialog(dialog, which);
    }
}
