/*
 * A click listener holding one Adjustment, which every click hands to
 * FieldDataManager.applyAdjustment; the clicked view plays no part.
 */
package unnamed;

import android.view.View;

class AdjustmentClickListener implements View.OnClickListener {

    final CategoryFabController owner;
    final Adjustment adjustment;


    AdjustmentClickListener(CategoryFabController owner, Adjustment adjustment) {
        this.owner = owner;
        this.adjustment = adjustment;
    }

    /**
     * Each button applies the adjustment it was created with.
     */
    @Override
    public void onClick(View view) {
        FieldDataManager.applyAdjustment(adjustment);
    }
}
