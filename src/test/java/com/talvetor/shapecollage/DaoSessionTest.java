/*
 * Robolectric tests that open a database file through DaoMaster.OpenHelper before each test and
 * then use its sessions. One test writes through a cached session and reads back through an
 * uncached one, so every check reads the table rather than held objects. The other checks that the
 * session type decides whether repeated loads return the same object.
 */
package com.talvetor.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.talvetor.shapecollage.entity.ShapeInfo;

import lib.common.model.Sticker;
import lib.common.model.StickerInfo;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DaoSessionTest {

    private DaoMaster master;

    @Before
    public void openDatabase() {
        // getWritableDb creates the file if needed, which runs OpenHelper.onCreate and builds all
        // three tables.
        this.master = new DaoMaster(new DaoMaster.OpenHelper(RuntimeEnvironment.getApplication(), "collage.db").getWritableDb());
    }

    @Test
    public void eachDaoStoresAndLoadsRows() {
        DaoSession session = this.master.newSession();
        long sticker = session.getStickerDao().insert(new Sticker(null));
        long info = session.getStickerInfoDao().insert(new StickerInfo(null));
        // A row given id 7 keeps it; the null-id row inserted next gets 8 from SQLite.
        session.getShapeInfoDao().insert(new ShapeInfo(7L));
        session.getShapeInfoDao().insert(new ShapeInfo(null));

        // With scope None nothing is cached, so each load below builds a new object from the
        // stored row.
        DaoSession fresh = this.master.newSession(IdentityScopeType.None);
        assertNotNull(fresh.getStickerDao().load(sticker));
        assertEquals(Long.valueOf(info), fresh.getStickerInfoDao().load(info).getId());
        assertEquals(Long.valueOf(7), fresh.getShapeInfoDao().load(7L).getId());
        assertEquals(2, fresh.getShapeInfoDao().count());
        assertEquals(Long.valueOf(8), fresh.getShapeInfoDao().loadAll().get(1).getId());
    }

    @Test
    public void identityScopeFollowsTheSessionType() {
        long id = this.master.newSession().getStickerDao().insert(new Sticker(null));
        StickerDao scoped = this.master.newSession(IdentityScopeType.Session).getStickerDao();
        // The Session scope returns the same cached instance for the same key.
        assertSame(scoped.load(id), scoped.load(id));
        StickerDao unscoped = this.master.newSession(IdentityScopeType.None).getStickerDao();
        assertNotSame(unscoped.load(id), unscoped.load(id));
    }
}
