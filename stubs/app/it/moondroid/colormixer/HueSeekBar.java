// Stand-in for an outside colour-mixer library that no registry serves: a SeekBar over the hues,
// 0 to 360 degrees.
package it.moondroid.colormixer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class HueSeekBar extends SeekBar {
    public HueSeekBar(Context context) {
        super(context);
        setMax(360);
    }

    public HueSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(360);
    }

    public HueSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMax(360);
    }
}
