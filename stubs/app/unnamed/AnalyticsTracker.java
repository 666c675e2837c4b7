// Stand-in for an analytics service, which is not rebuilt here: it records nothing.
package unnamed;

import android.app.Activity;

public class AnalyticsTracker {
    public static void init() {
    }

    public static void init(Activity activity) {
    }
}
