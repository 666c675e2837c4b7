package unnamed;

import android.view.View;

class CategoryClickListener2 implements View.OnClickListener {

    final CategoryFabController owner;
    final Adjustment category;


    CategoryClickListener2(CategoryFabController owner, Adjustment category) {
        this.owner = owner;
        this.category = category;
    }

    /**
     * Each button applies the adjustment it was created with.
     */
    @Override
    public void onClick(View view) {
        FieldDataManager.applyAdjustment(category);
    }
}
