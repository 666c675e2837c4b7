/*
 * Stores the request in PageRequestDefaults.defaultRequest before starting CategoryActivity with
 * the same request in the extra named request.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.dorvavan.wf.CategoryActivity;

/**
 * Opens CategoryActivity for a request.
 */
public class CategoryNavigator {
    public static void navigate(Activity activity, CategoryRequest request) {
        PageRequestDefaults.defaultRequest = request;
        Intent intent = new Intent(activity, CategoryActivity.class);
        intent.putExtra("request", request);
        activity.startActivity(intent);
    }
}
