/*
 * Forwards each click to CategoryActivity.onNavigationClick with the activity captured at creation
 * and the clicked view; instances come only from the static create factory.
 */
package unnamed;

import android.view.View;

import com.dorvavan.wf.CategoryActivity;

public final class CategoryClickListener implements View.OnClickListener {
  private final CategoryActivity activity;

  private CategoryClickListener(CategoryActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(CategoryActivity activity) {
    return new CategoryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    CategoryActivity.onNavigationClick(activity, view);
  }
}
