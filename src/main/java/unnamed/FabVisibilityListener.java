/*
 * Finishes CategoryFabController's fade by setting the menu VISIBLE after a fade-in or GONE after
 * a fade-out.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class FabVisibilityListener extends AnimatorListenerAdapter {

    final CategoryFabController owner;
    final FloatingActionsMenu menu;
    final boolean visible;

    FabVisibilityListener(CategoryFabController owner, FloatingActionsMenu menu, boolean visible) {
        this.owner = owner;
        this.menu = menu;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE stops the faded menu from taking space or taps, and it is the state animateMenu
        // checks before fading the menu in again.
        menu.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
