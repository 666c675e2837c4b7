/*
 * A static path, null until set, that TableLoader opens on every query.
 */
package unnamed;

/**
 * Where the database file lives; set by FactbookApplication and MainActivity.
 */
public class DatabaseConfig {
    public static String databasePath;
}
