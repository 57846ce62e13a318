/*
 * Maps any entity whose table holds a single INTEGER primary key named _id. Subclasses supply only
 * three hooks: building an entity from a key, reading its key and writing it back. Reading rows,
 * binding inserts and updates, and storing the row id after an insert all go through those hooks.
 * An entity with a null key is inserted with no id bound, so SQLite chooses the row id, and that
 * id is then written back into the entity.
 */
package com.talvetor.shapecollage;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of an entity whose only column is its Long key, "_id".
 */
public abstract class IdOnlyDao<T> extends AbstractDao<T, Long> {

    protected IdOnlyDao(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    protected static void createTable(Database db, String tablename, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The quotes around the table name and _id let SQLite accept names that clash with
        // keywords; _id is also the rowid alias, so inserts can omit it.
        db.execSQL("CREATE TABLE " + constraint + "\"" + tablename + "\" (\"_id\" INTEGER PRIMARY KEY);");
    }

    protected abstract T newEntity(Long id);

    protected abstract void setKey(T entity, Long id);

    @Override
    protected T readEntity(Cursor cursor, int offset) {
        return newEntity(readKey(cursor, offset));
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL column gives a null key, not 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        setKey(entity, readKey(cursor, offset));
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, T entity) {
        // Clearing first matters because the statement is reused: an old id must not leak into a
        // row whose key is null.
        stmt.clearBindings();
        Long id = getKey(entity);
        // Leaving parameter 1 unbound inserts NULL, so SQLite assigns max rowid plus one; after a
        // row with key 7, a null key gets 8.
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long updateKeyAfterInsert(T entity, long rowId) {
        // Writes the new row id into the entity so later updates and deletes find it.
        setKey(entity, rowId);
        return rowId;
    }

    @Override
    protected boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
