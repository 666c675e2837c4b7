/*
 * Reports page changes over the default EventBus. Scroll callbacks are ignored, and each page
 * selection posts a PageResetEvent followed by a PageSelectedEvent carrying the new index.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import de.greenrobot.event.EventBus;

import com.dorvavan.wf.modules.main.MainFragment;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public MainPageChangeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    final MainFragment fragment;

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // The reset is posted first so subscribers clear page state before handling the selection.
        EventBus.getDefault().post(new PageResetEvent());
        EventBus.getDefault().post(new PageSelectedEvent(position));
    }
}
