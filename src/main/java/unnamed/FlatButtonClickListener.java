/*
 * Click handler bound to one adapter position, captured at bind time; a click passes that position
 * and the clicked view to FlatButtonAdapter.selectPosition.
 */
package unnamed;

import android.view.View;

final class FlatButtonClickListener implements View.OnClickListener {
  private final FlatButtonAdapter adapter;
  private final int position;

  private FlatButtonClickListener(FlatButtonAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(FlatButtonAdapter adapter, int position) {
    return new FlatButtonClickListener(adapter, position);
  }

  @Override
  public void onClick(View view) {
    adapter.selectPosition(position, view);
  }
}
