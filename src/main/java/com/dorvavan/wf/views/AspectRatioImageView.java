/*
 * An ImageView that fills the available width and takes its height from the drawable's intrinsic
 * aspect ratio. If that height would exceed the available height, both sides are scaled down so
 * the height fits.
 */
package com.dorvavan.wf.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AspectRatioImageView extends ImageView
{
    public AspectRatioImageView(Context context)
    {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int w = MeasureSpec.getSize(widthMeasureSpec);

        Drawable drawable = getDrawable();
        if (drawable == null) {
            // Without a drawable there is no ratio to keep, so the standard ImageView measuring is
            // used.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            // Integer math, so results truncate. For example, a width of 300 with a 200x100
            // drawable gives h = 300*100/200 = 150.
            int h = w * dh / dw;

            // Keep the aspect ratio but do not exceed the available height
            if (h > MeasureSpec.getSize(heightMeasureSpec))
            {
                h = MeasureSpec.getSize(heightMeasureSpec);
                // Continuing the example with a height limit of 100, h becomes 100 and w becomes
                // 100*200/100 = 200, so the 2:1 ratio is kept.
                w = h * dw / dh;
            }

            setMeasuredDimension(w, h);
        }
    }
}
