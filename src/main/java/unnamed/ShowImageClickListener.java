/*
 * Holds one map image and, on click, hands it with the clicked view to
 * CategoryPageFragment.showImage, which makes the image visible.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

final class ShowImageClickListener implements View.OnClickListener {

    private final ImageView imageView;

    private ShowImageClickListener(ImageView map) {
        this.imageView = map;
    }

    public static View.OnClickListener create(ImageView map) {
        return new ShowImageClickListener(map);
    }

    @Override
    public void onClick(View v) {
        CategoryPageFragment.showImage(imageView, v);
    }
}
