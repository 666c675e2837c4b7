/*
 * Holds the Application and AppModule given to init in static fields; each later init call
 * replaces both.
 */
package unnamed;

import android.app.Application;

/**
 * Keeps the application and its module.
 */
public class AppInjector {
    private static Application application;
    private static AppModule module;

    public static void init(Application app, AppModule appModule) {
        application = app;
        module = appModule;
    }
}
