/*
 * Tests the map mode's WebView chart, its country-pick dialog, and the scatter chart view. The
 * map's HTML is read from the last loadDataWithBaseURL call, so every reload replaces what page()
 * returns. Country picks are made by calling the JavaScript interface registered as "controller"
 * directly, as the page's script would.
 */
package com.dorvavan.wf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

import com.dorvavan.R;
import com.dorvavan.wf.views.ScatterChartView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.PointsGraphSeries;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Iterator;

import unnamed.MapChartController;

import static com.dorvavan.wf.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapAndChartTest {
    @Rule
    public AppRule app = new AppRule();

    private String page() {
        // Only the most recent load is kept, so each check reads the page as it was last rebuilt.
        return shadowOf((WebView) app.root().findViewById(R.id.map_chart_view)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void mapShowsTheFieldPerCountryAndReloadsOnHueAndField() {
        app.mode("Map");
        // Map mode hides the region tabs and shows the chart container.
        assertEquals(View.GONE, app.root().findViewById(R.id.main_tabs_view).getVisibility());
        assertEquals(View.VISIBLE, app.root().findViewById(R.id.map_chart_view_container).getVisibility());
        String page = page();
        assertTrue(page.contains("GDP (purchasing power parity)"));
        // The HTML table uses full numbers with thousands separators, and the World row is left
        // out.
        assertTrue(page.contains("<td>Kenya</td><td>330,000,000,000</td>"));
        assertFalse(page.contains("World"));
        // The colour hue starts at 0 and is written into hsl() colours.
        assertTrue(page.contains("hsl(0,"));

        ((SeekBar) app.root().findViewById(R.id.hue_seekbar)).setProgress(200);
        assertTrue(page().contains("hsl(200,"));

        app.menu(R.id.sort_population);
        // Changing the field from the menu rebuilds the map with that field's values.
        assertTrue(page().contains("<td>India</td><td>1,429,000,000</td>"));
    }

    @Test
    public void countryPickedOnMapOpensItsDialog() {
        app.mode("Map");
        WebView web = (WebView) app.root().findViewById(R.id.map_chart_view);
        MapChartController controller = (MapChartController) shadowOf(web).getJavascriptInterface("controller");
        controller.onCountryClick("us");
        AppRule.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("United States", shadowOf(dialog).getTitle().toString());
        // The dialog shows the rank and the full value for the current field, here GDP (PPP).
        assertEquals("No.2 in the world", text(dialog.getWindow().getDecorView(), R.id.rank_value));
        assertEquals("25,400,000,000,000", text(dialog.getWindow().getDecorView(), R.id.field_value));
        // The negative button just closes the dialog.
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        AppRule.idle();
        assertFalse(dialog.isShowing());

        controller.onCountryClick("ja");
        AppRule.idle();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button closes the dialog and opens that country's details screen.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppRule.idle();
        assertFalse(dialog.isShowing());
        CategoryActivity screen = app.next(app.activity, CategoryActivity.class);
        assertEquals("Japan", text(screen.findViewById(R.id.toolbar), R.id.title));
    }

    @Test
    public void scatterChartPlotsOnePointPerCountry() {
        ScatterChartView chart = (ScatterChartView) app.root().findViewById(R.id.chart_scatter);
        // The chart is made visible and plotPoints is called directly, without switching modes.
        chart.setVisibility(View.VISIBLE);
        chart.plotPoints();
        PointsGraphSeries<?> series = (PointsGraphSeries<?>) chart.getSeries().get(0);
        int points = 0;
        // Iterating from the lowest to the highest x takes in every point, one per country.
        for (Iterator<?> it = series.getValues(series.getLowestValueX(), series.getHighestValueX()); it.hasNext(); it.next()) {
            points++;
        }
        assertEquals(14, points);
        // China: GDP 17.9e12 over 1.41e9 people, against its GDP (PPP) of 33e12.
        assertEquals(33e12, series.getHighestValueY(), 1e9);
        // Measuring, laying out and drawing into a bitmap has no assertion, so the test fails only
        // if drawing throws.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        chart.draw(new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)));
    }
}
