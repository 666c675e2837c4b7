/*
 * Maps FieldValue objects to and from the FieldValue table for greenDAO. The table has a Long id,
 * non-null countryId and fieldId, two text columns, a float value, and integer rank and version.
 * Several entity accessors differ from the column names: getValue fills valueString, getValueText
 * fills longValue, getPercentage fills value, and getSecondRank fills version. Each Property
 * ordinal is the cursor offset, and the statement slot is that ordinal plus one; for example, Rank
 * is ordinal 6, read at offset+6 and bound to slot 7. After an insert, the generated row id is
 * written back into the entity.
 */
package com.dorvavan.wf;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import unnamed.DaoSession;
import unnamed.FieldValue;

public class FieldValueDao extends AbstractDao<FieldValue, Long> {

    public static final String TABLENAME = "FieldValue";

    /**
     * Properties of entity FieldValue.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        /**
         * Declared as primitive long, so this column and fieldId are always bound and are read
         * without a null check.
         */
        public final static Property CountryId = new Property(1, long.class, "countryId", false, "countryId");
        public final static Property FieldId = new Property(2, long.class, "fieldId", false, "fieldId");
        public final static Property ValueString = new Property(3, String.class, "valueString", false, "valueString");
        public final static Property LongValue = new Property(4, String.class, "longValue", false, "longValue");
        public final static Property Value = new Property(5, Float.class, "value", false, "value");
        public final static Property Rank = new Property(6, Integer.class, "rank", false, "rank");
        public final static Property Version = new Property(7, Integer.class, "version", false, "version");

    };

    public FieldValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Binds the entity's values to the statement. */
    @Override
    protected void bindValues(SQLiteStatement stmt, FieldValue entity) {
        // The statement is reused, so clearing keeps each null field skipped below as NULL instead
        // of an earlier entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Both ids are primitives from the entity, so there is no null case to skip.
        stmt.bindLong(2, entity.getCountryId());
        stmt.bindLong(3, entity.getFieldId());
 
        String valueString = entity.getValue();
        if (valueString != null) {
            stmt.bindString(4, valueString);
        }
 
        String longValue = entity.getValueText();
        if (longValue != null) {
            stmt.bindString(5, longValue);
        }
 
        Float value = entity.getPercentage();
        if (value != null) {
            // The Float is widened to double for binding and narrowed again by getFloat on read.
            // For example, 0.1f is stored as 0.100000001490116… and comes back as 0.1f.
            stmt.bindDouble(6, value);
        }
 
        Integer rank = entity.getRank();
        if (rank != null) {
            stmt.bindLong(7, rank);
        }
 
        // The version column is filled from the entity's second rank.
        Integer version = entity.getSecondRank();
        if (version != null) {
            stmt.bindLong(8, version);
        }
    }

    /** Reads the primary key from the cursor row. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Creates an entity from the cursor row. */
    @Override
    public FieldValue readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor, which takes fieldId before countryId; the nullable
        // columns come back as null, while countryId and fieldId are read without a null check.
        FieldValue entity = new FieldValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 2), // fieldId
            cursor.getLong(offset + 1), // countryId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // valueString
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // longValue
            cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5), // value
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // rank
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // version
        );
        return entity;
    }

    @Override
    protected Long updateKeyAfterInsert(FieldValue entity, long rowId) {
        // The insert's rowId becomes the entity id, which getKey then returns.
        entity.setId(rowId);
        return rowId;
    }

    /** Reads the cursor row into an existing entity. */
    @Override
    public void readEntity(Cursor cursor, FieldValue entity, int offset) {
        // This refresh copies the id and offsets 3 to 6. countryId and fieldId (offsets 1 and 2)
        // and version (offset 7) keep the values the entity already holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValueText(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPercentage(cursor.isNull(offset + 5) ? null : cursor.getFloat(offset + 5));
        entity.setRank(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }

    /** Returns the entity's key. */
    @Override
    public Long getKey(FieldValue entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
