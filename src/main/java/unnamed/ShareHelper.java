/*
 * Builds share text and sends it as a plain-text ACTION_SEND inside a chooser titled Share. The
 * field variant starts with the field's name and adds one or two country parts, depending on the
 * request.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Sends plain-text shares through the system chooser.
 */
public class ShareHelper {

    /**
     * Shares the app itself.
     */
    public static void share(Context context) {
        send(context, "World Data Book: facts and rankings of every country of the world.");
    }

    /**
     * Shares one field: its name, value and, on a country screen, the country or both countries.
     */
    public static void share(Context context, FieldInfo field, CategoryRequest request) {
        StringBuilder text = new StringBuilder(field.name);
        // A comparison request must carry both countries. The first line pairs the first country
        // with sourceName, and the second line pairs the other country with sourceNote.
        if (request != null && request.isComparison()) {
            text.append("\n").append(request.country.country.name).append(": ").append(field.sourceName);
            text.append("\n").append(request.otherCountry.country.name).append(": ").append(field.sourceNote);
        } else {
            // Example: field Area with country France gives "Area - France: " followed by
            // sourceName. With no request or no country the text is the name, a colon and
            // sourceName.
            if (request != null && request.country != null) {
                text.append(" - ").append(request.country.country.name);
            }
            text.append(": ").append(field.sourceName);
        }
        send(context, text.toString());
    }

    private static void send(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }
}
