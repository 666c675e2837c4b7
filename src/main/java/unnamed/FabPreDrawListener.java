/*
 * Runs a deferred FAB animation once the view is about to be drawn.
 */
package unnamed;

import android.view.ViewTreeObserver;

class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final FabMenuController owner;
    final boolean visible;

    FabPreDrawListener(FabMenuController owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    @Override
    public boolean onPreDraw() {
        // Removes itself first so it fires only once, then forces the animation now that the view
        // has a height. Returning true lets this frame draw.
        ViewTreeObserver vto = owner.fab.getViewTreeObserver();
        if (vto.isAlive())
            vto.removeOnPreDrawListener(this);

        owner.animateFab(visible, true);
        return true;
    }
}
