/*
 * Holds a DataHost and reads its view only when run, so the view can be set later; NoLayerRunnable
 * on the same host clears the layer again.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

class HardwareLayerRunnable implements Runnable {

    final DataHost owner;

    HardwareLayerRunnable(DataHost owner) {
        this.owner = owner;
    }

    /**
     * Each run sets owner.hardwareLayerView to a hardware layer.
     */
    @Override
    public void run() {
        ViewCompat.setLayerType(owner.hardwareLayerView, View.LAYER_TYPE_HARDWARE, null);
    }
}
