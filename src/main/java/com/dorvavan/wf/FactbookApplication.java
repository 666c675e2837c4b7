/*
 * At process start, sets up dependency injection, loads saved settings and records the absolute
 * path of the ciadb.lite database in DatabaseConfig.
 */
package com.dorvavan.wf;

import android.app.Application;

import unnamed.AppInjector;
import unnamed.AppModule;
import unnamed.DatabaseConfig;

public class FactbookApplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        AppInjector.init(this, new AppModule());
        SettingsActivity.load(this);
        DatabaseConfig.databasePath = getDatabasePath("ciadb.lite").getAbsolutePath();
    }
}
