/*
 * Loads every country together with its GDP, population and area values and ranks in a single
 * query. loadAll builds the SQL against the locale's table and passes this loader to
 * queryWithMapper as the RowMapper, so each row comes back through mapCountry. The table name is
 * fixed in the constructor and serves both the query and getTableName.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public class CountryLoader extends TableLoader implements RowMapper {

    /**
     * An instance field, so each loader reads LocaleConfig.useChinese once, at construction; a
     * later change of that setting only affects loaders created afterwards.
     */
    private String tableName = "Country";

    @Override
    public Object mapRow(Cursor cursor) {
        return mapCountry(cursor);
    }

    public CountryLoader() {
        // Chinese data lives in tables with a _ZH suffix
        if (LocaleConfig.useChinese)
            tableName += "_ZH";
    }

    @Override
    protected String getTableName() {
        return tableName;
    }

    /**
     * Columns are read by position, so their order must match the select list in loadAll. Nullable
     * columns fall back to 0 for values and 999 for ranks.
     */
    public Country mapCountry(Cursor cursor) {
        Country country = new Country();
        country.id = cursor.getInt(0);
        country.name = cursor.getString(1);
        country.code = cursor.getString(2);
        country.regionId = cursor.getInt(3);
        country.gdp = cursor.isNull(4) ? 0 : cursor.getDouble(4);
        country.gdpRank = cursor.isNull(5) ? 999 : cursor.getInt(5);
        country.population = cursor.isNull(6) ? 0 : cursor.getDouble(6);
        country.populationRank = cursor.isNull(7) ? 999 : cursor.getInt(7);
        country.area = cursor.isNull(8) ? 0 : cursor.getDouble(8);
        country.areaRank = cursor.isNull(9) ? 999 : cursor.getInt(9);
        country.isoCode = cursor.isNull(10) ? null : cursor.getString(10);
        return country;
    }

    @Override
    public List<Country> loadAll() {
        StringBuilder sb = new StringBuilder();
        // The selected columns line up with mapCountry's positions 0 to 10.
        sb.append("SELECT c.id, c.name, c.code, c.regionId, ");
        sb.append(" gdp.Value as Gdp, ");
        sb.append(" gdp.Rank as GdpRank, ");
        sb.append(" pop.Value as Population, ");
        sb.append(" pop.Rank as PopulationRank, ");
        sb.append(" area.Value as Area, ");
        sb.append(" area.Rank as AreaRank, c.isoCode ");
        sb.append("  FROM ");
        sb.append(tableName).append(" c ");
        // The left joins keep countries that have no value row. Their columns come back NULL, and
        // mapCountry turns them into 0 or 999.
        sb.append(" left join FieldValue gdp on gdp.CountryId = c.Id and gdp.FieldId = 195");
        sb.append("  left join FieldValue pop on pop.CountryId = c.Id and pop.FieldId = 119");
        sb.append("  left join FieldValue area on area.CountryId = c.Id and area.FieldId = 147");
        return super.queryWithMapper(sb.toString(), this);
    }
}
