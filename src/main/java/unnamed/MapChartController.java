/*
 * Rebuilds an HTML table of every country's value for the current field and loads it into the
 * WebView. Each row is tinted with the hue bar's progress and lightened by the value's share of
 * the maximum. setUp must run first: it exposes this object to page script as controller, redraws
 * on every hue change, and subscribes to the event bus at once and on each reattach of the
 * WebView. Row clicks arrive off the UI thread and are moved onto it before the dialog opens.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.SeekBar;

import it.moondroid.colormixer.HueSeekBar;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The map mode: a page in the WebView shows the current field's value for every country, coloured
 * from the hue bar. A country picked on the page comes back through onCountryClick and opens its
 * details dialog.
 */
public class MapChartController {
    private final WebView webView;
    private final Activity activity;
    private final HueSeekBar hueSeekBar;

    public MapChartController(WebView webView, Activity activity, HueSeekBar hueSeekBar) {
        this.webView = webView;
        this.activity = activity;
        this.hueSeekBar = hueSeekBar;
    }

    public void setUp() {
        webView.getSettings().setJavaScriptEnabled(true);
        // The name controller must match the onclick calls that refresh writes.
        webView.addJavascriptInterface(this, "controller");
        hueSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                refresh();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        EventBus.getDefault().register(this);
        ViewEventSubscription.follow(webView, this);
    }

    public void setVisibility(int visibility) {
        webView.setVisibility(visibility);
    }

    /**
     * A new field reloads the map while it shows.
     */
    public void onEvent(ActionHolder event) {
        // Events in other modes are skipped, so a hidden map keeps the old field until refresh
        // runs again.
        if (ViewSettings.mode == ViewMode.MAP) {
            refresh();
        }
    }

    public void refresh() {
        FieldInfo field = FieldDataManager.getCurrentField();
        // showCountry searches this same list, so a clicked code opens a dialog only for a country
        // in it.
        List<CountryRank> ranks = FieldDataManager.getCountriesByRegion(0);
        Double max = FieldDataManager.getMaxValue();
        int hue = hueSeekBar.getProgress();
        StringBuilder html = new StringBuilder("<html><body><h3>")
                .append(TextUtils.htmlEncode(field.name)).append("</h3><table>");
        for (CountryRank rank : ranks) {
            // Lighter for small values, full colour for the largest.
            double share = (rank.value == null || max == null || max == 0) ? 0 : Math.abs(rank.value / max);
            // Lightness falls from 90 at share 0 to 40 at share 1. Share 0.25 gives 90 - 12.5 =
            // 77.5, cut to 77, and a share above 1 goes below 40.
            int lightness = (int) (90 - 50 * share);
            html.append("<tr id=\"").append(rank.country.code)
                    .append("\" style=\"background:hsl(").append(hue).append(",80%,").append(lightness).append("%)\"")
                    .append(" onclick=\"controller.onCountryClick('").append(rank.country.code).append("')\"><td>")
                    .append(TextUtils.htmlEncode(rank.country.name)).append("</td><td>")
                    .append(rank.valueString == null ? "" : TextUtils.htmlEncode(rank.valueString)).append("</td></tr>");
        }
        html.append("</table></body></html>");
        webView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    /**
     * Called by the page with the code of the country picked.
     */
    @JavascriptInterface
    public void onCountryClick(final String code) {
        // JavaScript interface calls come on a WebView background thread, so the dialog is opened
        // on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCountry(code);
            }
        });
    }

    void showCountry(String code) {
        Country country = CountryMaps.getByCode().get(code);
        if (country == null) {
            return;
        }
        for (CountryRank rank : FieldDataManager.getCountriesByRegion(0)) {
            // Matched by id with equals, so a rank is found even if its Country is a different
            // object from the map's. The activity must be a FragmentActivity for the cast below.
            if (rank.country.id.equals(country.id)) {
                CountryDetailsDialog.newInstance(rank).show(((FragmentActivity) activity).getSupportFragmentManager(), "country");
                return;
            }
        }
    }
}
