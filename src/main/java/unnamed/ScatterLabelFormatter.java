/*
 * Labels both axes with NumberFormatter.format, ignoring which axis a value belongs to; the
 * constructor attaches the graph's viewport.
 */
package unnamed;

import com.jjoe64.graphview.DefaultLabelFormatter;
import com.jjoe64.graphview.GraphView;

/**
 * Axis labels of the scatter chart, written as NumberFormatter writes values.
 */
public class ScatterLabelFormatter extends DefaultLabelFormatter {
    public ScatterLabelFormatter(GraphView graph) {
        setViewport(graph.getViewport());
    }

    @Override
    public String formatLabel(double value, boolean isValueX) {
        return NumberFormatter.format(value);
    }
}
