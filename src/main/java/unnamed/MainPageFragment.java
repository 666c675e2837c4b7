/*
 * Shows the countries for one RegionAlliancePair as a list, a three-column grid or the two-column
 * compare page, chosen by ViewSettings.mode when the view is created. Between onCreate and
 * onDestroy it listens on the EventBus, and adjustments and list actions reload the countries and
 * refresh the adapter or the compare page. Clicking a country in list or grid mode opens a
 * single-country category request.
 */
package unnamed;

import android.support.v7.widget.DefaultItemAnimator;
import de.greenrobot.event.EventBus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvavan.R;

import java.util.ArrayList;
import java.util.List;

public class MainPageFragment extends ArgumentFragment<RegionAlliancePair> {

    /**
     * Filled in place by loadCountries; the list or grid adapter is built over this same object.
     */
    private List<CountryRank> countries = new ArrayList<>();
    private BaseRecyclerAdapter adapter;
    private RecyclerView recycler;
    private ComparePage compareFragment;

    public static Fragment newInstance(RegionAlliancePair pair) {
        return newFragment(MainPageFragment.class, pair);
    }

    /**
     * EventBus.getDefault().register(this) here is paired with EventBus.getDefault().unregister(this) in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewMode mode = ViewSettings.mode;
        // Loaded before inflation so the adapter starts with data. adapter is null on the first
        // call, so nothing is notified then.
        loadCountries();
        View root;
        switch (mode) {
            case LIST:
                root = inflater.inflate(R.layout.main_list_page, container, false);
                recycler = (RecyclerView) root.findViewById(R.id.country_list);
                adapter = new CountryDataAdapter(getActivity(), countries);
                // Only the list reports scrolling, so only list mode makes the menu slide away and
                // back.
                attachScrollHandling(recycler);

                LinearLayoutManager listLayout = new LinearLayoutManager(getActivity());
                listLayout.setSmoothScrollbarEnabled(true);
                recycler.setLayoutManager(listLayout);
                recycler.setItemAnimator(new DefaultItemAnimator());
                break;
            case GRID:
                root = inflater.inflate(R.layout.main_grid_page, container, false);
                recycler = (RecyclerView) root.findViewById(R.id.country_grid);
                adapter = new CountryGridAdapter(getActivity(), countries);
                recycler.setItemAnimator(new DefaultItemAnimator());
                // Three columns, laid out vertically.
                StaggeredGridLayoutManager gridLayout = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                recycler.setLayoutManager(gridLayout);
                break;
            case COMPARE:
                compareFragment = new ComparePage();
                // Compare mode returns early because ComparePage owns its own adapters and list;
                // this fragment's recycler and adapter are left untouched.
                return compareFragment.createView(getActivity(), getArgs(), inflater, container, savedInstanceState);
            default:
                return null;
        }
        recycler.setAdapter(adapter);
        adapter.setOnSelectListener(MainPageClickHandler.create(this));
        return root;
    }

    void onCountryClick(View view, Object country) {
        // data must be a CountryRank for this cast to succeed.
        CountryRank selected = (CountryRank) country;
        CategoryRequest request = new CategoryRequest();
        request.country = selected;
        request.type = CategoryType.SINGLE_COUNTRY;
        CategoryNavigator.navigate(getActivity(), request);
    }

    private void loadCountries() {
        List<CountryRank> data = FieldDataManager.getCountriesFor(getArgs());
        countries.clear();
        for (CountryRank c : data)
            countries.add(c);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Any adjustment reloads the data and notifies the adapter if one exists.
     */
    public void onEvent(Adjustment adjustment) {
        loadCountries();
    }

    public void onEvent(ActionHolder event) {
        if (event.action == ListActionType.NEW_FIELD ||
                event.action == ListActionType.FILTER)
            loadCountries();

        // A reset scrolls back to the top after a new field or a sort, while a filter keeps the
        // scroll position.
        boolean shouldReset = event.action == ListActionType.NEW_FIELD ||
                event.action == ListActionType.SORT;

        // In compare mode ComparePage reloads its own list through refresh, and shouldReset there
        // scrolls both columns to the top.
        if (ViewSettings.mode == ViewMode.COMPARE) {
            if (compareFragment != null)
                compareFragment.refresh(shouldReset, getArgs());
        } else {
            if (adapter != null) {
                // Runs for every action, so a SORT redraws the rows without a reload; recycler is
                // always set whenever adapter is.
                adapter.notifyDataSetChanged();
                if (shouldReset)
                    recycler.scrollToPosition(0);
            }
        }
    }

    private void attachScrollHandling(RecyclerView recycler) {
        new FabScrollAttacher().attachTo(recycler);
    }
}
