package unnamed;

import android.support.v4.app.FragmentManager;

import android.support.v4.app.Fragment;

import java.util.List;

public class CategoryPagerAdapter extends BaseFragmentPagerAdapter {

    private final List<Category> categories;

    @Override
    public Fragment getFragment(Object object) {
        // Items must be Category; any other type throws ClassCastException.
        return createFragment((Category) object);
    }

    public CategoryPagerAdapter(List items, FragmentManager fm) {
        super(items, fm);

        // The same list the base adapter holds, so titles and pages line up by position.
        categories = items;
    }

    /**
     * Create a category fragment
     *
     * @param category Category to show
     * @return Category page fragment
     */
    public Fragment createFragment(Category category) {
        final CategoryArgs args = new CategoryArgs();
        args.category = category;
        return CategoryPageFragment.newInstance(args);
    }

    /**
     * Gets title for the category at a particular position
     *
     * @param position Category index
     * @return Category name
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position throws IndexOutOfBoundsException.
        return categories.get(position).name;
    }
}
