/*
 * Immutable pair of the device file path and the asset name that DatabaseOpenHelper copies into
 * it.
 */
package unnamed;

/**
 * The database file's path and the asset it is copied from.
 */
public class DatabaseFile {
    public final String path;
    public final String assetName;

    public DatabaseFile(String path, String assetName) {
        this.path = path;
        this.assetName = assetName;
    }
}
