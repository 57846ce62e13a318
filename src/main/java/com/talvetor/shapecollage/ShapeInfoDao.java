/*
 * Binds ShapeInfo objects to the SHAPE_INFO table. The class plugs ShapeInfo's constructor and id
 * accessors into the shared id-only mapping, and DaoMaster calls createTable when the database is
 * first built.
 */
package com.talvetor.shapecollage;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import com.talvetor.shapecollage.entity.ShapeInfo;

/**
 * DAO for table "SHAPE_INFO" of ShapeInfo rows.
 */
public class ShapeInfoDao extends IdOnlyDao<ShapeInfo> {

    public static final String TABLENAME = "SHAPE_INFO";

    /** The columns, read by greenDAO's DaoConfig. */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag must match the lone _id column that IdOnlyDao creates
         * and reads at the cursor offset.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public ShapeInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        createTable(db, TABLENAME, ifNotExists);
    }

    @Override
    protected ShapeInfo newEntity(Long id) {
        return new ShapeInfo(id);
    }

    @Override
    protected Long getKey(ShapeInfo entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected void setKey(ShapeInfo entity, Long id) {
        entity.setId(id);
    }
}
