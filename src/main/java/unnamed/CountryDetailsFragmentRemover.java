package unnamed;

import android.support.v4.app.FragmentTransaction;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import java.util.List;

/**
 * Runs a fragment transaction on the main page fragments of an activity
 */
public class CountryDetailsFragmentRemover {

    /**
     * Runs a fragment transaction on each main page fragment
     *
     * @param context Activity context
     */
    public static void removeDetailFragments(FragmentActivity context) {
        final List<Fragment> fragments = context.getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            // Exact class match, so subclasses of MainPageFragment are left alone; null entries
            // are skipped.
            if (fragment != null && fragment.getClass() == MainPageFragment.class) {
                // Each fragment gets its own transaction, and any exception is ignored so the loop
                // goes on to the next fragment.
                try {
                    final FragmentTransaction transaction = context.getSupportFragmentManager().beginTransaction();
                    transaction.detach(fragment);
                    transaction.attach(fragment);
                    transaction.commit();
                } catch (Exception e) {
                }
            }
        }
    }

}
