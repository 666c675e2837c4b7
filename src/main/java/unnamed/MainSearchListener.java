/*
 * Applies the search box text as a name filter on each change through
 * FieldDataManager.filterByName. Returning false from both callbacks leaves the SearchView's
 * default handling in place.
 */
package unnamed;

import android.support.v7.widget.SearchView;

import com.dorvavan.wf.modules.main.MainFragment;

public class MainSearchListener implements SearchView.OnQueryTextListener {

    public MainSearchListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    final MainFragment fragment;

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        FieldDataManager.filterByName(newText);
        return false;
    }
}
