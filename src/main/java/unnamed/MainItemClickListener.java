/*
 * Passes each item selection, with its view and item, to the static
 * MainFragment.selectFromAdapter, along with the fragment given to create.
 */
package unnamed;

import android.view.View;

import com.dorvavan.wf.modules.main.MainFragment;

public final class MainItemClickListener implements ItemListener {

    private final MainFragment fragment;

    private MainItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemListener create(MainFragment fragment) {
        return new MainItemClickListener(fragment);
    }

    @Override
    public void onSelect(View view, Object item) {
        MainFragment.selectFromAdapter(fragment, view, item);
    }
}
