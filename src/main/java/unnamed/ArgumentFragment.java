/*
 * Creates fragments by reflection with one Serializable argument under a fixed Bundle key, and
 * reads it back cast to T.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.io.Serializable;

/**
 * A fragment whose argument object rides in its Bundle.
 */
public class ArgumentFragment<T extends Serializable> extends Fragment {
    private static final String ARGS = "args";

    /**
     * The type needs a public no-argument constructor; any reflection failure becomes an
     * IllegalStateException.
     */
    public static <F extends ArgumentFragment> F newFragment(Class<F> type, Serializable args) {
        try {
            F fragment = type.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable(ARGS, args);
            fragment.setArguments(bundle);
            return fragment;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public T getArgs() {
        // A fragment built without newFragment has no arguments and yields null.
        return getArguments() == null ? null : (T) getArguments().getSerializable(ARGS);
    }
}
