/*
 * Clears the compare page's selection for one side when that side's adapter reports a clear; the
 * item passed in is not used.
 */
package unnamed;

import android.view.View;

class CountryClearListener implements ItemListener {

    final ComparePage owner;
    final boolean isLeft;

    CountryClearListener(ComparePage owner, boolean left) {
        this.owner = owner;
        isLeft = left;
    }

    @Override
    public void onSelect(View view, Object item) {
        if (isLeft)
            owner.selectedLeft = null;
        else
            owner.selectedRight = null;
    }
}
