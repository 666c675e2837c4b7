package unnamed;

import android.view.View;

import com.dorvavan.wf.modules.main.MainFragment;

/**
 * Forwards list item taps to MainFragment.selectFromAdapter with the owning fragment, the tapped
 * view and its item.
 */
public final class MainItemClickListener implements ItemClickListener {

    private final MainFragment fragment;

    private MainItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public static ItemClickListener create(MainFragment fragment) {
        return new MainItemClickListener(fragment);
    }

    @Override
    public void onItemClick(View view, Object item) {
        MainFragment.selectFromAdapter(fragment, view, item);
    }
}
