/*
 * Entry screen. On first creation only, it opens the ciadb.lite database, checks that it holds the
 * expected data version and reloads field data. If the check or the reload throws, the database is
 * rebuilt and the data reloaded once more. The DAO session is set up and the layout shown on every
 * creation, after any database step. A result for request code 1 carries a CountryId, which is
 * looked up in its alliance's rank list to open that country's single-country category screen.
 */
package com.dorvavan.wf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorvavan.R;

import java.io.IOException;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CategoryNavigator;
import unnamed.CategoryRequest;
import unnamed.CategoryType;
import unnamed.CountryDao;
import unnamed.CountryRank;
import unnamed.DaoSessionHolder;
import unnamed.DatabaseConfig;
import unnamed.DatabaseFile;
import unnamed.DatabaseOpenHelper;
import unnamed.FieldDataManager;
import unnamed.VersionLoader;
import unnamed.VersionRow;
import unnamed.ViewMode;
import unnamed.ViewSettings;

public class MainActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only on a fresh start, so a restored activity skips opening,
        // checking and reloading the database.
        if (savedInstanceState == null) {
            prepareDatabase(false);

            ViewSettings.mode = ViewMode.LIST;

            try {
                checkDataVersion();
                FieldDataManager.reload();
            } catch (Exception ignored) {
                // Rebuilds the database and reloads. An exception from this second reload is not
                // caught here.
                prepareDatabase(true);
                FieldDataManager.reload();
            }
            AnalyticsTracker.init();
            AnalyticsTracker.init(this);
        }
        // Runs on every creation, including restores, after any database preparation above.
        DaoSessionHolder.init();

        setContentView(R.layout.main_layout);
    }

    public int getDataVersion() {
        // The data version this build expects; the database is rebuilt when no loaded VersionRow
        // has this id.
        return 6;
    }

    private void checkDataVersion() {
        VersionLoader versionLoader = new VersionLoader();
        List<VersionRow> versions = versionLoader.loadAll();
        boolean hasVersion = false;
        for (VersionRow version : versions) {
            // Compares each row's id as an int. For example, rows with ids 5 and 6 match the
            // expected 6, while rows with only id 5 lead to a rebuild.
            if (version.id.intValue() == getDataVersion()){
                hasVersion = true;
                break;
            }
        }
        if (!hasVersion) {
            prepareDatabase(true);
        }
    }

    private DatabaseOpenHelper createDatabaseHelper() {
        String databaseFilePath = getDatabasePath("ciadb.lite").getAbsolutePath();
        DatabaseFile databaseFile = new DatabaseFile(databaseFilePath, "ciadb.lite");
        // Stores the same path that the application sets at startup, so later code reading
        // DatabaseConfig sees this file.
        DatabaseConfig.databasePath = databaseFilePath;

        return new DatabaseOpenHelper(this, databaseFile, 1, true);
    }

    private void prepareDatabase(boolean deleteIfExists) {
        DatabaseOpenHelper helper = createDatabaseHelper();
        try {
            if (deleteIfExists) {
                // recreate rebuilds the database file, while open uses the one already present.
                helper.recreate();
            } else {
                helper.open();
            }
        } catch (IOException e) {
            // An IOException is only printed, so onCreate carries on and the version check or
            // reload runs against whatever database exists.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Falls back to 0 when the extra is missing.
                    int countryId = data.getIntExtra("CountryId", 0);
                    List<CountryRank> rankList = FieldDataManager.getCountriesInAlliance(CountryDao.getCountry(countryId).alliance);
                    for (CountryRank c : rankList) {
                        // There is no break, so each rank entry whose country id matches starts
                        // its own navigation.
                        if (c.country.id.intValue() == countryId) {
                            CategoryRequest request = new CategoryRequest();
                            request.country = c;
                            request.type = CategoryType.SINGLE_COUNTRY;
                            CategoryNavigator.navigate(this, request);
                        }
                    }
                }
                break;
        }
    }
}
