/*
 * A GraphView scatter chart that plots one point per country from region 0, using GDP per capita
 * on x and the country's ranked value on y. Each constructor registers the view on the EventBus
 * and calls ViewEventSubscription.follow. ActionHolder events replot the chart only while it is
 * visible, and MainFragment calls plotPoints when it switches to chart mode.
 */
package com.dorvavan.wf.views;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.PointsGraphSeries;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jjoe64.graphview.GraphView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionHolder;
import unnamed.CountryRank;
import unnamed.FieldDataManager;
import unnamed.MetricType;
import unnamed.ScatterLabelFormatter;
import unnamed.ViewEventSubscription;
public class ScatterChartView extends GraphView {

    public ScatterChartView(Context context) {
        super(context);
        EventBus.getDefault().register(this);
        ViewEventSubscription.follow(this, this);
    }

    public ScatterChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
        ViewEventSubscription.follow(this, this);
    }

    public ScatterChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EventBus.getDefault().register(this);
        ViewEventSubscription.follow(this, this);
    }

    public void onEvent(ActionHolder event) {
        // A hidden chart skips the rebuild. It is replotted explicitly when CHART mode is shown.
        if (getVisibility() == View.VISIBLE) {
            plotPoints();
        }
    }

    public void plotPoints() {
        List<CountryRank> list = FieldDataManager.getCountriesByRegion(0);
        // Old series are cleared so that repeated calls replace the points rather than stacking
        // them.
        getSeries().clear();

        List<DataPoint> seriesList = new ArrayList<DataPoint>();

        for (CountryRank rank : list) {
            Double gdp = rank.country.getValue(MetricType.Gdp);
            Double population = rank.country.getValue(MetricType.Population);

            // A country missing its ranked value, GDP or population is left off the chart.
            if (rank.value == null || gdp == null || population == null) {
                continue;
            }

            // A population whose magnitude is below 1 is skipped, which also keeps the division
            // below from dividing by zero.
            if (Math.abs(population) < 1) {
                continue;
            }

            // x: GDP per capita, y: the ranked value
            double x = gdp / population;

            // x is truncated to an int. For example, a GDP of 1.5e12 with a population of 3e7
            // plots at x = 50000.
            seriesList.add(new DataPoint((int) x, rank.value));
        }

        // Horizontal labels are hidden, and ScatterLabelFormatter formats the labels that remain.
        getGridLabelRenderer().setHorizontalLabelsVisible(false);
        getGridLabelRenderer().setHighlightZeroLines(false);
        getGridLabelRenderer().setLabelFormatter(new ScatterLabelFormatter(this));

        DataPoint[] datapoints = new DataPoint[seriesList.size()];
        seriesList.toArray(datapoints);
        PointsGraphSeries<DataPoint> series = new PointsGraphSeries<DataPoint>(datapoints);
        addSeries(series);
        series.setShape(PointsGraphSeries.Shape.POINT);
    }
}
