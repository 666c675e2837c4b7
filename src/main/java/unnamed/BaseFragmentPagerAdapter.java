/*
 * Maps a list onto pager pages: the count is the list size, and getItem hands the item at a
 * position to the subclass's getFragment.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per item of the list; subclasses make the fragment for an item.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so the caller's later changes to the list change the page count.
     */
    private final List items;

    public BaseFragmentPagerAdapter(List items, FragmentManager fm) {
        super(fm);
        this.items = items;
    }

    public abstract Fragment getFragment(Object item);

    @Override
    public Fragment getItem(int position) {
        return getFragment(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
