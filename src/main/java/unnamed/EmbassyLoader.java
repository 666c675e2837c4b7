/*
 * Reads Embassy rows into EmbassyRow objects, either generically or filtered by country.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public class EmbassyLoader extends TableLoader {

    @Override
    protected Object mapRow(Cursor cursor) {
        return mapEmbassy(cursor);
    }

    @Override
    protected String getTableName() {
        return "Embassy";
    }

    /**
     * select * is read by position, so the Embassy table's column order must match these indexes.
     * A value of 1 in column 8 marks a consulate, and any other value an embassy.
     */
    protected EmbassyRow mapEmbassy(Cursor cursor) {
        EmbassyRow c = new EmbassyRow();
        c.id = cursor.getInt(0);
        c.countryId = cursor.getInt(1);
        c.city = cursor.getString(2);
        c.name = cursor.getString(3);
        c.address = cursor.getString(4);
        c.phone = cursor.getString(5);
        c.fax = cursor.getString(6);
        c.email = cursor.getString(7);
        c.isConsulate = cursor.getInt(8) == 1;
        return c;
    }

    public List<EmbassyRow> loadByCountry(int countryId) {
        // countryId is an int, so only digits and a minus sign can enter the SQL text.
        return super.query("select * from Embassy where CountryId = " + countryId);
    }
}
