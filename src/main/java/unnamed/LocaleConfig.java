/*
 * Static flag, false until SettingsActivity.load or the settings checkbox sets it.
 */
package unnamed;

/**
 * When set, the loaders read the Chinese tables (Country_ZH, Field_ZH).
 */
public class LocaleConfig {
    public static boolean useChinese;
}
