/*
 * greenDAO session that owns one DAO per entity, FieldValue, AllianceEntity and DataVersion, all
 * on the session's database. The constructor gives each DAO its own copy of the master's config
 * with the requested identity scope, then registers the DAO under its entity class so the base
 * session's generic operations can find it.
 */
package unnamed;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.sqlite.SQLiteDatabase;

import com.dorvavan.wf.AllianceDao;
import com.dorvavan.wf.DataVersionDao;
import com.dorvavan.wf.FieldValueDao;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fieldValueDaoConfig;
    private final DaoConfig allianceDaoConfig;
    private final DaoConfig dataVersionDaoConfig;

    private final FieldValueDao fieldValueDao;
    private final AllianceDao allianceDao;
    private final DataVersionDao dataVersionDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set up here private to this session instead of changing
        // the config shared through the master's map; for a DAO class missing from the map, get
        // returns null and clone throws NullPointerException.
        fieldValueDaoConfig = daoConfigMap.get(FieldValueDao.class).clone();
        fieldValueDaoConfig.initIdentityScope(type);
        allianceDaoConfig = daoConfigMap.get(AllianceDao.class).clone();
        allianceDaoConfig.initIdentityScope(type);
        dataVersionDaoConfig = daoConfigMap.get(DataVersionDao.class).clone();
        dataVersionDaoConfig.initIdentityScope(type);

        fieldValueDao = new FieldValueDao(fieldValueDaoConfig, this);
        allianceDao = new AllianceDao(allianceDaoConfig, this);
        dataVersionDao = new DataVersionDao(dataVersionDaoConfig, this);

        registerDao(FieldValue.class, fieldValueDao);
        registerDao(AllianceEntity.class, allianceDao);
        registerDao(DataVersion.class, dataVersionDao);
    }
    
    public FieldValueDao getFieldValueDao() {
        return fieldValueDao;
    }

    public AllianceDao getAllianceDao() {
        return allianceDao;
    }

    public DataVersionDao getDataVersionDao() {
        return dataVersionDao;
    }

}
