/*
 * RowMapper that adds each row's first column to a caller-owned id set through
 * CountryDao.collectId.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashSet;

final class IdCollector implements RowMapper {
    /**
     * Holds the caller's set itself, so ids added here are visible to the caller.
     */
    private final HashSet ids;

    private IdCollector(final HashSet ids) {
        this.ids = ids;
    }

    public static RowMapper create(final HashSet ids) {
        return new IdCollector(ids);
    }

    @Override
    public Object mapRow(Cursor cursor) {
        return CountryDao.collectId(ids, cursor);
    }
}
