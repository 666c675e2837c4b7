/*
 * Forwards item selection from a country adapter to MainPageFragment.onCountryClick. Instances
 * come from create, since the constructor is private.
 */
package unnamed;

import android.view.View;

final class MainPageClickHandler implements ItemListener {

    private final MainPageFragment owner;

    private MainPageClickHandler(MainPageFragment owner) {
        this.owner = owner;
    }

    public static ItemListener create(MainPageFragment owner) {
        return new MainPageClickHandler(owner);
    }

    @Override
    public void onSelect(View view, Object data) {
        owner.onCountryClick(view, data);
    }
}
