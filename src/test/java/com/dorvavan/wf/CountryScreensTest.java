/*
 * Robolectric tests for the screens reached from the main list: the bottom-bar modes (data list,
 * flag grid, compare), the single-country details screen with its map and field pages, the
 * side-by-side compare screen, the embassy row and the data-set switch. Each test starts from the
 * state AppRule prepares, acts through clicks or menu ids, and then reaches the next screen with
 * app.next before reading its views. Expected values are fixed by the bundled data, such as 14
 * countries, 10 country pages and China first by the default field.
 */
package com.dorvavan.wf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.dorvavan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.EmbassyAdapter;
import unnamed.EmbassyLoader;
import unnamed.FieldAdapter;
import unnamed.FieldInfo;
import unnamed.ItemViewHolder;

import static com.dorvavan.wf.AppRule.column;
import static com.dorvavan.wf.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountryScreensTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void bottomBarSwitchesBetweenListGridAndCompare() {
        // Fetched before any mode switch so the same view can be checked across all three modes,
        // which hide it for Flags and show it again for Data.
        View fab = app.root().findViewById(R.id.floating_menu);
        app.mode("Flags");
        RecyclerView grid = app.list(R.id.country_grid);
        // Flags mode uses a three-column staggered grid that holds the same 14 countries as the
        // list.
        assertEquals(3, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, fab.getVisibility());

        app.mode("Compare");
        assertEquals(14, app.list(R.id.list_left).getAdapter().getItemCount());
        assertEquals(14, app.list(R.id.list_right).getAdapter().getItemCount());

        app.mode("Data");
        // Back in Data mode, the list keeps its default ranking and puts China first with its rank
        // prefix.
        assertEquals("1. China", column(app.list(R.id.country_list), R.id.country_name).get(0));
        assertEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void countryTapOpensItsDetails() {
        // Child 1 is the second row, United States, under the default ranking.
        app.list(R.id.country_list).getChildAt(1).performClick();
        CategoryActivity screen = app.next(app.activity, CategoryActivity.class);
        assertEquals("United States", text(screen.findViewById(R.id.toolbar), R.id.title));
        assertNotNull(((ImageView) screen.findViewById(R.id.country_flag)).getDrawable());
        ViewPager pager = (ViewPager) screen.findViewById(R.id.main_pager2);
        // A country opens ten pages, and page 0 is the map.
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals("Map", pager.getAdapter().getPageTitle(0));

        View map = AppRule.page(screen, 0).findViewById(R.id.map_view);
        assertNotNull(((ImageView) map).getDrawable());
        // The online button hides the static map image, and the offline button brings it back.
        AppRule.page(screen, 0).findViewById(R.id.online_button).performClick();
        assertEquals(View.GONE, map.getVisibility());
        AppRule.page(screen, 0).findViewById(R.id.offline_button).performClick();
        assertEquals(View.VISIBLE, map.getVisibility());

        // The field list sits inside each page's view, so it is looked up by id rather than by
        // casting the page.
        RecyclerView intro = (RecyclerView) AppRule.page(screen, 1).findViewById(R.id.category_page_list);
        assertEquals("Background", text(intro.getChildAt(0), R.id.field_name));
        assertTrue(text(intro.getChildAt(0), R.id.field_value).startsWith(
                "United States is a country with a long history.\n\nIts people"));
        RecyclerView people = (RecyclerView) AppRule.page(screen, 3).findViewById(R.id.category_page_list);
        assertEquals(List.of("Population", "Birth rate", "Languages"), column(people, R.id.field_name));
        // The rank line is filled for single-country fields, and the right rank stays empty here.
        assertEquals("No. 3 in the world", text(people.getChildAt(0), R.id.left_rank));

        Toolbar toolbar = (Toolbar) screen.findViewById(R.id.toolbar);
        // The toolbar's up button is not given an id, so every ImageButton child is clicked, and
        // the screen must finish.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void flagTapOpensItsDetails() {
        // The grid's first cell is China, so the grid follows the same order as the list.
        app.mode("Flags");
        app.list(R.id.country_grid).getChildAt(0).performClick();
        CategoryActivity screen = app.next(app.activity, CategoryActivity.class);
        assertEquals("China", text(screen.findViewById(R.id.toolbar), R.id.title));
    }

    @Test
    public void compareOpensTwoCountriesAndRefusesTheSameOne() {
        app.mode("Compare");
        RecyclerView left = app.list(R.id.list_left);
        RecyclerView right = app.list(R.id.list_right);
        // Picking the same row on both sides must toast and start nothing; idle() lets the toast
        // post.
        left.getChildAt(0).performClick();
        right.getChildAt(0).performClick();
        AppRule.idle();
        assertEquals("Please select two different countries", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app.activity).getNextStartedActivity());

        // Right row 4 is the fifth country by GDP, which gives the "No. 5" rank on the right
        // below.
        right.getChildAt(4).performClick();
        AppRule.idle();
        CategoryActivity screen = app.next(app.activity, CategoryActivity.class);
        // Compare shows two flags instead of a title, so the toolbar title is empty and the second
        // flag is visible.
        assertEquals("", text(screen.findViewById(R.id.toolbar), R.id.title));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.country_flag2).getVisibility());
        View maps = AppRule.page(screen, 0);
        assertNotNull(((ImageView) maps.findViewById(R.id.map_country_1)).getDrawable());
        assertNotNull(((ImageView) maps.findViewById(R.id.map_country_2)).getDrawable());

        // Page 5 is the economy page, and its first row holds both values, both ranks and the
        // percentage bar.
        RecyclerView economy = (RecyclerView) AppRule.page(screen, 5).findViewById(R.id.category_page_list);
        View gdp = economy.getChildAt(0);
        assertEquals("GDP (purchasing power parity)", text(gdp, R.id.field_name));
        assertEquals("$33,000,000,000,000 (2024 est.)", text(gdp, R.id.field_value));
        assertEquals("$5,230,000,000,000 (2024 est.)", text(gdp, R.id.field_value2));
        assertEquals("No. 1 in the world", text(gdp, R.id.left_rank));
        assertEquals("No. 5 in the world", text(gdp, R.id.right_rank));
        assertEquals(View.VISIBLE, gdp.findViewById(R.id.percentage_layout).getVisibility());

        // A recycled row for a field that the second country lacks drops its value and rank.
        FieldAdapter fields = (FieldAdapter) economy.getAdapter();
        // Item 1 is rebound into the GDP row's own holder, so the assertions below show that the
        // second value and right rank left over from the GDP binding are cleared, not kept.
        FieldInfo other = (FieldInfo) fields.getItem(1);
        other.sourceNote = null;
        other.endYear = null;
        fields.onBindViewHolder((ItemViewHolder) economy.getChildViewHolder(gdp), 1);
        assertEquals(View.GONE, gdp.findViewById(R.id.field_value2).getVisibility());
        assertEquals("", text(gdp, R.id.right_rank));
    }

    @Test
    public void embassyRowShowsItsNameAndAddress() {
        // The adapter is built outside any screen and given a bare FrameLayout as parent, and
        // position 0 is bound by hand.
        EmbassyAdapter adapter = new EmbassyAdapter(app.activity, new EmbassyLoader().loadByCountry(6));
        ItemViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(app.activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Embassy of France", text(row.itemView, R.id.emb_name));
        assertEquals("Pariser Platz 5", text(row.itemView, R.id.emb_address));
    }

    @Test
    public void dataSetTypeReloadsCategoriesAndRebuildsPages() {
        // The travel data set keeps the country order but gives a country only five pages, the
        // last being Transportation.
        app.menu(R.id.type_travel_us);
        assertEquals("1. China", column(app.list(R.id.country_list), R.id.country_name).get(0));
        app.list(R.id.country_list).getChildAt(0).performClick();
        CategoryActivity screen = app.next(app.activity, CategoryActivity.class);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.main_pager2);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("Transportation", pager.getAdapter().getPageTitle(4));

        // Switching back to the CIA data set must rebuild the details screen with ten pages again.
        app.menu(R.id.type_cia);
        app.list(R.id.country_list).getChildAt(0).performClick();
        screen = app.next(app.activity, CategoryActivity.class);
        assertEquals(10, ((ViewPager) screen.findViewById(R.id.main_pager2)).getAdapter().getCount());
    }
}
