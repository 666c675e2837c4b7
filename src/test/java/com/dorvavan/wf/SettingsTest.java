/*
 * Tests the Chinese-data setting: checking it sets the static LocaleConfig.useChinese at once,
 * screens opened later use Chinese field names, and the saved value is read back by
 * SettingsActivity.load. The flag is static and shared, so the test resets it by hand to prove
 * that load restores it.
 */
package com.dorvavan.wf;

import android.widget.CheckBox;

import com.dorvavan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocaleConfig;

import static com.dorvavan.wf.AppRule.column;
import static com.dorvavan.wf.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void chineseDataIsKeptAndUsedByScreensOpenedAfterwards() {
        app.menu(R.id.settings);
        SettingsActivity settings = app.next(app.activity, SettingsActivity.class);
        CheckBox chinese = (CheckBox) settings.findViewById(R.id.use_chinese);
        // The box starts unchecked, matching the default of English data.
        assertFalse(chinese.isChecked());
        chinese.performClick();
        // Clicking the box changes the static flag immediately, without leaving the screen.
        assertTrue(LocaleConfig.useChinese);

        app.list(R.id.country_list).getChildAt(0).performClick();
        CategoryActivity screen = app.next(app.activity, CategoryActivity.class);
        // Page 1's first field name is in Chinese, read from the page's first child.
        assertEquals("背景", text(((android.view.ViewGroup) AppRule.page(screen, 1)).getChildAt(0), R.id.field_name));

        // The setting is read back at the app's start; the main list then shows the Chinese names.
        LocaleConfig.useChinese = false;
        // The flag is cleared by hand first, so only load() can set it back to true.
        SettingsActivity.load(RuntimeEnvironment.getApplication());
        assertTrue(LocaleConfig.useChinese);
        app.activity = app.start(MainActivity.class);
        assertEquals("1. 中国", column(app.list(R.id.country_list), R.id.country_name).get(0));

        // Unchecking saves false, and load() then reads false.
        chinese.performClick();
        SettingsActivity.load(RuntimeEnvironment.getApplication());
        assertFalse(LocaleConfig.useChinese);
    }
}
