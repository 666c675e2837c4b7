/*
 * Maps DataVersion objects to and from the DataVersion table for greenDAO, with a Long key in
 * column "id" and an "updated" timestamp. The Date is stored as epoch milliseconds and turned back
 * into a Date when a row is read. Each Property ordinal is the cursor offset, and the statement
 * slot is that ordinal plus one. After an insert, the generated row id is written back into the
 * entity.
 */
package com.dorvavan.wf;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import unnamed.DaoSession;
import unnamed.DataVersion;

public class DataVersionDao extends AbstractDao<DataVersion, Long> {

    public static final String TABLENAME = "DataVersion";

    /**
     * Properties of entity DataVersion.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * The column holds a long, not a date type. For example, a Date 1000 ms after the epoch is
         * stored as 1000.
         */
        public final static Property Updated = new Property(1, Date.class, "updated", false, "updated");
    }


    public DataVersionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected void bindValues(SQLiteStatement stmt, DataVersion entity) {
        // The statement is reused between entities, so clearing keeps a skipped null field as NULL
        // rather than as an earlier value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Date updated = entity.getDate();
        if (updated != null) {
            // A null date leaves slot 2 as NULL, and readEntity turns that back into a null Date.
            stmt.bindLong(2, updated.getTime());
        }
    }

    /** Reads the primary key from the cursor row. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row. */
    @Override
    public DataVersion readEntity(Cursor cursor, int offset) {
        DataVersion entity = new DataVersion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)) // updated
        );
        return entity;
    }

    @Override
    protected Long updateKeyAfterInsert(DataVersion entity, long rowId) {
        // The new rowId becomes the entity's id, so later updates and deletes can find the row by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    /** Reads the cursor row into an existing entity. */
    @Override
    public void readEntity(Cursor cursor, DataVersion entity, int offset) {
        // Only the id is refreshed into the existing entity, and the updated field is not read
        // here.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    /** Returns the entity's key. */
    @Override
    public Long getKey(DataVersion entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
