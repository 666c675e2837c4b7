/*
 * Calls onScrollUp or onScrollDown whenever one scroll step moves further vertically than the
 * threshold.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

abstract class ScrollThresholdListener extends RecyclerView.OnScrollListener {

    private int threshold;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The comparison is strict: with a threshold of 10, dy 15 means down, dy -15 means up, and
        // dy 10 means neither. Horizontal movement is ignored.
        boolean crossedThres = Math.abs(dy) > threshold;
        if (crossedThres) {
            if (dy > 0)
                onScrollDown();
            else
                onScrollUp();
        }
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    abstract void onScrollUp();

    abstract void onScrollDown();
}
