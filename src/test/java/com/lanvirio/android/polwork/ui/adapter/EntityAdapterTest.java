/*
 * Unit tests for CunThingDetAdapter on a plain Robolectric activity, without the app host. One
 * checks that upDateList keeps the caller's list object and that null leaves the adapter empty.
 * The other checks that getView inflates the given layout and fills the title and content from the
 * item.
 */
package com.lanvirio.android.polwork.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.CunThingDetItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntityAdapterTest {

    /**
     * A plain Activity, built and set up once per test instance, gives the adapter a context to
     * inflate with.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** CunThingDetActivity fills the list it gave the adapter, then hands the same list back. */
    @Test
    public void upDateListKeepsTheCallersListAndANullBecomesEmpty() {
        List<CunThingDetItem> items = new ArrayList<>();
        CunThingDetAdapter adapter = new CunThingDetAdapter(activity, R.layout.act_cun_thing_det_list_item, items);
        // The item is added after construction, so upDateList with the same list must still count
        // it.
        items.add(new CunThingDetItem("补贴对象", "种粮农户"));
        adapter.upDateList(items);
        assertSame(items, adapter.getDates());
        assertEquals(1, adapter.getCount());

        adapter.upDateList(null);
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void aRowIsBoundFromItsEntityInTheLayoutTheCallerGives() {
        List<CunThingDetItem> items = new ArrayList<>();
        items.add(new CunThingDetItem("补助标准", "每亩 100 元"));
        // With no convert view and no parent, getView inflates a new row from the layout passed to
        // the constructor.
        View row = new CunThingDetAdapter(activity, R.layout.act_cun_thing_det_list_item, items).getView(0, null, null);
        assertEquals("补助标准", ((TextView) row.findViewById(R.id.cdet_ad_title)).getText().toString());
        assertEquals("每亩 100 元", ((TextView) row.findViewById(R.id.cdet_ad_content)).getText().toString());
    }
}
