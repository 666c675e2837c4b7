/*
 * Builds the main screen, which has a toolbar with menu and search, a navigation drawer, a tabbed
 * pager, a map web view with a hue seek bar, a scatter chart and a four-button bottom menu.
 * onCreateView wires these in order and keeps the views that switch modes in fields. A bottom-menu
 * tap goes from MainItemClickListener to selectFromAdapter, then selectItem, then showMode.
 * showMode shows one content area, stores the mode in ViewSettings.mode, removes detail fragments
 * and posts the mode on the EventBus. While registered, each ActionHolder event posts a
 * PageResetEvent and retitles the toolbar with the current field.
 */
package com.dorvavan.wf.modules.main;

import de.greenrobot.event.EventBus;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorvavan.R;
import com.dorvavan.core.views.MainToolbar;
import com.dorvavan.wf.views.ScatterChartView;
import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;

import it.moondroid.colormixer.HueSeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionHolder;
import unnamed.ActivitySetup;
import unnamed.CategoryFabController;
import unnamed.CombinedItemList;
import unnamed.CountryDetailsFragmentRemover;
import unnamed.FieldDataManager;
import unnamed.FieldInfo;
import unnamed.FieldRegistry;
import unnamed.FlatButtonAdapter;
import unnamed.MainItemClickListener;
import unnamed.MainMenuListener;
import unnamed.MainPageChangeListener;
import unnamed.MainPagerAdapter;
import unnamed.MainSearchListener;
import unnamed.MapChartController;
import unnamed.NavigationDrawerController;
import unnamed.PageResetEvent;
import unnamed.ViewMode;
import unnamed.ViewModeEntry;
import unnamed.ViewSettings;
public class MainFragment extends Fragment {
    private MainToolbar toolbar;
    private MainMenuListener menuItemListener;
    private NavigationDrawerController drawerController;
    private ScatterChartView scatterChart;
    private View mainTabsView;
    private View mapContainer;
    private MapChartController mapController;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate, which runs before onCreateView, so initToolbar can attach it as the
        // menu click listener.
        this.menuItemListener = new MainMenuListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(ActionHolder event) {
        EventBus.getDefault().post(new PageResetEvent());
        // The reset event is posted before the title changes, so page subscribers hear of the
        // reset first.
        this.updateToolbarTitle(FieldDataManager.getCurrentField());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View mainView = inflater.inflate(R.layout.main_tabs, container, false);
        this.initViewPager(mainView);
        ActivitySetup.init(getActivity());
        // The toolbar must exist before the drawer is set up, because drawerController.setUp
        // receives it.
        this.initToolbar(mainView);
        this.initBottomMenu(mainView);
        drawerController = new NavigationDrawerController();
        drawerController.setUp(getActivity(), mainView, toolbar);
        drawerController.setUpCategories(getActivity(), mainView);
        (new CategoryFabController()).init(mainView);
        this.initMapView(mainView);
        this.initScatterChart(mainView);

        // showMode uses this field together with scatterChart, mapContainer and mapController, all
        // of which are set in onCreateView.
        mainTabsView = mainView.findViewById(R.id.main_tabs_view);
        return mainView;
    }

    private void initScatterChart(View root) {
        scatterChart = (ScatterChartView) root.findViewById(R.id.chart_scatter);
        // The chart starts hidden and only appears when showMode switches to CHART.
        scatterChart.setVisibility(View.GONE);
    }

    private void initMapView(View root) {
        HueSeekBar mapSeekBar = (HueSeekBar) root.findViewById(R.id.hue_seekbar);
        mapContainer = root.findViewById(R.id.map_chart_view_container);
        WebView webview = (WebView) root.findViewById(R.id.map_chart_view);
        mapController = new MapChartController(webview, this.getActivity(), mapSeekBar);
        mapController.setUp();
    }

    /**
     * MAP and CHART each get their own branch. LIST, GRID, COMPARE and any other mode show the tab
     * pager instead. Only MAP refreshes the map and only CHART replots the chart.
     */
    private void showMode(ViewMode viewMode) {
        ViewSettings.mode = viewMode;
        if (viewMode == ViewMode.MAP) {
            mainTabsView.setVisibility(View.GONE);
            scatterChart.setVisibility(View.GONE);
            mapContainer.setVisibility(View.VISIBLE);
            mapController.setVisibility(View.VISIBLE);
            mapController.refresh();
        } else if (viewMode == ViewMode.CHART) {
            mapContainer.setVisibility(View.GONE);
            mapController.setVisibility(View.GONE);
            scatterChart.setVisibility(View.VISIBLE);
            mainTabsView.setVisibility(View.GONE);
            scatterChart.plotPoints();
        } else {
            mapContainer.setVisibility(View.GONE);
            mapController.setVisibility(View.GONE);
            scatterChart.setVisibility(View.GONE);
            mainTabsView.setVisibility(View.VISIBLE);
        }
        // This runs after the visibility switch in every mode, so the detail views never stay on
        // top of the newly chosen mode.
        CountryDetailsFragmentRemover.removeDetailFragments(getActivity());
        EventBus.getDefault().post(viewMode);
    }

    private void initBottomMenu(View root) {
        View bottomToolbar = root.findViewById(R.id.toolbar_bottom);
        RecyclerView recycler = (RecyclerView) bottomToolbar.findViewById(R.id.toolbar_bottom_recycler);
        List<ViewModeEntry> list = new ArrayList<>();
        // The list order sets the button order. With a span count of 4 in the grid layout below,
        // the four entries fill one row.
        list.add(new ViewModeEntry(ViewMode.MAP, "Map"));
        list.add(new ViewModeEntry(ViewMode.LIST, "Data"));
        list.add(new ViewModeEntry(ViewMode.GRID, "Flags"));
        list.add(new ViewModeEntry(ViewMode.COMPARE, "Compare"));
        FlatButtonAdapter adapter = new FlatButtonAdapter(this.getActivity(), list);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new GridLayoutManager(this.getActivity(), 4));
        adapter.setOnSelectListener(MainItemClickListener.create(this));
    }

    private void selectItem(View view, Object item) {
        // The adapter's item must be a ViewModeEntry, or this cast throws.
        showMode(((ViewModeEntry) item).mode);
    }

    private void initViewPager(View root) {
        ViewPager pager = (ViewPager) root.findViewById(R.id.main_pager);
        pager.setAdapter(new MainPagerAdapter(this.getFragmentManager(), CombinedItemList.getInstance()));
        SlidingTabLayout tabLayout = (SlidingTabLayout) root.findViewById(R.id.sliding_tabs);
        tabLayout.setTabTitleColors(this.getResources().getColorStateList(R.color.tab_color_selector));
        tabLayout.setDistributeEvenly(true);
        tabLayout.setViewPager(pager);
        tabLayout.setOnPageChangeListener(new MainPageChangeListener(this));
    }

    private void initToolbar(View root) {
        toolbar = (MainToolbar) root.findViewById(R.id.toolbar);
        toolbar.setTitleLayout(R.layout.toolbar, R.id.title, R.id.sub_title);
        // The first title comes from the primary field. Later ActionHolder events use the current
        // field instead.
        updateToolbarTitle(FieldRegistry.getPrimaryField());

        toolbar.loadMenu(R.menu.main_menu);
        toolbar.setOnMenuItemClickListener(menuItemListener);
        MenuItem searchItem = toolbar.getMenu().findItem(R.id.search);
        // The main_menu resource must contain an item with id search whose action view is a
        // SearchView, or this lookup or cast fails.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search for country");
        searchView.setOnQueryTextListener(new MainSearchListener(this));
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // drawerController is assigned in onCreateView.
        drawerController.onConfigurationChanged(configuration);
    }

    private void updateToolbarTitle(FieldInfo field) {
        // The field must not be null, since its name and unit are read directly.
        toolbar.setTitle(field.name);
        toolbar.setSubtitle(field.getUnit());
    }

    public void openDrawer() {
        drawerController.openDrawer();
    }

    // Entry point for the bottom menu's click listener.
    public static void selectFromAdapter(MainFragment fragment, View view, Object item) {
        fragment.selectItem(view, item);
    }

}
