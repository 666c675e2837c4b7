/*
 * Drives the app's menu sync under Robolectric against a local SyncServer that reads a TSV file,
 * then checks the progress dialog's final message and what was stored. Before each test a fresh
 * server takes a free loopback port, and its URL goes into the sync.endpoint system property.
 * After each test the server is stopped and the property is cleared. The sync helper opens the
 * menu item, takes the newest dialog and polls its message until the expected text appears. The
 * tests cover a successful sync followed by a second one with nothing new, a stopped server, and
 * an empty data file.
 */
package com.dorvavan.wf;

import android.app.ProgressDialog;

import com.dorvavan.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import syncserver.SyncServer;
import unnamed.DaoSessionHolder;
import unnamed.DataVersion;
import unnamed.FieldValue;

import static com.dorvavan.wf.AppRule.column;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    @Rule
    public AppRule app = new AppRule();
    /**
     * Holds whichever server is current; one test replaces it, so teardown always stops the latest
     * one.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, so repeated runs don't collide; the data path is
        // resolved against the working directory.
        server = SyncServer.start(0, "stubs/server/updates.tsv");
        // The URL is built from the port actually bound, read back from the server, and ends with
        // a slash.
        System.setProperty("sync.endpoint", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // A delay of 0 stops without waiting for exchanges still in progress.
        server.stop(0);
        // Clearing the property keeps one test's endpoint from leaking into the next.
        System.clearProperty("sync.endpoint");
    }

    /** Syncs from the menu and waits for the dialog's last word. */
    private String sync(String last) throws InterruptedException {
        app.menu(R.id.syncData);
        // The menu click must open the dialog synchronously, because the dialog is fetched
        // immediately after.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Syncing data", shadowOf(dialog).getTitle().toString());
        // Polls at most 100 times with 50 ms sleeps, about five seconds, calling AppRule.idle()
        // between checks. If the text never arrives, the loop just ends and the caller's
        // assertEquals shows the last message seen, so a timeout fails as a mismatch instead of
        // hanging.
        for (int i = 0; i < 100 && !last.equals(shadowOf(dialog).getMessage().toString()); i++) {
            Thread.sleep(50);
            AppRule.idle();
        }
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void syncWritesNewerValuesAndRecordsTheVersion() throws Exception {
        assertEquals("Sync successful!. 3 rows updated.", sync("Sync successful!. 3 rows updated."));
        List<DataVersion> versions = DaoSessionHolder.getDaoSession().getDataVersionDao().loadAll();
        assertEquals(3L, (long) versions.get(versions.size() - 1).getId());
        // Row 105 is India's (7) GDP PPP (1), as written and read back.
        FieldValue india = DaoSessionHolder.getFieldValueDao().load(105L);
        // The literal types matter because List.equals compares elements with equals, under which
        // Long 2 and Integer 2 are not equal.
        assertEquals(List.of(1L, 7L, 2), List.of(india.getFieldId(), india.getCountryId(), india.getRank()));

        app.menu(R.id.sort_gdp);
        List<String> names = column(app.list(R.id.country_list), R.id.country_name);
        assertEquals(List.of("1. China", "2. India", "3. United States"), names.subList(0, 3));
        // Index 1 is India's row after the GDP sort, shown through the app's number format.
        assertEquals("26 trillion", column(app.list(R.id.country_list), R.id.country_filed_value).get(1));

        // A second sync straight after the first finds nothing newer, so the message changes to up
        // to date.
        assertEquals("Your data is up to date", sync("Your data is up to date"));
    }

    @Test
    public void syncWithTheServerDownSaysItFailed() throws Exception {
        // With the server stopped, the connection fails and the dialog should report the failure.
        server.stop(0);
        String failed = "Update failed. Please check your internet connection.";
        assertEquals(failed, sync(failed));
    }

    @Test
    public void syncWhileTheServerHasNoDataAsksToTryLater() throws Exception {
        server.stop(0);
        // With an empty file, SyncServer.answer skips every line and replies
        // {"items":[],"count":0}; the test expects that reply to produce the refreshing message.
        java.io.File empty = java.io.File.createTempFile("updates", ".tsv");
        // Reassigning the field makes teardown stop this new server; the first one was already
        // stopped above.
        server = SyncServer.start(0, empty.getPath());
        System.setProperty("sync.endpoint", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        String refreshing = "Server data is being refreshed. Please try again later.";
        assertEquals(refreshing, sync(refreshing));
    }
}
