/*
 * Loads every alliance row through the shared DAO session.
 */
package unnamed;

import java.util.List;

public class AllianceProvider {
    public static List<AllianceEntity> getAlliances() {
        return DaoSessionHolder.getDaoSession().getAllianceDao().loadAll();
    }
}
