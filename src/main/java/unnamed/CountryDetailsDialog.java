package unnamed;

import android.support.v4.app.DialogFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorvavan.R;

/**
 * Dialog fragment showing one country's world rank and value, with a button that opens that
 * country's detail page.
 */
public class CountryDetailsDialog extends DialogFragment
{
    /**
     * Creates a dialog with country data for a given rank
     *
     * @param data Country rank data
     * @return Country dialog fragment
     */
    public static CountryDetailsDialog newInstance(CountryRank data)
    {
        final Bundle args = new Bundle();
        // The rank travels in the arguments under the "Data" key, which onCreateDialog reads back, so
        // CountryRank must be Serializable.
        args.putSerializable("Data", data);

        final CountryDetailsDialog fragment = new CountryDetailsDialog();
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.Light);

        return fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final CountryRank data = (CountryRank) args.getSerializable("Data");

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getActivity().getLayoutInflater().inflate(R.layout.country_details_dialog, null);

        final TextView rankView = (TextView) view.findViewById(R.id.rank_value);
        // Example: rank 3 gives "No.3 in the world". A null rank throws here.
        rankView.setText("No." + data.rank.toString() + " in the world");

        final TextView fieldValueView = (TextView) view.findViewById(R.id.field_value);
        fieldValueView.setText(data.valueString);

        builder.setView(view);
        builder.setTitle(data.country.name);
        // The listener keeps this fragment and the rank so the positive button can navigate to the
        // country page.
        builder.setPositiveButton("Country details", CountryDetailsClickListener.create(this, data));

        builder.setNegativeButton("Cancel", DismissClickListener.getInstance());

        final Dialog dialog = builder.create();
        // Tapping outside the dialog closes it the same way as Cancel.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Shows country details activity
     *
     * @param data         Clicked country rank
     * @param dialog       Dialog instance
     * @param which        Button index
     */
    void showCountryDetails(CountryRank data, DialogInterface dialog, int which)
    {
        final CategoryRequest request = new CategoryRequest();
        request.type = CategoryType.SINGLE_COUNTRY;
        request.country = data;
        CategoryNavigator.navigate(getActivity(), request);

        dialog.dismiss();
    }

    /**
     * Dismisses current dialog
     *
     * @param dialog Dialog instance
     * @param which      Button index
     */
    static void dismissDialog(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
}
