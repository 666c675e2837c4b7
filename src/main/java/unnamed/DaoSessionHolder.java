/*
 * Process-wide holder for one DaoSession: init opens the database at DatabaseConfig.databasePath
 * read-write without localized collators and creates the session. It must run before either
 * getter, which otherwise returns null or throws NullPointerException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.dorvavan.wf.FieldValueDao;

public class DaoSessionHolder {

  private static DaoSession daoSession;

  public static DaoSession getDaoSession() {
    return daoSession;
  }

  public static FieldValueDao getFieldValueDao() {
    return getDaoSession().getFieldValueDao();
  }

  public static void init() {
    SQLiteDatabase db = SQLiteDatabase.openDatabase(DatabaseConfig.databasePath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    DaoMaster daoMaster = new DaoMaster(db);
    daoSession = daoMaster.newSession();
  }
}
