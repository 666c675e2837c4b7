/*
 * greenDAO master for schema version 1 that registers the FieldValue, Alliance and DataVersion DAO
 * classes, building one DaoConfig for each in daoConfigMap. Both newSession methods create a
 * DaoSession on the same database from those configs; the no-argument form uses a session-wide
 * identity scope.
 */
package unnamed;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import android.database.sqlite.SQLiteDatabase;

import com.dorvavan.wf.AllianceDao;
import com.dorvavan.wf.DataVersionDao;
import com.dorvavan.wf.FieldValueDao;

public class DaoMaster extends AbstractDaoMaster {
    public DaoMaster(SQLiteDatabase db) {
        super(db, 1);
        registerDaoClass(FieldValueDao.class);
        registerDaoClass(AllianceDao.class);
        registerDaoClass(DataVersionDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
