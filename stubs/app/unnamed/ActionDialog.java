// Stand-in for an outside list-dialog library that no registry serves: a titled list of items on
// the platform's AlertDialog; picking one calls the callback and closes the dialog.
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ActionDialog {
    private final AlertDialog dialog;
    private final TextView titleView;

    ActionDialog(final DialogBuilder builder) {
        titleView = new TextView(builder.context);
        titleView.setText(builder.title);
        titleView.setTextSize(20);
        titleView.setPadding(48, 32, 48, 16);
        ListView list = new ListView(builder.context);
        list.setAdapter(new ArrayAdapter<CharSequence>(builder.context, android.R.layout.simple_list_item_1, builder.items));
        dialog = new AlertDialog.Builder(builder.context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                .setCustomTitle(titleView)
                .setView(list)
                .create();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (builder.callback != null) {
                    builder.callback.onSelection(ActionDialog.this, view, position, builder.items[position]);
                }
            }
        });
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void show() {
        dialog.show();
    }
}
