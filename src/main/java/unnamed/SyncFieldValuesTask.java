/*
 * Writes synced field values into the local database on a background thread while a horizontal
 * progress dialog counts the rows. When done, it records the response count as a new data version.
 * Rows come from the constructor, so the arguments passed to execute are ignored. Following
 * AsyncTask, the progress and completion steps run on the UI thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dorvavan.wf.FieldValueDao;

class SyncFieldValuesTask extends AsyncTask<SyncItem, Integer, Void> {
    private final FieldValueDao fieldValueDao;
    private final SyncItem[] rows;
    private final ProgressDialog progressDialog;
    private final SyncManager owner;
    private final SyncResponse response;

    SyncFieldValuesTask(SyncManager syncManager, ProgressDialog progressDialog, SyncItem[] rows, FieldValueDao fieldValueDao, SyncResponse response) {
        owner = syncManager;
        this.progressDialog = progressDialog;
        this.rows = rows;
        this.fieldValueDao = fieldValueDao;
        this.response = response;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The maximum equals the row count, so the bar is full after the last row.
        progressDialog.setMax(rows.length);
    }

    @Override
    protected Void doInBackground(SyncItem... items) {
        int ix = 0;
        for (SyncItem row : rows) {
            // Loads the existing row by id, or creates one with that id. insertOrReplace then
            // writes it either way.
            FieldValue value = fieldValueDao.load(row.id);
            if (value == null) {
                value = new FieldValue();
                value.setId(row.id);
            }
            value.setValueText(row.value);
            value.setPercentage(row.percentage);
            value.setRank(row.rank);
            value.setValue(row.text);
            fieldValueDao.insertOrReplace(value);
            // Reports a 1-based count, so after the third row the dialog shows 3.
            publishProgress(++ix);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        DataVersion version = new DataVersion();
        // The response count becomes the id of the new data version row.
        version.setId((long) response.count);
        DaoSessionHolder.getDaoSession().insert(version);

        // Reports the number of rows handled, formatted through %s.
        progressDialog.setMessage(String.format("Sync successful!. %s rows updated.", rows.length));
    }
}
