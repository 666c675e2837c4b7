/*
 * Lets callers swap the toolbar's built-in title for their own layout: setTitleLayout inflates
 * that layout into the toolbar and keeps its two text views, and setTitle and setSubtitle then
 * write there. Before that call, or when an id is not found in the layout, the toolbar's own title
 * and subtitle are used. loadMenu only inflates a menu resource.
 */
package com.dorvavan.core.views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * Toolbar whose title and subtitle are written into a layout of the app's own.
 */
public class MainToolbar extends Toolbar {
    private TextView titleView;
    private TextView subTitleView;

    public MainToolbar(Context context) {
        super(context);
    }

    public MainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTitleLayout(int layout, int titleId, int subTitleId) {
        // Inflated against this toolbar so its layout params fit, but not attached, so the addView
        // below is the one place it is added.
        View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(view);
        titleView = (TextView) view.findViewById(titleId);
        subTitleView = (TextView) view.findViewById(subTitleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        if (subTitleView != null) {
            subTitleView.setText(subtitle);
        } else {
            super.setSubtitle(subtitle);
        }
    }

    public void loadMenu(int menuRes) {
        inflateMenu(menuRes);
    }
}
