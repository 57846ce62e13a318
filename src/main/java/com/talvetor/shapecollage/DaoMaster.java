/*
 * Builds greenDAO sessions over one database for three DAOs: Sticker, StickerInfo and ShapeInfo,
 * each keyed only by id. The constructor registers each DAO class, which fills daoConfigMap, and
 * every session reuses that map with the identity scope it is given. OpenHelper opens the named
 * file at SCHEMA_VERSION and builds the tables only when the file is new.
 */
package com.talvetor.shapecollage;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Registers the DAOs of the schema and opens sessions on a database; OpenHelper creates the tables.
 */
public class DaoMaster extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists false a plain CREATE TABLE runs, which is only safe on a database that has
     * none of these tables yet, as in onCreate.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        StickerDao.createTable(db, ifNotExists);
        StickerInfoDao.createTable(db, ifNotExists);
        ShapeInfoDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(StickerDao.class);
        registerDaoClass(StickerInfoDao.class);
        registerDaoClass(ShapeInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The default Session scope caches loaded rows, so two loads of one key in a session
        // return the same object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    /** Opens the named database and creates the tables when it is new. */
    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
