/*
 * Before each test, unless built with false, starts MainActivity. After each test it pauses, stops
 * and destroys every activity started through start, in start order, and resets
 * LocaleConfig.useChinese. Helpers act on the screen by toolbar menu id, bottom-bar title or next
 * started intent, and lay views out at a fixed size so that column can read bound rows. Every
 * action idles the main looper so posted work runs first.
 */
package com.dorvavan.wf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.R;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocaleConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity as the launcher does and reads what its screen shows.
 */
public class AppRule extends ExternalResource {
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * With false, activity stays null until a test sets it, and root, menu, mode and list cannot
     * be used before that.
     */
    private final boolean startMain;
    public MainActivity activity;

    public AppRule() {
        this(true);
    }

    public AppRule(boolean startMain) {
        this.startMain = startMain;
    }

    @Override
    protected void before() {
        if (startMain) {
            activity = start(MainActivity.class);
        }
    }

    @Override
    public void after() {
        for (ActivityController<?> controller : started) {
            // ExternalResource calls after in a finally, so this teardown runs even when the test
            // fails.
            controller.pause().stop().destroy();
        }
        started.clear();
        // The flag is static, so without this reset one test's language choice would carry into
        // the next.
        LocaleConfig.useChinese = false;
    }

    public <T extends android.app.Activity> T start(Class<T> type) {
        return start(type, null);
    }

    public <T extends android.app.Activity> T start(Class<T> type, android.content.Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    public static void idle() {
        // Advances the fake clock 100 ms and runs everything due by then; longer delays stay
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    public View root() {
        return activity.getWindow().getDecorView();
    }

    public void menu(int id) {
        Toolbar toolbar = (Toolbar) root().findViewById(R.id.toolbar);
        // Runs the item's action without opening any menu; an id not in the toolbar's menu does
        // nothing.
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public <T extends android.app.Activity> T next(android.app.Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        // No started activity gives a null intent and throws here; a different class fails the
        // assertion.
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** Taps the bottom bar's button with the given title. */
    public void mode(String title) {
        RecyclerView bottom = (RecyclerView) root().findViewById(R.id.toolbar_bottom_recycler);
        // Only buttons laid out as children are searched, and titles must match exactly.
        for (int i = 0; i < bottom.getChildCount(); i++) {
            android.widget.Button button = (android.widget.Button) bottom.getChildAt(i).findViewById(R.id.flat_button);
            if (button.getText().toString().equals(title)) {
                button.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no mode " + title);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of the main pager's current page. */
    public RecyclerView list(int id) {
        ViewPager pager = (ViewPager) root().findViewById(R.id.main_pager);
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>. The page
        // must already be added, or the lookup gives null and this throws.
        View page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_pager + ":" + pager.getCurrentItem()).getView();
        return laidOut((RecyclerView) page.findViewById(id), 4000);
    }

    /** The view of a category screen's page at the given tab, laid out in full. */
    public static View page(CategoryActivity screen, int tab) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.main_pager2);
        // Selecting the tab and idling makes the pager add that page before the tag lookup.
        pager.setCurrentItem(tab);
        idle();
        return laidOut(screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.main_pager2 + ":" + tab).getView(), 4000);
    }

    /** Lays the view out 800 pixels wide, so that a list binds its rows. */
    public static <T extends View> T laidOut(T view, int height) {
        // EXACTLY specs force this size whatever the parent wants; callers pass 4000 so a list
        // binds more rows than a phone screen holds.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, height);
        return view;
    }

    /** The text of the given view in each row of a list. */
    public static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Only bound children, in screen order; rows below the laid-out height are absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }
}
