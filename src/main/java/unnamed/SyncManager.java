/*
 * Syncs field values with a remote service. startSync reads the highest stored DataVersion id, and
 * fetchData requests data for it through a Retrofit service while showing a progress dialog. The
 * request gets a SyncCallback holding this manager and the dialog. handleResponse takes a response
 * and that dialog and hands non-empty item arrays to a SyncFieldValuesTask that writes through
 * FieldValueDao.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.dorvavan.wf.DataVersionDao;
import com.dorvavan.wf.FieldValueDao;
import com.dorvavan.wf.api.FactbookApiService;

import java.util.List;

import retrofit.RestAdapter;

public class SyncManager {

  public void startSync(Context context) {
    DataVersionDao dao = DaoSessionHolder.getDaoSession().getDataVersionDao();

    List<DataVersion> list = dao.queryBuilder().orderDesc(DataVersionDao.Properties.Id).limit(1).build().list();
    // At least one DataVersion row must exist; on an empty table get(0) throws
    // IndexOutOfBoundsException.
    DataVersion dataVersion = list.get(0);

    fetchData(context, (int) dataVersion.getId().longValue());
  }

  void handleResponse(SyncResponse response, ProgressDialog progressDialog) {
    new Handler().post(ProgressStyleRunnable.create(progressDialog));

    // A null response or a zero count shows the try-again message, while a counted response with
    // an empty item array is reported as up to date.
    if (response == null || response.count == 0) {
      progressDialog.setMessage("Server data is being refreshed. Please try again later.");
      return;
    }

    SyncItem[] data = response.items;
    progressDialog.setMax(data.length);

    if (data.length == 0) {
      // Setting both max and progress to 100 shows a full bar when there is nothing to write.
      progressDialog.setMax(100);
      progressDialog.setProgress(100);
      progressDialog.setMessage("Your data is up to date");
      return;
    }

    FieldValueDao fieldValueDao = DaoSessionHolder.getFieldValueDao();

    SyncFieldValuesTask updateTask = new SyncFieldValuesTask(this, progressDialog, data, fieldValueDao, response);
    updateTask.execute(data);
  }

  static void useHorizontalStyle(ProgressDialog progress) {
    progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
  }

  private void fetchData(Context context, int id) {
    RestAdapter restAdapter = new RestAdapter.Builder().setEndpoint(System.getProperty("sync.endpoint", "https://data-sync.example/")).build();

    final ProgressDialog progress = new ProgressDialog(context);
    progress.setTitle("Syncing data");
    progress.setMessage("Please wait...");
    progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    progress.show();

    try {
      FactbookApiService service = restAdapter.create(FactbookApiService.class);
      service.getData(id, new SyncCallback(this, progress));
    } catch (Exception e) {
      progress.setMessage("Update failed. Please check your internet connection.");
    }
  }

}
