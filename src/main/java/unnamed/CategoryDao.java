/*
 * Reads Category rows from the local table, mapping the first column to id and the second to name.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public class CategoryDao extends TableLoader {

    @Override
    protected String getTableName() {
        return "Category";
    }

    @Override
    protected Object mapRow(Cursor cursor) {
        return mapCategory(cursor);
    }

    @Override
    public List<Category> loadAll() {
        return null;
    }

    /**
     * Returns categories of the given type or of type 2, excluding id 21.
     */
    public List<Category> getCategories(int type) {
        // The type is bound as a string parameter, not concatenated into the SQL.
        String sql = "SELECT * FROM " + getTableName()
                + " where (Type = ? or Type = 2) and Id <> 21";
        // TableLoader's query runs each row through mapRow, which delegates to mapCategory.
        return query(sql, String.valueOf(type));
    }

    protected Category mapCategory(Cursor cursor) {
        Category e = new Category();
        // Relies on SELECT * returning the id first and the name second.
        e.id = cursor.getInt(0);
        e.name = cursor.getString(1);
        return e;
    }
}
