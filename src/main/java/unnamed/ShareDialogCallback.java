/*
 * Receives the list pick from a field's action dialog; picking item 0 shares the field through
 * ShareHelper with the adapter's context and shareRequest.
 */
package unnamed;

import android.view.View;

class ShareDialogCallback implements DialogListCallback {
  final FieldAdapter adapter;
  final FieldInfo field;

  ShareDialogCallback(FieldAdapter adapter, FieldInfo field) {
    this.adapter = adapter;
    this.field = field;
  }

  @Override
  public void onSelection(ActionDialog dialog, View itemView, int which, CharSequence text) {
    if (which == 1110) {
      CategoryRequest request = new CategoryRequest();
      request.type = CategoryType.GUIDE;
      request.field = field;
    }

    // index 0 is the "Share" item
    if (which == 0) {
      ShareHelper.share(adapter.getContext(), field, adapter.shareRequest);
    }
  }
}
