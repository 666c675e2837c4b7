/*
 * Shows a tabbed pager of categories for a CategoryRequest, with a toolbar header that depends on
 * the request type. showCategory refreshes the header, picks a category list from CategoryCache by
 * type, gives it to a new pager adapter and links the sliding tabs to the pager. The fragment is
 * registered on the default EventBus from onCreate to onDestroy, and any ViewModeChangedEvent in
 * that span removes the detail fragments. showCategory reads getView() without a null check, so it
 * must run only after onCreateView has returned the inflated layout.
 */
package com.dorvavan.wf.modules.conutryDetails;

import de.greenrobot.event.EventBus;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavan.R;
import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;

import java.util.List;

import unnamed.ArgumentFragment;
import unnamed.CategoryCache;
import unnamed.Category;
import unnamed.CategoryPagerAdapter;
import unnamed.CategoryRequest;
import unnamed.CategoryType;
import unnamed.CountryDetailsFragmentRemover;
import unnamed.CountryRank;
import unnamed.FieldInfo;
import unnamed.ImageLoader;
import unnamed.ViewModeChangedEvent;
public class CategoryPagerFragment extends ArgumentFragment<CategoryRequest> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.category_tabs, container, false);
        return v;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Paired with the unregister in onDestroy, so the bus drops its reference to this fragment
        // when the fragment is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void showCategory(CategoryRequest argument) {
        CategoryType type = argument.type;
        FieldInfo guideField = argument.field;
        List<Category> categories;

        updateHeader(argument);

        // GUIDE uses the main categories and TOP_ONE uses the filtered ones. Every other type,
        // TWO_COUNTRIES included, gets the full list.
        if (type == CategoryType.GUIDE) {
            categories = CategoryCache.getMainCategories();
        } else if (type == CategoryType.TOP_ONE) {
            categories = CategoryCache.getFilteredCategories();
        } else {
            categories = CategoryCache.getCategories();
        }

        ViewPager pager = (ViewPager) getView().findViewById(R.id.main_pager2);
        // A new adapter is built on each call, so a repeated showCategory replaces the previous
        // tabs rather than adding to them.
        pager.setAdapter(new CategoryPagerAdapter(categories, getFragmentManager()));
        SlidingTabLayout tabs = (SlidingTabLayout) getView().findViewById(R.id.sliding_tabs2);
        tabs.setDistributeEvenly(true);
        tabs.setViewPager(pager);

        if (type == CategoryType.GUIDE && guideField != null) {
            // Treats sortIndex as one-based: a field with sortIndex 3 opens tab index 2.
            pager.setCurrentItem(guideField.sortIndex - 1);
        }
    }

    private void updateHeader(CategoryRequest argument) {
        View v = getView();
        // Unlike showCategory, the header update returns quietly when there is no view yet.
        if (v == null) {
            return;
        }
        Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        CountryRank country = argument.country;
        CountryRank otherCountry = argument.otherCountry;
        ImageView flagView = (ImageView) toolbar.findViewById(R.id.country_flag);
        ImageView flag2View = (ImageView) toolbar.findViewById(R.id.country_flag2);
        // Both flags are hidden first so a header left over from an earlier request does not keep
        // stale flags visible.
        flagView.setVisibility(View.GONE);
        flag2View.setVisibility(View.GONE);
        TextView title = (TextView) toolbar.findViewById(R.id.title);

        if (argument.type == CategoryType.GUIDE) {
            title.setText("Guide");
        } else if (argument.type == CategoryType.TOP_ONE) {
            title.setText("Quick Ranking");
        } else {
            // Every type other than GUIDE and TOP_ONE needs a non-null country. otherCountry is
            // read only for TWO_COUNTRIES.
            title.setText(country.country.name);
            flagView.setVisibility(View.VISIBLE);
            ImageLoader.loadFlag(getActivity(), flagView, country);
            if (argument.type == CategoryType.TWO_COUNTRIES) {
                ImageLoader.loadFlag(getActivity(), flag2View, otherCountry);
                flag2View.setVisibility(View.VISIBLE);
                // With two countries the title text is cleared, leaving only the two flags to
                // identify them.
                title.setText(null);
            }
        }
    }

    /**
     * EventBus delivers events to methods named onEvent by parameter type, so this runs for each
     * ViewModeChangedEvent while the fragment is registered.
     */
    public void onEvent(ViewModeChangedEvent event) {
        CountryDetailsFragmentRemover.removeDetailFragments(getActivity());
    }
}
