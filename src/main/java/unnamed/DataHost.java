package unnamed;

import android.view.View;

/**
 * Owner of the two views whose layer type DelayedRunnable and RunnableTask switch.
 */
class DataHost {
    View b;
    View data;
}
