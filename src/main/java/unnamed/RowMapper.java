/*
 * TableLoader calls it once per row; moving the cursor inside would skip rows.
 */
package unnamed;

import android.database.Cursor;

/**
 * Turns the cursor's current row into one result object.
 */
public interface RowMapper {
    Object mapRow(Cursor cursor);
}
