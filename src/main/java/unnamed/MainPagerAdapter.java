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
        CountryRegionPair pair = new CountryRegionPair();
        if (items.isCountryIndex(position)) {
            pair.country = (Region) items.getItem(position);
        } else {
            pair.region = (AllianceEntity) items.getItem(position);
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
