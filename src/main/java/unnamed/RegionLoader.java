/*
 * Maps rows of the Region table to Region objects, reading id from column 0 and name from column
 * 1.
 */
package unnamed;

import android.database.Cursor;

public class RegionLoader extends TableLoader {

    @Override
    protected Object mapRow(Cursor cursor) {
        return mapRegion(cursor);
    }

    @Override
    protected String getTableName() {
        return "Region";
    }

    protected Region mapRegion(Cursor cursor) {
        Region r = new Region();
        r.id = cursor.getInt(0);
        r.name = cursor.getString(1);
        return r;
    }
}
