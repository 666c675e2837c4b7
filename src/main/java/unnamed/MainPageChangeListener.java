package unnamed;

import com.dorvavan.wf.modules.main.MainFragment;

public class MainPageChangeListener implements kh {

    public MainPageChangeListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    final MainFragment fragment;

    @Override
    public void b(int state) {

    }

    @Override
    public void a(int position, float positionOffset,
            int positionOffsetPixels) {

    }

    @Override
    public void a(int position) {

        // The reset event is posted before the selection event, so listeners can clear state
        // before reacting to the new page.
        azi.a().c(new PageResetEvent());
        azi.a().c(new PageSelectedEvent(position));
    }
}
