/*
 * A ScrollView that passes each scroll change to one optional ScrollViewListener, along with the
 * view itself and the new and old offsets. Setting a listener replaces the previous one, and null
 * stops notifications. The three constructors mirror ScrollView's, so the view can be built in
 * code or inflated from XML.
 */
package com.dorvavan.wf.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import unnamed.ScrollViewListener;

public class ObservableScrollView extends ScrollView{

    private ScrollViewListener scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The base class handles the change first, so the listener sees the view already at its
        // new position.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, x, y, oldX, oldY);
        }

    }

    public void setOnScrollChangedListener(ScrollViewListener listener){
        scrollListener = listener;
    }
}
