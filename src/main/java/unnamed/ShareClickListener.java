/*
 * Click handler for a field row's share button that opens the adapter's share dialog for the
 * FieldInfo captured when the row was bound.
 */
package unnamed;

import android.view.View;

final class ShareClickListener implements View.OnClickListener {
  private final FieldAdapter adapter;
  private final FieldInfo field;

  private ShareClickListener(FieldAdapter adapter, FieldInfo field) {
    this.adapter = adapter;
    this.field = field;
  }

  public static View.OnClickListener create(FieldAdapter adapter, FieldInfo field) {
    return new ShareClickListener(adapter, field);
  }

  @Override
  public void onClick(View view) {
    adapter.showShareDialog(field, view);
  }
}
