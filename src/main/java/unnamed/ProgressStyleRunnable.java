/*
 * Runnable, built by create, that switches the captured ProgressDialog to the horizontal bar style
 * when it runs, so the change can be posted to a Handler.
 */
package unnamed;

import android.app.ProgressDialog;

final class ProgressStyleRunnable implements Runnable {
  private final ProgressDialog dialog;

  private ProgressStyleRunnable(ProgressDialog dialog) {
    this.dialog = dialog;
  }

  public static Runnable create(ProgressDialog dialog) {
    return new ProgressStyleRunnable(dialog);
  }

  @Override
  public void run() {
    SyncManager.useHorizontalStyle(dialog);
  }
}
