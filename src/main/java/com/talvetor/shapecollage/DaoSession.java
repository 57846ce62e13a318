package com.talvetor.shapecollage;

import com.talvetor.shapecollage.entity.ShapeInfo;

import java.util.Map;

import lib.common.model.Sticker;
import lib.common.model.StickerInfo;

/**
 * Session that owns one DAO per entity type, each built from its own copy of the shared config so
 * the identity scope set here never leaks into the map's entries.
 */
public class DaoSession extends j.a.a.c_2 {

    private final j.a.a.j.a stickerDaoConfig;

    private final j.a.a.j.a stickerInfoDaoConfig;
    private final j.a.a.j.a shapeInfoDaoConfig;

    private final StickerDao stickerDao;

    private final StickerInfoDao stickerInfoDao;
    private final ShapeInfoDao shapeInfoDao;

    public DaoSession(j.a.a.h.a database, j.a.a.i.d_2 identityScopeType, Map<Class<? extends j.a.a.a<?, ?>>, j.a.a.j.a> map) {
        super(database);
        // The config is cloned before the scope is applied; a missing entry in the map makes this
        // throw on the clone call.
        this.stickerDaoConfig = map.get(StickerDao.class).clone();
        this.stickerDaoConfig.a(identityScopeType);
        this.stickerInfoDaoConfig = map.get(StickerInfoDao.class).clone();
        this.stickerInfoDaoConfig.a(identityScopeType);
        this.shapeInfoDaoConfig = map.get(ShapeInfoDao.class).clone();
        this.shapeInfoDaoConfig.a(identityScopeType);
        this.stickerDao = new StickerDao(this.stickerDaoConfig, this);
        this.stickerInfoDao = new StickerInfoDao(this.stickerInfoDaoConfig, this);
        this.shapeInfoDao = new ShapeInfoDao(this.shapeInfoDaoConfig, this);

        // Registers each entity class with its DAO so the session can route calls by entity type.
        a(Sticker.class, this.stickerDao);
        a(StickerInfo.class, this.stickerInfoDao);
        a(ShapeInfo.class, this.shapeInfoDao);
    }

    public ShapeInfoDao getShapeInfoDao() {
        return this.shapeInfoDao;
    }

    public StickerDao getStickerDao() {
        return this.stickerDao;
    }

    public StickerInfoDao getStickerInfoDao() {
        return this.stickerInfoDao;
    }
}
