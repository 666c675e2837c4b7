/*
 * Tests the main country list: re-ranking by menu fields and drawer fields, name search, name
 * sorting, and the floating menu that reverses order, converts units and hides while the list
 * scrolls. Helper methods read the list's name column, read and click floating buttons by title,
 * and pick a drawer field by group and child. Robolectric neither draws frames nor animates, so
 * the helpers run the main looper, and for the drawer call computeScroll, before each check.
 */
package com.dorvavan.wf;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import com.dorvavan.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.dorvavan.wf.AppRule.column;
import static com.dorvavan.wf.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainListTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Names keep their rank prefix, such as "1. India".
     */
    private List<String> names() {
        return column(app.list(R.id.country_list), R.id.country_name);
    }

    /**
     * Only titled FloatingActionButtons count, in child order; the order is what the tests
     * compare.
     */
    private List<String> fabLabels() {
        FloatingActionsMenu menu = (FloatingActionsMenu) app.root().findViewById(R.id.floating_menu);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && ((FloatingActionButton) child).getTitle() != null) {
                labels.add(((FloatingActionButton) child).getTitle());
            }
        }
        return labels;
    }

    /**
     * Runs the looper after the click so the re-ranked list is bound before the caller reads it;
     * an unknown label fails and lists what is on offer.
     */
    private void fab(String label) {
        FloatingActionsMenu menu = (FloatingActionsMenu) app.root().findViewById(R.id.floating_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getTitle())) {
                child.performClick();
                AppRule.idle();
                return;
            }
        }
        throw new AssertionError("no " + label + " in " + fabLabels());
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here. */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of idle plus computeScroll is enough for the slide to finish either way.
        for (int i = 0; i < 20; i++) {
            AppRule.idle();
            drawer.computeScroll();
        }
    }

    @Test
    public void menuFieldsRerankListAndTitle() {
        app.menu(R.id.sort_population);
        assertEquals("Population", text(app.root(), R.id.title));
        assertEquals("", text(app.root(), R.id.sub_title));
        assertEquals("1. India", names().get(0));
        // Values are shortened for display, so 1,429,000,000 shows as 1.43 billion.
        assertEquals("1.43 billion", column(app.list(R.id.country_list), R.id.country_filed_value).get(0));

        app.menu(R.id.action_area);
        assertEquals("Area", text(app.root(), R.id.title));
        // Area has a unit subtitle, while Population has none.
        assertEquals("sq km", text(app.root(), R.id.sub_title));
        assertEquals("1. Canada", names().get(0));

        app.menu(R.id.sort_gdp);
        assertEquals("1. China", names().get(0));
    }

    @Test
    public void rankingOpensDrawerAndFieldPickClosesIt() {
        View left = app.root().findViewById(R.id.left_drawer);
        DrawerLayout drawer = (DrawerLayout) left.getParent();
        // The ranking menu item opens the left drawer instead of changing the field.
        app.menu(R.id.ranking);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(left));

        ExpandableListView fields = (ExpandableListView) app.root().findViewById(R.id.drawer_categories);
        assertEquals(7, fields.getExpandableListAdapter().getGroupCount());
        // Group 1 is People and Society: Population, Birth rate, Languages.
        assertEquals(3, fields.getExpandableListAdapter().getChildrenCount(1));
        fields.expandGroup(1);
        // performItemClick takes a flat list position, so the group is expanded first and the
        // packed child position is converted.
        fields.performItemClick(null, fields.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 1)), 0);
        settle(drawer);

        assertFalse(drawer.isDrawerOpen(left));
        assertEquals("Birth rate", text(app.root(), R.id.title));
        assertEquals("1. Nigeria", names().get(0));
    }

    @Test
    public void searchFiltersByNameAndClearShowsAll() {
        Toolbar toolbar = (Toolbar) app.root().findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search).getActionView();
        // The filter matches anywhere in the name, and rows keep their ranks from the full list,
        // giving 4, 5, 7 and 11.
        search.setQuery("an", false);
        AppRule.idle();
        assertEquals(List.of("4. Japan", "5. Germany", "7. France", "11. Canada"), names());

        search.setQuery("", false);
        AppRule.idle();
        // An empty query brings back all 14 rows.
        assertEquals(14, names().size());
    }

    @Test
    public void sortByNameOrdersByIdAndOffersBothDirections() {
        app.menu(R.id.sort_name);
        List<String> names = names();
        // Rows are ordered alphabetically, yet each keeps its rank number from the field ranking,
        // so the prefix is stripped before comparing.
        assertEquals("6. Brazil", names.get(0));
        assertEquals(List.of("Brazil", "Canada", "China", "Egypt", "France", "Germany", "India", "Italy", "Japan",
                "Kenya", "Mexico", "Nigeria", "Spain", "United States"),
                names.stream().map(name -> name.replaceFirst("^\\d+\\. ", "")).toList());
        // Name sort offers both directions, while a field ranking offers only the reverse of the
        // current order.
        assertEquals(List.of("Highest First", "Lowest First"), fabLabels());
    }

    @Test
    public void floatingMenuSortsAndConvertsUnits() {
        // The default GDP ranking is highest first, so the menu offers only the reverse.
        assertEquals(List.of("Lowest First"), fabLabels());
        fab("Lowest First");
        // Reversed, Kenya is last of 14 and comes first with rank 14.
        assertEquals("14. Kenya", names().get(0));

        // Public debt is in % of GDP: "To USD" multiplies by GDP x 0.01 and re-ranks.
        pickField(2, 2);
        assertEquals("Public debt", text(app.root(), R.id.title));
        assertEquals("1. Japan", names().get(0));
        fab("To USD");
        assertEquals("USD", text(app.root(), R.id.sub_title));
        // Japan leads in percentage terms, but once converted to dollars the United States leads
        // and the list is ranked again.
        assertEquals("1. United States", names().get(0));
        assertEquals("30.84 trillion", column(app.list(R.id.country_list), R.id.country_filed_value).get(0));
        fab("To % of GDP");
        assertEquals("% of GDP", text(app.root(), R.id.sub_title));
        assertEquals("1. Japan", names().get(0));
    }

    @Test
    public void scrollingDownHidesFloatingMenuAndUpShowsIt() {
        FloatingActionsMenu menu = (FloatingActionsMenu) app.root().findViewById(R.id.floating_menu);
        // The list is given a 300-pixel height so the 300-pixel scroll below can actually move it.
        RecyclerView list = AppRule.laidOut(app.list(R.id.country_list), 300);
        assertEquals(View.VISIBLE, menu.getVisibility());
        list.scrollBy(0, 300);
        // Idle runs several times so the hide animation's steps are run.
        for (int i = 0; i < 5; i++) AppRule.idle();
        assertTrue(menu.getTranslationY() > 0);
        list.scrollBy(0, -300);
        for (int i = 0; i < 5; i++) AppRule.idle();
        // Scrolling back up returns the menu to exactly zero offset.
        assertEquals(0f, menu.getTranslationY(), 0f);
    }

    /**
     * The drawer is not settled here, because only the field change is checked afterwards.
     */
    private void pickField(int group, int child) {
        app.menu(R.id.ranking);
        ExpandableListView fields = (ExpandableListView) app.root().findViewById(R.id.drawer_categories);
        fields.expandGroup(group);
        fields.performItemClick(null, fields.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), 0);
        AppRule.idle();
    }

    @Test
    public void floatingMenuMakesTotalsAndPerPersonValues() {
        pickField(1, 1);
        // Birth rate per 1,000 people can be turned into a total by multiplying with population.
        assertEquals(List.of("Lowest First", "Multiply by Population"), fabLabels());
        fab("Multiply by Population");
        assertEquals("Total", text(app.root(), R.id.sub_title));
        // India: 16.2 births per 1,000 of 1.429 billion people.
        assertEquals("1. India", names().get(0));
        // 16.2 × 1.429e9 / 1,000 = 23,149,800, shown as 23.15 million.
        assertEquals("23.15 million", column(app.list(R.id.country_list), R.id.country_filed_value).get(0));
        // After conversion the button offers the way back to the original unit.
        assertEquals(List.of("Lowest First", "To births/1,000 population"), fabLabels());

        pickField(4, 0);
        assertEquals("Internet users", text(app.root(), R.id.title));
        // Internet users is a count, so it offers a per-person ratio instead.
        assertEquals(List.of("Lowest First", "Per person"), fabLabels());
        fab("Per person");
        assertEquals("Per person", text(app.root(), R.id.sub_title));
        // Canada: 36 million users of 38.8 million people.
        assertEquals("1. Canada", names().get(0));
        // 36 / 38.8 = 0.9278, shown rounded to two places.
        assertEquals("0.93", column(app.list(R.id.country_list), R.id.country_filed_value).get(0));
    }
}
