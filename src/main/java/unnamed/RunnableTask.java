package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Reads owner.data when run, not when constructed, and sets it back to no layer.
 */
class RunnableTask implements Runnable {

    final DataHost owner;

    RunnableTask(DataHost owner) {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        ViewCompat.setLayerType(owner.data, View.LAYER_TYPE_NONE, null);
    }
}
