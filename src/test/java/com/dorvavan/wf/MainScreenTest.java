/*
 * Tests the main screen's starting state and that it leaves the global EventBus when it closes.
 * The start shows field one, GDP (PPP) in USD, ranked across seven region tabs. The closing test
 * calls the rule's after() early and then checks that no subscriber for the app's event types is
 * still registered on the default bus.
 */
package com.dorvavan.wf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.dorvavan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import de.greenrobot.event.EventBus;
import unnamed.ActionHolder;
import unnamed.PageResetEvent;

import static com.dorvavan.wf.AppRule.column;
import static com.dorvavan.wf.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void startShowsFieldOneRankedInTabs() {
        assertEquals("GDP (purchasing power parity)", text(app.root(), R.id.title));
        assertEquals("USD", text(app.root(), R.id.sub_title));
        ViewPager pager = (ViewPager) app.root().findViewById(R.id.main_pager);
        // The seven tabs filter regions, running from All to G7.
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals("All", pager.getAdapter().getPageTitle(0));
        assertEquals("G7", pager.getAdapter().getPageTitle(6));
        RecyclerView list = app.list(R.id.country_list);
        List<String> names = column(list, R.id.country_name);
        assertEquals("1. China", names.get(0));
        assertEquals("2. United States", names.get(1));
        assertEquals(14, list.getAdapter().getItemCount());
        // The full 33,000,000,000,000 is shortened to "33 trillion" in the list.
        assertEquals("33 trillion", column(list, R.id.country_filed_value).get(0));
    }

    @Test
    public void closingTheMainScreenReleasesItsEventSubscribers() {
        // Checked first, so the false results below show a removal and not a bus that never had
        // subscribers.
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(PageResetEvent.class));
        // after() is the rule's teardown, run early here so the bus can be checked while the test
        // is still running.
        app.after();
        // Lists' selections, the chart, the map and the floating menu all let go of the bus.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(PageResetEvent.class));
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(ActionHolder.class));
    }
}
