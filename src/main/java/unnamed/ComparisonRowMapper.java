/*
 * Maps rows of FieldLoader.getComparisonFields, one row per field both countries have a value for,
 * and reuses FieldInfo slots to hold the two countries' values.
 */
package unnamed;

import android.database.Cursor;

class ComparisonRowMapper implements RowMapper {

    final FieldLoader owner;

    ComparisonRowMapper(FieldLoader owner) {
        this.owner = owner;
    }

    @Override
    public Object mapRow(Cursor cursor) {
        return mapComparisonRow(cursor);
    }

    public FieldInfo mapComparisonRow(Cursor cursor) {
        FieldInfo field = new FieldInfo();
        field.isPercent = true;
        field.id = cursor.getInt(0);
        field.name = cursor.getString(1);
        field.sortIndex = cursor.getInt(2);
        // Following that query's column order, columns 3 and 4 are the first and second country's
        // LongValue, columns 6 and 7 are their ranks, and columns 9 and 10 are their numeric
        // values. A NULL value leaves minValue or maxValue null.
        field.sourceName = cursor.getString(3);
        field.sourceNote = cursor.getString(4);
        field.ranked = cursor.getShort(5) == 1;
        field.startYear = cursor.getInt(6);
        field.endYear = cursor.getInt(7);
        field.setUnit(cursor.getString(8));

        field.minValue = cursor.isNull(9) ? null : cursor.getDouble(9);
        field.maxValue = cursor.isNull(10) ? null : cursor.getDouble(10);
        return field;
    }
}
