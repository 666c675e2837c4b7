/*
 * Records a country picked on one side of the compare page and asks the page to compare.
 * Navigation happens only once the other side also holds a different country.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

class CountrySelectListener implements ItemListener {

    final ComparePage owner;
    final boolean isLeft;
    final FragmentActivity activity;

    CountrySelectListener(ComparePage owner, boolean left, FragmentActivity activity) {
        this.owner = owner;
        isLeft = left;
        this.activity = activity;
    }

    @Override
    public void onSelect(View view, Object item) {
        // item must be a CountryRank; any other type makes this cast throw ClassCastException.
        CountryRank selected = (CountryRank) item;
        if (isLeft) {
            owner.selectedLeft = selected;
            owner.showCompare(activity);
        } else {
            owner.selectedRight = selected;
            owner.showCompare(activity);
        }
    }
}
