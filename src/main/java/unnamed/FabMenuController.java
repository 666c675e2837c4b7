/*
 * Slides a floating action menu off the bottom of the screen and back as ScrollEvents arrive over
 * the EventBus. The constructor registers for those events and assumes the menu starts shown.
 * animateFab tracks the last requested state; when the menu has no height yet, it waits for the
 * next pre-draw through FabPreDrawListener, which repeats the call with force set.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class FabMenuController {
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    FloatingActionsMenu fab;
    /**
     * Holds the last requested state, not the current position; it changes before any deferred
     * animation runs.
     */
    private boolean visible;

    public FabMenuController(FloatingActionsMenu fab) {
        this.fab = fab;
        this.visible = true;
        EventBus.getDefault().register(this);
        ViewEventSubscription.follow(fab, this);
    }

    public void onEvent(ScrollEvent event) {
        if (event.direction == ScrollDirection.Down) {
            hide();
        } else {
            show();
        }
    }

    public void show() {
        animateFab(true, false);
    }

    public void hide() {
        // Collapses first so the expanded buttons do not stay open while the menu slides away.
        fab.collapse();
        animateFab(false, false);
    }

    final void animateFab(final boolean visible, boolean force) {
        // A repeated request for the same state is dropped unless forced. The pre-draw retry has
        // to force because visible was already updated here.
        if (this.visible != visible || force) {
            this.visible = visible;

            int height = fab.getHeight();
            // not laid out yet: retry once the view is about to be drawn
            if (height == 0 && !force) {
                ViewTreeObserver observer = fab.getViewTreeObserver();
                // If the observer is not alive, the code falls through and animates with height 0,
                // which moves the menu only by its bottom margin.
                if (observer.isAlive()) {
                    observer.addOnPreDrawListener(new FabPreDrawListener(this, visible));
                    return;
                }
            }

            // Hiding moves the menu down by its height plus its bottom margin, for example 56 px +
            // 16 px = 72 px, so it leaves the screen fully; 0 puts it back.
            int translationY = visible ? 0 : height + getBottomMargin();
            fab.animate().setInterpolator(interpolator).setDuration(200L).translationY(translationY);
        }
    }

    private int getBottomMargin() {
        ViewGroup.LayoutParams p = fab.getLayoutParams();
        return p instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) p).bottomMargin : 0;
    }
}
