/*
 * Resolves the launcher activity from the package manager instead of naming it, drives it to the
 * visible state, and idles the main looper before reading any view. It has no assertions: a pager
 * or bottom bar that is not found throws, while an absent list or text view only prints nothing.
 * Drawing uses native graphics at the qualifiers' 400 by 720 dp screen.
 */
package com.dorvavan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: launches the manifest's launcher activity with the
 * shipped database, prints what the main screen shows and saves a screenshot under target/.
 * Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Null if the package declares no launcher activity, and the next line then throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the views are laid out
        // before they are read.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Runs posted work, such as adapter updates, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("Title:    " + text(root, R.id.title));
        System.out.println("Subtitle: " + text(root, R.id.sub_title));
        ViewPager pager = (ViewPager) root.findViewById(R.id.main_pager);
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.append(i == 0 ? "" : " | ").append(pager.getAdapter().getPageTitle(i));
        }
        System.out.println("Tabs:     " + tabs);
        // Searched inside the pager, so the first attached page holding that id answers. It is
        // null when no page does, and the loop then prints no rows.
        RecyclerView list = (RecyclerView) pager.findViewById(R.id.country_list);
        // Prints at most eight rows, and only those the list has laid out as children.
        for (int i = 0; list != null && i < list.getChildCount() && i < 8; i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + text(row, R.id.country_name) + "  " + text(row, R.id.country_filed_value));
        }
        RecyclerView bottom = (RecyclerView) root.findViewById(R.id.toolbar_bottom_recycler);
        StringBuilder modes = new StringBuilder();
        for (int i = 0; i < bottom.getChildCount(); i++) {
            modes.append(i == 0 ? "" : " | ").append(text(bottom.getChildAt(i), R.id.flat_button));
        }
        System.out.println("Bottom:   " + modes);

        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path: target/ must already exist under the working directory, since
        // FileOutputStream does not create it.
        File file = new File("target/screenshot.png");
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static CharSequence text(View root, int id) {
        View view = root.findViewById(id);
        // Views not found and views that are not TextViews give an empty string, so printing never
        // fails on them.
        return view instanceof TextView ? ((TextView) view).getText() : "";
    }
}
