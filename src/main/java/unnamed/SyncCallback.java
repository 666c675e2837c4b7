/*
 * Retrofit callback for a sync request. On success it hands the parsed SyncResponse and the
 * progress dialog to the SyncManager. On failure it only changes the dialog's message.
 */
package unnamed;

import android.app.ProgressDialog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SyncCallback implements Callback {

    private final SyncManager owner;
    private final ProgressDialog dialog;

    SyncCallback(SyncManager syncManager, ProgressDialog progressDialog) {
        owner = syncManager;
        dialog = progressDialog;
    }

    @Override
    public void success(Object o, Response response) {
        // Assumes the parsed body is a SyncResponse; any other type throws ClassCastException.
        handleResult((SyncResponse) o, response);
    }

    public void handleResult(SyncResponse syncResponse, Response response) {
        owner.handleResponse(syncResponse, dialog);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // Only the message changes here; the dialog itself is left as it is.
        dialog.setMessage("Update failed. Please check your internet connection.");
    }
}
