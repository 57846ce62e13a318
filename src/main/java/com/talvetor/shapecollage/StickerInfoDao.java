/*
 * Binds StickerInfo objects to the STICKER_INFO table. StickerInfo's constructor and id accessors
 * supply the hooks of the shared id-only mapping, and DaoMaster builds the table alongside the
 * other two.
 */
package com.talvetor.shapecollage;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import lib.common.model.StickerInfo;

/**
 * DAO for table "STICKER_INFO" of StickerInfo rows.
 */
public class StickerInfoDao extends IdOnlyDao<StickerInfo> {

    public static final String TABLENAME = "STICKER_INFO";

    /** The columns, read by greenDAO's DaoConfig. */
    public static class Properties {
        /**
         * Column _id at ordinal 0 is the primary key; the shared createTable builds exactly this
         * single column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public StickerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, TABLENAME, ifNotExists);
    }

    @Override
    protected StickerInfo newEntity(Long id) {
        return new StickerInfo(id);
    }

    @Override
    protected Long getKey(StickerInfo entity) {
        // A null entity maps to a null key, the same case as an unsaved row.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected void setKey(StickerInfo entity, Long id) {
        entity.setId(id);
    }
}
