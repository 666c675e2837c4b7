/*
 * Builds the two-column compare screen. Two RecyclerViews show the same country list, and each has
 * its own adapter plus a select listener and a clear listener for its side. Picking a country
 * stores it in selectedLeft or selectedRight and calls showCompare, which navigates to a
 * two-country category request once both sides hold different countries. refresh reloads the
 * shared list and clears the selection in both adapters.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorvavan.R;

import java.util.ArrayList;
import java.util.List;

public class ComparePage {

    /**
     * Set by CountrySelectListener and cleared by CountryClearListener; null means no choice has
     * been made on that side.
     */
    CountryRank selectedLeft;
    CountryRank selectedRight;

    private List<RecyclerView> lists;
    private List<CountryListAdapter> adapters;
    /**
     * A single list object shared by both adapters. loadCountries refills it in place instead of
     * assigning a new list, so the adapters are never handed a new reference.
     */
    private List<CountryRank> countries= new ArrayList<>();

    private void loadCountries(RegionAlliancePair pair) {
        countries.clear();
        List<CountryRank> loaded = FieldDataManager.getCountriesFor(pair);
        countries.addAll(loaded);
    }

    public View createView(FragmentActivity activity, RegionAlliancePair pair, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.country_compare, container, false);
        RecyclerView leftRecycler = (RecyclerView) root.findViewById(R.id.list_left);
        RecyclerView rightRecycler = (RecyclerView) root.findViewById(R.id.list_right);
        lists = new ArrayList<>();
        lists.add(leftRecycler);
        lists.add(rightRecycler);
        // Loaded before the adapters are built, so both start with data.
        loadCountries(pair);

        adapters = new ArrayList<>();
        // Both adapters get the same countries list, and true marks the left side for its
        // listeners.
        setupList(leftRecycler, true, activity, countries);
        setupList(rightRecycler, false, activity, countries);
        return root;
    }

    private void setupList(RecyclerView list, boolean left, FragmentActivity activity, List<CountryRank> data) {
        list.setLayoutManager(new LinearLayoutManager(activity));
        CountryListAdapter adapter = new CountryListAdapter(activity, data);
        adapters.add(adapter);
        list.setAdapter(adapter);
        adapter.setOnSelectListener(new CountrySelectListener(this, left, activity));
        adapter.setOnClearListener(new CountryClearListener(this, left));
    }

    public void refresh(boolean top, RegionAlliancePair pair) {
        // adapters stays null until createView has run, so any refresh before then does nothing.
        if (adapters != null) {
            loadCountries(pair);
            for (CountryListAdapter adapter : adapters) {
                adapter.clearSelection();
                adapter.notifyDataSetChanged();
            }
            // MainPageFragment passes true for NEW_FIELD and SORT actions, which scrolls both
            // columns back to the first row.
            if (top) {
                for (RecyclerView list : lists)
                    list.scrollToPosition(0);
            }
        }
    }

    void showCompare(FragmentActivity activity) {
        // This is a reference comparison, so picking the same entry on both sides shows the toast
        // and does not navigate. Two nulls also match here.
        if (selectedLeft == selectedRight) {
            Toast.makeText(activity, "Please select two different countries", Toast.LENGTH_LONG).show();
            return;
        }
        // With only one side chosen nothing happens yet; the second pick triggers navigation.
        if (selectedRight != null && selectedLeft != null) {
            CategoryRequest request = new CategoryRequest();
            request.country = selectedLeft;
            request.otherCountry = selectedRight;
            request.type = CategoryType.TWO_COUNTRIES;
            CategoryNavigator.navigate(activity, request);
        }
    }
}
