/*
 * Maps AllianceEntity objects to and from rows of the ALLIANCE table for greenDAO's AbstractDao,
 * using a Long key in column "id" and a string NAME column. Each Property ordinal is the 0-based
 * cursor offset, and the SQLite statement slot is that ordinal plus one. After an insert, the
 * generated row id is written back into the entity, so getKey returns it afterwards.
 */
package com.dorvavan.wf;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.AllianceEntity;
import unnamed.DaoSession;

public class AllianceDao extends AbstractDao<AllianceEntity, Long> {

    public static final String TABLENAME = "ALLIANCE";

    /**
     * Properties of entity Alliance.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at cursor offset+0 and bound at statement slot 1, and the true flag
         * marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
    }


    public AllianceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected void bindValues(SQLiteStatement stmt, AllianceEntity entity) {
        // greenDAO reuses compiled statements, so clearing first keeps a field skipped below as
        // NULL instead of holding the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 as NULL.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
    }

    /** Reads the primary key from the cursor row. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row. */
    @Override
    public AllianceEntity readEntity(Cursor cursor, int offset) {
        AllianceEntity entity = new AllianceEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // Name
        );
        return entity;
    }

    @Override
    protected Long updateKeyAfterInsert(AllianceEntity entity, long rowId) {
        // The insert's rowId becomes the entity id, so the same object can be updated or deleted
        // by key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    /** Reads the cursor row into an existing entity. */
    @Override
    public void readEntity(Cursor cursor, AllianceEntity entity, int offset) {
        // Only the id column is copied into the existing entity here, and Name keeps its current
        // value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    /** Returns the entity's key. */
    @Override
    public Long getKey(AllianceEntity entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
