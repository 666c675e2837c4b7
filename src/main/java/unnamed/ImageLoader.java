/*
 * Decodes a picture from the assets into an ImageView, choosing the path from a country code; all
 * three flag methods use the same flag path. An asset that cannot be opened clears the image
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a country's flag (assets flags/CODE.png) or map (assets maps_hd/CODE_physiography.jpg).
 */
public class ImageLoader {

    public static void loadFlag(Context context, ImageView view, CountryRank rank) {
        loadFlag(context, view, rank.country.code);
    }

    public static void loadFlag(Context context, ImageView view, String code) {
        // Example: code fr gives flags/fr.png. The code is used as given, so its case must match
        // the asset name.
        show(context, view, "flags/" + code + ".png");
    }

    public static void loadRowFlag(Context context, ImageView view, CountryRank rank) {
        loadFlag(context, view, rank);
    }

    public static void loadGridFlag(Context context, ImageView view, CountryRank rank) {
        loadFlag(context, view, rank);
    }

    public static void load(Context context, ImageView view, CountryRank rank) {
        show(context, view, "maps_hd/" + rank.country.code + "_physiography.jpg");
    }

    private static void show(Context context, ImageView view, String path) {
        try {
            InputStream in = context.getAssets().open(path);
            try {
                // createFromStream gives null for data it cannot decode, which also leaves the
                // view empty.
                view.setImageDrawable(Drawable.createFromStream(in, path));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            view.setImageDrawable(null);
        }
    }
}
