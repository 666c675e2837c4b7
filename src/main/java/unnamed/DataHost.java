/*
 * Two view fields, null until set, which the runnables read only when they run.
 */
package unnamed;

import android.view.View;

/**
 * Owner of the two views whose layer type HardwareLayerRunnable and NoLayerRunnable switch.
 */
class DataHost {
    View hardwareLayerView;
    View noLayerView;
}
