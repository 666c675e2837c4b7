package com.dorvavan.wf;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.AllianceEntity;
import unnamed.DaoSession;
import unnamed.ayj;
import unnamed.ayp;
import unnamed.ayu;

/**
 * Maps AllianceEntity objects to rows of the ALLIANCE table, keyed by a Long id.
 */
public class AllianceDao extends ayj<AllianceEntity, Long> {

    public static final String TABLENAME = "ALLIANCE";

    /**
     * Properties of entity Alliance.
     */
    public static class Properties {
        public final static ayp Id = new ayp(0, Long.class, "id", true, "id");
        public final static ayp Name = new ayp(1, String.class, "Name", false, "NAME");
    }


    public AllianceDao(ayu config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected void a(SQLiteStatement stmt, AllianceEntity entity) {
        // Clearing first lets a null field leave its slot NULL instead of keeping the value from
        // the previous entity bound to this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement slots are 1-based while cursor offsets are 0-based, so Name binds at 2 but
            // is read at offset + 1.
            stmt.bindLong(1, id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
    }

    /** Reads the primary key from the cursor row. */
    @Override
    public Long c(Cursor cursor, int offset) {
        // A NULL key column yields null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row. */
    @Override
    public AllianceEntity d(Cursor cursor, int offset) {
        AllianceEntity entity = new AllianceEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // Name
        );
        return entity;
    }

    /** Stores the generated row id as the entity's key. */
    @Override
    protected Long a(AllianceEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
}
