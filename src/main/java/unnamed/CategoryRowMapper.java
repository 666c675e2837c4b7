/*
 * Maps rows of FieldLoader.getComparableCategoryFields, which carry the rank-1 country's id in
 * column 7, into FieldInfo objects labelled with that country.
 */
package unnamed;

import android.database.Cursor;

class CategoryRowMapper implements RowMapper {

    final FieldLoader owner;

    CategoryRowMapper(FieldLoader owner) {
        this.owner = owner;
    }

    @Override
    public Object mapRow(Cursor cursor) {
        return mapCategoryRow(cursor);
    }

    public FieldInfo mapCategoryRow(Cursor cursor) {
        FieldInfo field = new FieldInfo();
        field.id = cursor.getInt(0);
        field.name = cursor.getString(1);
        field.sortIndex = cursor.getInt(2);
        field.sourceName = cursor.getString(3);
        // In that query column 4 is the constant 0 as Rank, so startYear ends up 0.
        if (!cursor.isNull(4))
            field.startYear = cursor.getInt(4);
        field.ranked = cursor.getShort(5) == 1;
        field.setUnit(cursor.getString(6));

        field.isRatio = true;
        // column 7 holds the id of the top-ranked country
        field.decimals = cursor.getInt(7);

        // Looks up the country whose id was stored in decimals. Its code becomes sourceNote and
        // its name prefixes sourceName: with name "A", value "12" and unit "km", the result is "A
        // - 12 km".
        Country c = CountryDao.getCountry(field.decimals);
        field.sourceNote = c.code;
        field.sourceName = c.name + " - " + field.sourceName;
        if (field.getUnit() != null)
            field.sourceName += " " + field.getUnit();
        return field;
    }
}
