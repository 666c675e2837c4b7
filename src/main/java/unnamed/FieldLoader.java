/*
 * Queries fields for one country, for two countries side by side, for one category, or by id. Most
 * queries select seven columns in the order mapField reads them. getComparisonFields and
 * getComparableCategoryFields pass their own RowMapper because their rows carry different columns.
 * The field table gets a _ZH suffix at construction when LocaleConfig.useChinese is set, and every
 * query here uses that name, while FieldValue is never suffixed.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public class FieldLoader extends TableLoader {

    private String tableName = "Field";

    @Override
    protected Object mapRow(Cursor cursor) {
        return mapField(cursor);
    }

    public FieldLoader() {
        if (LocaleConfig.useChinese)
            tableName += "_ZH";
    }

    @Override
    protected String getTableName() {
        return tableName;
    }

    public List<FieldInfo> getCountryFields(Country country, Category category) {
        // The country's LongValue lands in sourceName and its Rank in startYear. Only fields with
        // a value row for this country appear, ordered by OrderId.
        String sql = "select f.Id, f.Name, f.CategoryId, fv.LongValue, fv.Rank, f.IsComparable, f.Unit " +
                " from " + tableName + " f " +
                " join FieldValue fv on fv.FieldId = f.Id " +
                " where fv.CountryId = " + country.id +
                " and f.CategoryId =" + category.id +
                " order by OrderId";
        return super.query(sql);
    }

    public List<FieldInfo> getComparisonFields(Country first, Country second, Category category) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT field.Id, field.Name, field.CategoryId, f1.LongValue, ");
        sb.append("  f2.LongValue, field.IsComparable, ");
        sb.append("  f1.rank, f2.rank, field.Unit, f1.Value, f2.Value ");
        sb.append("  FROM [FieldValue] f1 ");
        // The self-join pairs the two countries' value rows for the same field, so a field missing
        // for either country is dropped.
        sb.append(" join [FieldValue] f2 on f1.FieldId = f2.FieldId ");
        sb.append(" join ").append(tableName).append(" field on field.Id = f1.FieldId ");
        sb.append(" where f1.CountryId = ").append(first.id);
        sb.append("  and f2.CountryId = ").append(second.id);
        sb.append("  and field.CategoryId = ").append(category.id);
        sb.append("  order by field.OrderId");
        return super.queryWithMapper(sb.toString(), new ComparisonRowMapper(this));
    }

    /**
     * The one field with the given id, or null.
     */
    public FieldInfo getField(int id) {
        // The id is bound with ? rather than concatenated. Rank is NULL, so startYear stays unset,
        // and Description fills sourceName.
        List<FieldInfo> fields = super.query("select f.Id, f.Name, f.CategoryId, f.Description, NULL as Rank, f.IsComparable, f.Unit " +
                " from " + tableName + " f where f.Id = ?", String.valueOf(id));
        // Only the first row is used.
        return fields.isEmpty() ? null : fields.get(0);
    }

    protected FieldInfo mapField(Cursor cursor) {
        FieldInfo field = new FieldInfo();
        field.id = cursor.getInt(0);
        field.name = cursor.getString(1);
        // Column 2 is CategoryId in every query here, so sortIndex holds the category id. Column 3
        // goes to sourceName, and column 4, the rank, goes to startYear.
        field.sortIndex = cursor.getInt(2);
        field.sourceName = cursor.getString(3);
        if (!cursor.isNull(4))
            field.startYear = cursor.getInt(4);
        field.ranked = cursor.getShort(5) == 1;
        field.setUnit(cursor.getString(6));
        return field;
    }

    public List<FieldInfo> getCategoryFields(Category category, boolean comparableOnly) {
        // comparableOnly adds the IsComparable filter; otherwise every field of the category is
        // returned, each with Rank 0.
        String unique = comparableOnly ? " and IsComparable =  1 " : "";
        String sql = "select f.Id, f.Name, f.CategoryId, f.Description as LongValue, 0 as Rank, f.IsComparable, f.Unit " +
                " from " + tableName + " f " +
                " where f.CategoryId =" + category.id + unique +
                " order by OrderId";
        return super.query(sql);
    }

    public List<FieldInfo> getComparableCategoryFields(Category category) {
        // Returns one row per comparable field and rank-1 country, with an eighth CountryId column
        // that CategoryRowMapper reads. A field with no rank-1 value row is left out, and a tie at
        // rank 1 gives one row per country.
        String sql = "select f.Id, f.Name, f.CategoryId, " +
                " fv.ValueString as LongValue, 0 as Rank, f.IsComparable, f.Unit " +
                " , fv.CountryId from " + tableName + " f " +
                "  join FieldValue fv on f.Id = fv.FieldId" +
                " where f.CategoryId =  " + category.id + " and fv.Rank = 1 and IsComparable = 1 " +
                "  order by OrderId";
        return super.queryWithMapper(sql, new CategoryRowMapper(this));
    }
}
