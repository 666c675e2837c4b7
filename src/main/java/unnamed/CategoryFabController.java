/*
 * Keeps a floating action menu of adjustment buttons in step with the current field and the view
 * mode. The constructor registers on the default EventBus, but the event handlers do nothing until
 * init has found the menu, set the scroll threshold and created the FabMenuController that slides
 * the menu on scroll. Each rebuild fades the menu in or out, then replaces its mini buttons with
 * one per adjustment of the current field, each wired to an AdjustmentClickListener.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.dorvavan.R;
import com.getbase.floatingactionbutton.AddFloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class CategoryFabController {

    private FloatingActionsMenu menu;
    private Context context;
    private FabMenuController fabController;

    public CategoryFabController() {
        EventBus.getDefault().register(this);
    }

    public void init(View root) {
        context = root.getContext();
        menu = (FloatingActionsMenu) root.findViewById(R.id.floating_menu);
        ViewEventSubscription.follow(menu, this);
        // attachTo copies this static threshold at the moment it attaches, so a list attached
        // before this call keeps the old value, which is 0 if it was never set.
        FabScrollAttacher.initThreshold(menu);
        fabController = new FabMenuController(menu);
        rebuildMenu();
    }

    private void rebuildMenu() {
        AdjustmentSet adjuster = AdjustmentFactory.buildAdjustments(FieldDataManager.getCurrentField());
        // The menu is shown only when the field has adjustments and the list view is active, so
        // grid and compare modes hide it.
        boolean show = adjuster.hasAdjustments() && ViewSettings.mode == ViewMode.LIST;
        animateMenu(menu, show);
        // Also slides the menu back if a downward scroll had moved it off screen.
        if (show)
            fabController.show();
        if (adjuster.hasAdjustments()) {
            // remove every previously added button, keeping only the main add button
            boolean removed = true;
            // The scan restarts after each removal because removeButton shifts the indices of the
            // remaining children, and the AddFloatingActionButton is never removed. The loop ends
            // after a full pass finds nothing to remove.
            while (removed) {
                removed = false;
                for (int i = 0; i < menu.getChildCount(); i++) {
                    View child = menu.getChildAt(i);
                    if (child instanceof FloatingActionButton
                            && !(child instanceof AddFloatingActionButton)) {
                        menu.removeButton(((FloatingActionButton) child));
                        removed = true;
                        break;
                    }
                }
            }

            // Adds one mini button per adjustment, in the order of adjuster.adjustments.
            for (Adjustment adjustment : adjuster.adjustments) {
                FloatingActionButton fab = new FloatingActionButton(context);
                fab.setSize(FloatingActionButton.SIZE_MINI);
                fab.setColorNormalResId(R.color.white);
                fab.setColorPressedResId(R.color.white_pressed);
                fab.setTitle(adjustment.label);
                fab.setOnClickListener(new AdjustmentClickListener(this, adjustment));
                menu.addButton(fab);
            }
        }
    }

    private void animateMenu(final FloatingActionsMenu menu, boolean show) {
        // Nothing is animated when the menu is already in the requested state, that is, showing
        // while not GONE or hiding while not VISIBLE. Example: with the menu VISIBLE and show
        // false, alpha fades to 0 over 250 ms and FabVisibilityListener sets GONE at the end.
        if (show && menu.getVisibility() != View.GONE || !show && menu.getVisibility() != View.VISIBLE)
            return;
        float alpha = show ? 1 : 0;
        ViewPropertyAnimator animate = menu.animate().alpha(alpha).setDuration(250);
        animate.setListener(new FabVisibilityListener(this, menu, show));
        animate.start();
    }

    /**
     * Any list action collapses an open menu. Only a new field changes the set of adjustments, so
     * only NEW_FIELD rebuilds.
     */
    public void onEvent(ActionHolder event) {
        if (menu != null) {
            menu.collapse();
            if (event.action == ListActionType.NEW_FIELD)
                rebuildMenu();
        }
    }

    /**
     * A change of view mode rebuilds, so the menu shows or hides for the new mode.
     */
    public void onEvent(ViewMode mode) {
        if (menu == null)
            return;
        rebuildMenu();
    }
}
