/*
 * Tests that the main screen recovers when the database file it finds at start is stale or has the
 * wrong shape. Each case plants a file by hand and then starts MainActivity, and the list must
 * still show its normal first country.
 */
package com.dorvavan.wf;

import android.database.sqlite.SQLiteDatabase;

import com.dorvavan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static com.dorvavan.wf.AppRule.column;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Rule
    public AppRule app = new AppRule(false);

    /**
     * Deletes any existing file first, so the database holds only the given statements.
     */
    private static void leaveDatabase(String... sql) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("ciadb.lite");
        file.getParentFile().mkdirs();
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String statement : sql) {
            db.execSQL(statement);
        }
        db.close();
    }

    @Test
    public void startReplacesADatabaseOfAnotherVersionOrShape() {
        // A Version table with a different row stands for an older copy, and a file without that
        // table stands for a foreign shape.
        leaveDatabase("CREATE TABLE Version (Id INTEGER PRIMARY KEY, Name TEXT)", "INSERT INTO Version VALUES (5, 'old')");
        app.activity = app.start(MainActivity.class);
        assertEquals("1. China", column(app.list(R.id.country_list), R.id.country_name).get(0));

        leaveDatabase("CREATE TABLE Other (Id INTEGER)");
        app.activity = app.start(MainActivity.class);
        assertEquals("1. China", column(app.list(R.id.country_list), R.id.country_name).get(0));
    }
}
