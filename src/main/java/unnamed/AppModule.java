package unnamed;

/**
 * The app's module for AppInjector; nothing is injected.
 */
public class AppModule {
}
