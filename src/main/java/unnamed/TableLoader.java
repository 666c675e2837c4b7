/*
 * loadAll reads every column of the subclass's table, query maps rows with the subclass's mapRow,
 * and queryWithMapper takes any RowMapper. All three read the whole result into a list before
 * closing, so the returned objects outlive the database handle.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the loaders: opens the database at DatabaseConfig.databasePath, runs one query, maps
 * every row and closes the database again.
 */
public abstract class TableLoader {

    protected abstract String getTableName();

    protected abstract Object mapRow(Cursor cursor);

    public List loadAll() {
        // The table name is joined into the SQL rather than bound, since placeholders cannot stand
        // for table names.
        return query("select * from " + getTableName());
    }

    protected List query(String sql, String... args) {
        return queryWithMapper(sql, new RowMapper() {
            @Override
            public Object mapRow(Cursor cursor) {
                return TableLoader.this.mapRow(cursor);
            }
        }, args);
    }

    protected List queryWithMapper(String sql, RowMapper mapper, String... args) {
        List result = new ArrayList();
        // databasePath must be set and point at an existing file, or openDatabase throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(DatabaseConfig.databasePath, null, SQLiteDatabase.OPEN_READONLY);
        try {
            Cursor cursor = db.rawQuery(sql, args);
            try {
                // No rows give an empty list, never null.
                while (cursor.moveToNext()) {
                    result.add(mapper.mapRow(cursor));
                }
            } finally {
                cursor.close();
            }
        } finally {
            db.close();
        }
        return result;
    }
}
