/*
 * Binds a CountryDetailsDialog to one CountryRank. When a dialog button is pressed, it calls
 * showCountryDetails with that rank, the pressed dialog and the button index, which opens the
 * country's page.
 */
package unnamed;

import android.content.DialogInterface;

final class CountryDetailsClickListener implements DialogInterface.OnClickListener {

    private final CountryDetailsDialog dialog;
    private final CountryRank country;

    private CountryDetailsClickListener(CountryDetailsDialog dialog, CountryRank country) {
        this.dialog = dialog;
        this.country = country;
    }

    public static DialogInterface.OnClickListener create(CountryDetailsDialog dialog, CountryRank country) {
        return new CountryDetailsClickListener(dialog, country);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.showCountryDetails(country, dialog, which);
    }
}
