/*
 * Turns each position of a CombinedItemList into a MainPageFragment; the page count and page
 * titles come from the same list.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * A MainPageFragment for each region and alliance of the combined list.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final CombinedItemList items;

    public MainPagerAdapter(FragmentManager fm, CombinedItemList items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // Exactly one field of the pair is set: region where the list reports a region index,
        // alliance otherwise. The other field stays null.
        RegionAlliancePair pair = new RegionAlliancePair();
        if (items.isRegionIndex(position)) {
            pair.region = (Region) items.getItem(position);
        } else {
            pair.alliance = (AllianceEntity) items.getItem(position);
        }
        return MainPageFragment.newInstance(pair);
    }

    @Override
    public int getCount() {
        return items.getCount();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.getItemName(position);
    }
}
