/*
 * Builds the greenDAO session that owns one DAO each for Sticker, StickerInfo and ShapeInfo and
 * hands them out through getters. Each DAO gets its own clone of the config passed in the map,
 * with an identity scope of the requested type, so entity caching is per session. Registering each
 * DAO under its entity class lets the base session's generic entity operations find the right DAO.
 */
package com.talvetor.shapecollage;

import com.talvetor.shapecollage.entity.ShapeInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import lib.common.model.Sticker;
import lib.common.model.StickerInfo;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig stickerDaoConfig;

    private final DaoConfig stickerInfoDaoConfig;
    private final DaoConfig shapeInfoDaoConfig;

    private final StickerDao stickerDao;

    private final StickerInfoDao stickerInfoDao;
    private final ShapeInfoDao shapeInfoDao;

    public DaoSession(Database database, IdentityScopeType identityScopeType, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map) {
        super(database);
        // The map must hold a config for each of the three DAO classes; if one is missing, get
        // returns null and the clone call throws.
        this.stickerDaoConfig = map.get(StickerDao.class).clone();
        this.stickerDaoConfig.initIdentityScope(identityScopeType);
        this.stickerInfoDaoConfig = map.get(StickerInfoDao.class).clone();
        this.stickerInfoDaoConfig.initIdentityScope(identityScopeType);
        this.shapeInfoDaoConfig = map.get(ShapeInfoDao.class).clone();
        this.shapeInfoDaoConfig.initIdentityScope(identityScopeType);
        this.stickerDao = new StickerDao(this.stickerDaoConfig, this);
        this.stickerInfoDao = new StickerInfoDao(this.stickerInfoDaoConfig, this);
        this.shapeInfoDao = new ShapeInfoDao(this.shapeInfoDaoConfig, this);

        registerDao(Sticker.class, this.stickerDao);
        registerDao(StickerInfo.class, this.stickerInfoDao);
        registerDao(ShapeInfo.class, this.shapeInfoDao);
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
