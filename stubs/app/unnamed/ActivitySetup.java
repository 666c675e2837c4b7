// Stand-in for an outside activity set-up call; nothing in the app says what it sets up, so it
// does nothing.
package unnamed;

import android.app.Activity;

public class ActivitySetup {
    public static void init(Activity activity) {
    }
}
