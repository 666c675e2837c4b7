/*
 * Shows one category screen described by a CategoryRequest passed in the "request" serializable
 * intent extra. GUIDE and TOP_ONE requests get the guide layout, and every other type gets the
 * standard layout. Both layouts must hold a CategoryPagerFragment with id details_fragment whose
 * view contains a toolbar. The toolbar's back arrow leads through onNavigationClick to
 * onBackPressed.
 */
package com.dorvavan.wf;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dorvavan.R;
import com.dorvavan.wf.modules.conutryDetails.CategoryPagerFragment;

import unnamed.CategoryClickListener;
import unnamed.CategoryRequest;
import unnamed.CategoryType;

public class CategoryActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CategoryRequest request = (CategoryRequest) getIntent().getSerializableExtra("request");
        // The extra must be present, because a missing one leaves request null and this line
        // throws.
        if (request.type == CategoryType.GUIDE || request.type == CategoryType.TOP_ONE ) {
            setContentView(R.layout.category_guide);
        } else {
            setContentView(R.layout.category_activity);
        }
        // The lookup has to follow setContentView, since the fragment comes from the inflated
        // layout.
        CategoryPagerFragment fragment = (CategoryPagerFragment) getSupportFragmentManager().findFragmentById(R.id.details_fragment);
        setupToolbar(fragment);
        fragment.showCategory(request);

    }

    private void setupToolbar(CategoryPagerFragment fragment) {
        // Needs the fragment's view to exist already, which holds for a fragment declared in the
        // layout once setContentView returns.
        Toolbar toolbar = (Toolbar) fragment.getView().findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        toolbar.setNavigationOnClickListener(CategoryClickListener.create(this));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Static bridge that lets outside code reach the private goBack on a given activity instance.
     */
    public static void onNavigationClick(CategoryActivity result, View argument) {
        result.goBack(argument);
    }
}
