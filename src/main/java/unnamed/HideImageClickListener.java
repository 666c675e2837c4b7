/*
 * Holds one map image and, on click, hands it with the clicked view to
 * CategoryPageFragment.hideImage, which sets the image to GONE.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

final class HideImageClickListener implements View.OnClickListener {

    private final ImageView imageView;

    private HideImageClickListener(ImageView map) {
        this.imageView = map;
    }

    public static View.OnClickListener create(ImageView map) {
        return new HideImageClickListener(map);
    }

    @Override
    public void onClick(View v) {
        CategoryPageFragment.hideImage(imageView, v);
    }
}
