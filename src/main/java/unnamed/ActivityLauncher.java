/*
 * Builds an explicit intent from the calling activity to the target class, adds the extras unless
 * the bundle is null, and starts it from that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity of the app, with optional extras.
 */
public class ActivityLauncher {
    public static void launch(Class<? extends Activity> activityClass, Bundle extras, Activity from) {
        Intent intent = new Intent(from, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        from.startActivity(intent);
    }
}
