package com.lanvirio.android.polwork.db;

import static org.junit.Assert.assertEquals;

import com.lanvirio.android.polwork.AppHost;
import com.lanvirio.android.polwork.entity.CunThingTitleInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The two caches that codes 100 and 300 read before they ask the server. */
@RunWith(RobolectricTestRunner.class)
public class DbCacheTest {

    /** The DB helper is static: a test before may have left it on its own database, with rows. */
    @Before
    public void freshDb() {
        AppHost.freshProcess();
    }

    private static HuiMinOrgInfo org(int bid, String bname) {
        HuiMinOrgInfo info = new HuiMinOrgInfo();
        info.setBid(bid);
        info.setBname(bname);
        return info;
    }

    @Test
    public void huiMinOrgRowsReadBackAndDeleteByBid() {
        DbHuiMing.add(org(3, "农业局"));
        DbHuiMing.add(org(5, "民政局"));
        DbHuiMing.del(3);
        List<HuiMinOrgInfo> rows = DbHuiMing.getAll();
        assertEquals(1, rows.size());
        assertEquals(5, rows.get(0).getBid());
        assertEquals("民政局", rows.get(0).getBname());
        DbHuiMing.delAll();
        assertEquals(0, DbHuiMing.getAll().size());
    }

    @Test
    public void cunThingTitlesKeepTheirIdsAndSkipDuplicates() {
        CunThingTitleInfo title = new CunThingTitleInfo();
        title.setId(7);
        title.setTitle("党务公开");
        DbCunThing.add(title);
        DbCunThing.add(title);
        final List<CunThingTitleInfo> rows = new ArrayList<>();
        DbCunThing.getAll(new DbCommen.OnDbCunThingListener() {
            @Override
            public void onDbCunThing(List<CunThingTitleInfo> list) {
                rows.addAll(list);
            }
        });
        assertEquals(1, rows.size());
        assertEquals(7, rows.get(0).getId());
        assertEquals("党务公开", rows.get(0).getTitle());
    }
}
