/*
 * An ImageView that always takes the full width given by the measure spec and sets its height from
 * the drawable's aspect ratio. Unlike AspectRatioImageView, the height is not capped by the height
 * spec.
 */
package com.dorvavan.wf.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomImageView extends ImageView
{
    public CustomImageView(Context context)
    {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // For example, a width of 400 with a 100x50 drawable gives 50*400/100 = 200. The
            // height spec is ignored entirely.
            int parentHeight = height * parentWidth / width;

            setMeasuredDimension(parentWidth, parentHeight);
        }
    }
}
