/*
 * Draws a light gray horizontal bar whose length is fillRatio of the view's width, inset by 3dp of
 * padding.
 */
package com.dorvavan.wf.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class PercentageView extends View {

    /**
     * Read only in onDraw. Assigning it does not trigger a redraw by itself.
     */
    public double fillRatio;
    Paint paint = new Paint();

    public PercentageView(Context context) {
        super(context);
    }

    public PercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(3);

        // 3dp converted to pixels. At a display density of 2 this is 6.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());

        int w = getWidth();
        int barWidth = (int) (w * fillRatio);

        // Only a ratio of exactly 1 is shortened by both paddings so it stays inside the view.
        // With w = 200 and padding 6, the bar spans 6 to 194. A smaller ratio keeps its full
        // length plus the left inset.
        if (fillRatio == 1) {
            barWidth -= padding * 2;
        }

        int h = getHeight();

        int barLeft;
        int barRight;

        // The cast requires the parent to be a LinearLayout. Its gravity decides which edge the
        // bar starts from.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getLayoutParams();

        // Right gravity draws the bar from the right edge
        if (params.gravity == Gravity.RIGHT) {
            barLeft = w - barWidth - padding;
            barRight = w - padding;
        } else {
            barLeft = padding;
            barRight = barWidth + padding;
        }

        // The bar always covers the full height of the view.
        canvas.drawRect(barLeft, 0, barRight, h, paint);
    }
}
