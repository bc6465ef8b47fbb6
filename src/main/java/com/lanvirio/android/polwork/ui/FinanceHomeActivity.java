/*
 * Shows four finance tiles (income and spending, monthly report, resources, assets) in a grid, and
 * each grid position opens its own screen. initDate asks PolService for SER_CAIWU_MAIN, and the
 * result comes back through backDate. backDate reads the summary from the inherited save object
 * and builds the tiles from it with data(), or builds zero-valued placeholders with data2() when
 * the summary is null. The adapter is created in initView with a null list and gets items only
 * through upDateList, so initView must have run before backDate arrives.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.CaiWuGongKaiMainInfo;
import com.lanvirio.android.polwork.entity.FinanceItem;
import com.lanvirio.android.polwork.ui.adapter.FinanceAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.ui.yun.CaiWuSzActivity;
import com.lanvirio.android.polwork.ui.yun.ZiChanActivity;
import com.lanvirio.android.polwork.ui.yun.ZiYuanActivity;
import com.lanvirio.android.polwork.util.TimeUtil;
import com.lanvirio.android.polwork.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class FinanceHomeActivity extends BaseActivity
{
    List<FinanceItem> items;
    private GridView gv_iem;
    private FinanceAdapter adapter;
    CaiWuGongKaiMainInfo cwgkMainInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState, R.layout.act_finance_home);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_finance_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The settings item is consumed with no action, and every other item goes to the
        // superclass handling.
        if (id == R.id.action_settings)
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void backDate(Intent msg_back)
    {
        if (msg_back != null)
        {
            // -1 marks an intent without "int_date"; it matches no case and is ignored, as is any
            // other service code.
            int date = msg_back.getIntExtra("int_date", -1);
            switch (date)
            {
                case PolService.SER_CAIWU_MAIN:
                    cwgkMainInfos = save.getCwgkMainInfos();
                    if (cwgkMainInfos != null)
                    {
                        data();
                    } else
                    {
                        data2();
                    }
                    break;

            }
        }
    }

    private void data2()
    {
        // The placeholder tiles keep the same order as data(), so grid positions still map to the
        // same screens.
        items = new ArrayList<FinanceItem>();
        items.add(new FinanceItem("财务收支", "0", "0", "2015-04-02", 1,
                R.drawable.icon_finance));
        items.add(new FinanceItem("财务月报表", "0", "0", "2015-04-02", 2,
                R.drawable.icon_finance));
        items.add(new FinanceItem("资源情况", "0", "", "2015-04-02", 0,
                R.drawable.icon_finance));
        items.add(new FinanceItem("资产情况", "0", "", "2015-04-02", 0,
                R.drawable.icon_finance));
        adapter.upDateList(items);
    }

    // riqi is in seconds; "000" turns it into milliseconds
    public void data()
    {
        // Each call builds a new list, so a repeated result replaces the tiles instead of
        // appending to them.
        items = new ArrayList<FinanceItem>();
        // For example, a riqi of "1428" becomes "1428000". A null riqi gives "null000", and
        // Long.valueOf throws NumberFormatException; a null getSz() section throws
        // NullPointerException.
        items.add(new FinanceItem("财务收支",
                cwgkMainInfos.getSz().getShouru(), cwgkMainInfos.getSz()
                .getZhichu(), TimeUtil.getTime_yun_h(Long
                .valueOf(cwgkMainInfos.getSz().getRiqi() + "000")), 1,
                R.drawable.icon_finance));
        items.add(new FinanceItem("财务月报表", cwgkMainInfos.getYb()
                .getZongshouru(), cwgkMainInfos.getYb().getZongzhichu(),
                TimeUtil.getTime_yun_h(Long.valueOf(cwgkMainInfos.getYb()
                        .getRiqi() + "000")), 2, R.drawable.icon_finance));
        // The resource and asset tiles have no second figure, so an empty string is passed. Their
        // fifth argument is zongshu parsed with Integer.valueOf, which throws
        // NumberFormatException on non-numeric text.
        items.add(new FinanceItem("资源情况", cwgkMainInfos.getZy().getByzongshu(),
                "", TimeUtil.getTime_yun_h(Long.valueOf(cwgkMainInfos.getZy()
                        .getRiqi() + "000")), Integer.valueOf(cwgkMainInfos
                        .getZy().getZongshu()), R.drawable.icon_finance));
        items.add(new FinanceItem("资产情况", cwgkMainInfos.getZc().getByzongshu(),
                "", TimeUtil.getTime_yun_h(Long.valueOf(cwgkMainInfos.getZc()
                        .getRiqi() + "000")), Integer.valueOf(cwgkMainInfos
                        .getZc().getZongshu()), R.drawable.icon_finance));
        adapter.upDateList(items);
    }

    @Override
    public void initDate()
    {
        startService(PolService.SER_CAIWU_MAIN, null);
    }

    @Override
    public void initAnim()
    {

    }

    @Override
    public void initView()
    {
        initBar_back("财务公开");
        gv_iem = (GridView) findViewById(R.id.fomg_gv_item);
        // items is still null here; the grid gets its content only when data() or data2() calls
        // upDateList.
        adapter = new FinanceAdapter(this, R.layout.act_finance_home_item,
                items);
        gv_iem.setAdapter(adapter);
    }

    @Override
    public void initListener()
    {
        gv_iem.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id)
            {
                // Positions follow the order in which data() and data2() add tiles: 0 income and
                // spending, 1 monthly report, 2 resources, 3 assets.
                switch (position)
                {
                    case 0:
                        UIUtil.startUI_notFinish(mContext, CaiWuSzActivity.class);
                        break;

                    case 1:
                        UIUtil.startUI_notFinish(FinanceHomeActivity.this,
                                MonthFinanceActivity.class);
                        break;
                    case 2:
                        UIUtil.startUI_notFinish(FinanceHomeActivity.this,
                                ZiYuanActivity.class);
                        break;
                    case 3:
                        UIUtil.startUI_notFinish(FinanceHomeActivity.this,
                                ZiChanActivity.class);
                        break;
                }
            }
        });
    }

}
