package unnamed;

import com.dorvavan.wf.modules.main.MainFragment;

public class MainSearchListener implements aby {

    public MainSearchListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    final MainFragment fragment;

    @Override
    public boolean a(String query) {
        // Submit does nothing; filtering already happens on every text change.
        return false;
    }

    @Override
    public boolean b(String newText) {
        // Every text change refilters by name; false leaves the event unconsumed.
        FieldDataManager.filterByName(newText);
        return false;
    }
}
