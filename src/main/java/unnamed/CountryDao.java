/*
 * Builds SQL over FieldValue and Country that yields one row per country for a field. Each row
 * holds the country's value and rank, or placeholder rank 999 with no value when the country has
 * no entry. Rows become CountryRank objects linked to Country instances from a static map.
 * loadCountries must therefore run before any ranks are mapped. Region and alliance lookups reuse
 * the same SQL with a filter but only collect country ids, which FieldDataManager matches against
 * its in-memory ranks.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class CountryDao extends TableLoader {
    /**
     * Shared by all instances; filled by loadCountries and read by mapCountry and getCountry.
     */
    private static HashMap<Integer, Country> countriesById;

    @Override
    protected String getTableName() {
        return "Country";
    }

    @Override
    protected Object mapRow(Cursor cursor) {
        return mapCountry(cursor);
    }

    @Override
    public List<CountryRank> loadAll() {
        return null;
    }

    public List<CountryRank> queryRanks(FieldInfo field) {
        // Selecting * yields CountryId, Rank, value string and value in that order, which
        // mapCountry reads by position.
        String querySql = buildSql(field, "*", "");
        return query(querySql);
    }

    public HashSet<Integer> queryByRegion(FieldInfo field, int regionId) {
        String filter = " where CountryId ";
        // A non-zero id keeps that region's countries. Zero keeps every country outside region 12,
        // matching Country.isRegion.
        if (regionId != 0) {
            filter += "in (select ca.Id from Country ca where ca.RegionId = " + regionId + ")";
        } else {
            filter += "not in (select ca.Id from Country ca where ca.RegionId = 12)";
        }
        return queryIds(field, filter);
    }

    public HashSet<Integer> queryByAlliance(FieldInfo field, AllianceEntity alliance) {
        // The alliance id is concatenated into the SQL, so alliance must be non-null.
        String filter = " where CountryId in (select ca.CountryId from CountryAlliance ca where AllianceId = " + alliance.getId() + ")";
        return queryIds(field, filter);
    }

    private HashSet<Integer> queryIds(FieldInfo field, String filter) {
        String querySql = buildSql(field, "CountryId", filter);
        HashSet<Integer> data = new HashSet<Integer>();
        // Each row goes through IdCollector, which adds its CountryId to data, so the set is
        // filled as a side effect of the query.
        queryWithMapper(querySql, IdCollector.create(data));
        return data;
    }

    /**
     * Adds the first column, the country id, to the set and returns an empty CountryRank as the
     * mapped row.
     */
    static CountryRank collectId(HashSet data, Cursor cursor) {
        CountryRank cr = new CountryRank();
        data.add(cursor.getInt(0));
        return cr;
    }

    private String buildSql(FieldInfo field, String columns, String filter) {
        int id = field.id;
        String valueStringColumn;
        String valueColumn;
        String rankColumn;
        // Unranked fields put LongValue in the string column, give every row rank 999 and no
        // value. Their rows are therefore ordered by country id alone.
        if (field.ranked) {
            valueStringColumn = "fv.ValueString ";
            // Missing ranks become 999 so they sort after real ranks.
            rankColumn = "ifnull(fv.Rank,999) ";
            valueColumn = "fv.Value";
        } else {
            valueStringColumn = "fv.LongValue ";
            rankColumn = "999";
            valueColumn = "NULL";
        }
        String sql = "select " + columns + " from ";
        sql += "( ";
        sql += " select fv.CountryId, "
                + rankColumn + " as Rank, "
                + valueStringColumn + ", "
                + valueColumn
                + " from "
                + "  FieldValue fv "
                + "  where fv.FieldId = " + id + " ";
        // The second branch adds every country with no FieldValue row for this field, so each
        // country appears once.
        sql += "  union ";
        sql += " select c.Id, " +
                "999 as Rank, " +
                "NULL as ValueString, " +
                "NULL as Value " +
                "from Country c " +
                "  where c.Id not in( " +
                "select fv.CountryId from   " +
                "FieldValue fv " +
                "  where fv.FieldId = " + id + " " +
                "  ) ) as x ";
        // The filter applies to the outer select over x, so it refers to the union's CountryId
        // column.
        sql += filter;
        // Example: rows with ranks 2, 999, 1 come out as 1, 2, then every 999 row in ascending
        // country id.
        sql += " order by Rank, CountryId";
        return sql;
    }

    protected CountryRank mapCountry(Cursor cursor) {
        CountryRank fv = new CountryRank();
        int countryId = cursor.getInt(0);
        // A null rank is still read as null, although the SQL replaces missing ranks with 999.
        fv.rank = cursor.isNull(1) ? null : cursor.getInt(1);
        fv.valueString = cursor.isNull(2) ? null : cursor.getString(2);
        Double longValue = null;
        if (!cursor.isNull(3)) {
            longValue = cursor.getDouble(3);
        }
        // setValue stores the value as both current and original, which restoreValue later returns
        // to.
        fv.setValue(longValue);

        // Ids not present in countriesById leave country null.
        fv.country = countriesById.get(countryId);
        return fv;
    }

    /**
     * Replaces the map on each call, so earlier Country objects are no longer looked up.
     */
    public static void loadCountries() {
        countriesById = new HashMap<Integer, Country>();
        CountryLoader loader = new CountryLoader();
        List<Country> countries = loader.loadAll();
        for (Country country : countries) {
            countriesById.put(country.id, country);
        }
    }

    public static Country getCountry(int countryId) {
        return countriesById.get(countryId);
    }
}
