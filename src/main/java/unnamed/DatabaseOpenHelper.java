/*
 * Copies a database from the app's assets to a file: open copies only when the file is absent, and
 * recreate deletes the file and copies again. The copy creates the parent directories and streams
 * the asset in 8 KB chunks.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the database shipped as an asset in place at the file's path.
 */
public class DatabaseOpenHelper {
    private final Context context;
    private final DatabaseFile file;

    public DatabaseOpenHelper(Context context, DatabaseFile file, int version, boolean readOnly) {
        this.context = context;
        this.file = file;
    }

    /**
     * Copies the asset only when no database file is there yet.
     */
    public void open() throws IOException {
        // An existing file is kept even if it differs from the asset.
        if (!new File(file.path).exists()) {
            copyAsset();
        }
    }

    /**
     * Replaces the database file with a fresh copy of the asset.
     */
    public void recreate() throws IOException {
        new File(file.path).delete();
        copyAsset();
    }

    private void copyAsset() throws IOException {
        File target = new File(file.path);
        // Parent directories must exist before the FileOutputStream opens the file.
        target.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(file.assetName);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int read;
            // Both streams close even when a read or write throws.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
