/*
 * Binds Sticker objects to the STICKER table. Sticker's constructor and id accessors fill in the
 * shared id-only mapping, and DaoMaster registers the class and creates its table.
 */
package com.talvetor.shapecollage;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import lib.common.model.Sticker;

/**
 * DAO for table "STICKER" of Sticker rows.
 */
public class StickerDao extends IdOnlyDao<Sticker> {

    public static final String TABLENAME = "STICKER";

    /** The columns, read by greenDAO's DaoConfig. */
    public static class Properties {
        /**
         * The only property, at ordinal 0, is the primary key stored in the _id column; it must
         * agree with the schema in IdOnlyDao.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public StickerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, TABLENAME, ifNotExists);
    }

    @Override
    protected Sticker newEntity(Long id) {
        return new Sticker(id);
    }

    @Override
    protected Long getKey(Sticker entity) {
        // Returns null for a null entity, so hasKey is false and an insert lets SQLite assign the
        // id.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected void setKey(Sticker entity, Long id) {
        entity.setId(id);
    }
}
