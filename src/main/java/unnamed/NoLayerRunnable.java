/*
 * Counterpart of HardwareLayerRunnable; it clears the layer of noLayerView, which is a separate
 * field from hardwareLayerView and need not hold the same view.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Reads owner.noLayerView when run, not when constructed, and sets it back to no layer.
 */
class NoLayerRunnable implements Runnable {

    final DataHost owner;

    NoLayerRunnable(DataHost owner) {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        ViewCompat.setLayerType(owner.noLayerView, View.LAYER_TYPE_NONE, null);
    }
}
