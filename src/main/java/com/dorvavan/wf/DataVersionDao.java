package com.dorvavan.wf;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import unnamed.DaoSession;
import unnamed.DataVersion;
import unnamed.ayj;
import unnamed.ayp;
import unnamed.ayu;

/**
 * Maps DataVersion objects to rows of the DataVersion table, keyed by a Long id.
 */
public class DataVersionDao extends ayj<DataVersion, Long> {

    public static final String TABLENAME = "DataVersion";

    /**
     * Properties of entity DataVersion.
     */
    public static class Properties {
        public final static ayp Id = new ayp(0, Long.class, "id", true, "id");
        public final static ayp Updated = new ayp(1, Date.class, "updated", false, "updated");
    }


    public DataVersionDao(ayu config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected void a(SQLiteStatement stmt, DataVersion entity) {
        // Clearing first keeps a null field from inheriting the previous entity's binding on this
        // reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Date updated = entity.getDate();
        if (updated != null) {
            // The date is stored as milliseconds since the epoch; a Date one second after the
            // epoch binds as 1000.
            stmt.bindLong(2, updated.getTime());
        }
    }

    /** Reads the primary key from the cursor row. */
    @Override
    public Long c(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row. */
    @Override
    public DataVersion d(Cursor cursor, int offset) {
        DataVersion entity = new DataVersion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)) // updated
        );
        return entity;
    }

    /** Stores the generated row id as the entity's key. */
    @Override
    protected Long a(DataVersion entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
}
