package unnamed;

import android.database.Cursor;

public class VersionLoader extends TableLoader{

    @Override
    protected Object mapRow(Cursor cursor) {
        return mapVersion(cursor);
    }

    @Override
    protected String getTableName() {
        return "Version";
    }

    /**
     * Version rows are mapped into VersionRow objects: id from column 0, name from column 1.
     */
    protected VersionRow mapVersion(Cursor cursor) {
        VersionRow v = new VersionRow();
        v.id = cursor.getInt(0);
        v.name = cursor.getString(1);
        return v;
    }
}
