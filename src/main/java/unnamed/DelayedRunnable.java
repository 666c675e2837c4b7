package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

class DelayedRunnable implements Runnable {

    final DataHost owner;

    DelayedRunnable(DataHost owner) {
        this.owner = owner;
    }

    /**
     * Each run sets owner.b to a hardware layer.
     */
    @Override
    public void run() {
        ViewCompat.setLayerType(owner.b, View.LAYER_TYPE_HARDWARE, null);
    }
}
