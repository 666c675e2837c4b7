// Stand-in for an outside list-dialog library that no registry serves: builds an ActionDialog.
package unnamed;

import android.content.Context;

public class DialogBuilder {
    final Context context;
    CharSequence title;
    DialogTheme theme = DialogTheme.LIGHT;
    CharSequence[] items;
    DialogListCallback callback;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder title(CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder theme(DialogTheme theme) {
        this.theme = theme;
        return this;
    }

    public DialogBuilder items(CharSequence[] items) {
        this.items = items;
        return this;
    }

    public DialogBuilder callback(DialogListCallback callback) {
        this.callback = callback;
        return this;
    }

    public ActionDialog build() {
        return new ActionDialog(this);
    }
}
