/*
 * Tests the guide and quick-ranking screens, the per-field share action on a details screen, and
 * the app-wide share menu. Shares are checked by reading the chooser intent that the screen
 * started and unwrapping its inner ACTION_SEND intent. Dialog content is found by walking the view
 * tree with find, because the action dialog's rows have no ids here.
 */
package com.dorvavan.wf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvavan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.dorvavan.wf.AppRule.column;
import static com.dorvavan.wf.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideAndShareTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * On these screens the page view is itself the field list, so it is cast directly.
     */
    private static RecyclerView fields(CategoryActivity screen, int tab) {
        return (RecyclerView) AppRule.page(screen, tab);
    }

    /** The text that a share sent through the chooser. */
    private static String shared(android.app.Activity from) {
        // Fails with a null pointer if nothing was started, and it takes the next started intent,
        // so each share can be read only once.
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void guideListsEachMainCategoryWithDescriptions() {
        app.menu(R.id.guide);
        CategoryActivity screen = app.next(app.activity, CategoryActivity.class);
        assertEquals("Guide", text(screen.findViewById(R.id.toolbar), R.id.title));
        ViewPager pager = (ViewPager) screen.findViewById(R.id.main_pager2);
        // The guide has nine pages, one fewer than a country, and begins with Introduction.
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals("Introduction", pager.getAdapter().getPageTitle(0));
        RecyclerView economy = fields(screen, 4);
        assertEquals(List.of("GDP (purchasing power parity)", "GDP (official exchange rate)", "Public debt"),
                column(economy, R.id.field_name));
        // In the guide a field's value column holds its description instead of a figure.
        assertEquals("Government debt as a share of GDP.", text(economy.getChildAt(2), R.id.field_value));
    }

    @Test
    public void quickRankingShowsTheFirstCountryOfEachField() {
        app.menu(R.id.top_one);
        CategoryActivity screen = app.next(app.activity, CategoryActivity.class);
        assertEquals("Quick Ranking", text(screen.findViewById(R.id.toolbar), R.id.title));
        ViewPager pager = (ViewPager) screen.findViewById(R.id.main_pager2);
        // Quick ranking lists only the fields that can be ranked, across seven pages that start at
        // Geography.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("Geography", pager.getAdapter().getPageTitle(0));
        RecyclerView people = fields(screen, 1);
        assertEquals(List.of("Population", "Birth rate"), column(people, R.id.field_name));
        // Each value joins the leading country's name and its value, and the row also shows that
        // country's flag.
        assertEquals("Nigeria - 33.7 births/1,000 population",
                text(people.getChildAt(1), R.id.field_value));
        assertNotNull(((ImageView) people.getChildAt(1).findViewById(R.id.country_flag)).getDrawable());
    }

    @Test
    public void shareIconSharesTheFieldOfTheCountry() {
        app.list(R.id.country_list).getChildAt(0).performClick();
        CategoryActivity screen = app.next(app.activity, CategoryActivity.class);
        View row = fields(screen, 5).getChildAt(0);
        row.findViewById(R.id.share_field).performClick();
        AppRule.idle();
        // The share icon opens a dialog titled with the field name, and its first list row is
        // Share.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(dialog, TextView.class, "Action for: GDP (purchasing power parity)"));
        ListView items = find(dialog, ListView.class, null);
        assertEquals("Share", ((TextView) items.getChildAt(0)).getText().toString());
        items.performItemClick(items.getChildAt(0), 0, 0);
        // The shared text joins field name, country name and value, with China being row 0.
        assertEquals("GDP (purchasing power parity) - China: $33,000,000,000,000 (2024 est.)", shared(screen));
    }

    /** The first view of the type (and, for a TextView, with the text) under the root. */
    private static <T extends View> T find(View view, Class<T> type, String text) {
        // Walks depth-first, checking a view before its children; a non-null text needs a TextView
        // type, or the cast throws.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void menuShareSendsTheAppsText() {
        app.menu(R.id.share);
        // The menu share sends fixed app text, not any country's data.
        assertEquals("World Data Book: facts and rankings of every country of the world.", shared(app.activity));
    }
}
