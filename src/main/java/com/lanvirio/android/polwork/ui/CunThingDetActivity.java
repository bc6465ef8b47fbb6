/*
 * Shows the detail of one fund policy in a ListView: a header with title, organisation and time,
 * five label/value rows, and a footer button. The policy id comes from the "String_date" extra,
 * and initDate fetches it through WoZiJinServer. The callback fills items, the adapter and the
 * header, then switches from the loading view to the list, or to the no-data view when nothing
 * comes back. items is created in initDate and handed to the adapter in initView, so initDate must
 * run first.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.CunThingDetItem;
import com.lanvirio.android.polwork.entity.WoZiJinZhengcInfo;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.WoZiJinServer;
import com.lanvirio.android.polwork.ui.adapter.CunThingDetAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.util.TimeUtil;
import com.lanvirio.android.polwork.view.views.ButtonFlat;

import java.util.ArrayList;
import java.util.List;

public class CunThingDetActivity extends BaseActivity
{

    private ListView lv_info;
    List<CunThingDetItem> items;
    private CunThingDetAdapter adapter;
    private LinearLayout lv_header, ll_loading, ll_not;
    private LinearLayout footer;
    private ButtonFlat btn_idea;
    private TextView he_title, he_time, he_org;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState, R.layout.act_cun_thing_det);
    }

    @Override
    protected void backDate(Intent msg_back)
    {

    }

    @Override
    public void initDate()
    {
        initBar_back("村里的事");
        items = new ArrayList<CunThingDetItem>();
        // Without a policy id nothing is requested, so the loading view set by show(1) in initView
        // stays on screen.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("String_date")))
        {
            Intent intent = getIntent();
            // 10086 is only the default for a missing "int_date" extra: when the extra is absent
            // the title is the current user's village name plus 村民资金, and any passed value gives
            // 惠民资金.
            int date = intent.getIntExtra("int_date", 10086);
            if (date == 10086) {
                initBar_back(PolApplication.getCurrent().getCunming() + "村民资金");
            } else {
                initBar_back("惠民资金");
            }
            String zjzcid = getIntent().getStringExtra("String_date");
            WoZiJinServer.loadWoZiJinChengc(zjzcid, new CommentServer.OnWoZiJinZCListener() {
                @Override
                public void onWoZiJinZhengc(WoZiJinZhengcInfo info)
                {
                    if (info!=null) {
                        // The rows appear in the list in the order they are added here, each with
                        // a fixed caption and the matching field of info.
                        items.add(new CunThingDetItem("补贴对象", info.getBtdx()));
                        items.add(new CunThingDetItem("补助标准",info.getContent()));
                        items.add(new CunThingDetItem("相关政策依据",info.getXgzcyjtitle()));
                        items.add(new CunThingDetItem("业务咨询电话",info.getYwzxdh()));
                        items.add(new CunThingDetItem("投诉举报电话",info.getTsjbdh()));
                        // The header fields are set only inside this check, while show(3) below
                        // runs either way.
                        if (adapter != null)
                        {
                            adapter.upDateList(items);
                            he_title.setText(info.getTitle());
                            he_org.setText(info.getZijigou());
                            // create_time must be a numeric string, or Long.valueOf throws
                            // NumberFormatException inside the callback.
                            he_time.setText(TimeUtil.getChatTime(Long.valueOf(info.getCreate_time())));
                        }show(3);
                    }else {
                        show(2);
                    }
                }
            });
        }
    }

    @Override
    public void initAnim()
    {

    }

    @Override
    public void initView()
    {
        lv_info = (ListView) findViewById(R.id.cdel_lv_info);
        lv_header = (LinearLayout) getLayoutInflater().inflate(
                R.layout.act_cun_thing_det_list_header, null);
        // Header and footer are added before setAdapter, which ListView requires on older Android
        // versions; the header then takes list position 0, ahead of the five rows.
        lv_info.addHeaderView(lv_header);
        addFooter();
        adapter = new CunThingDetAdapter(this,
                R.layout.act_cun_thing_det_list_item, items);
        lv_info.setAdapter(adapter);
        he_title = (TextView) lv_header.findViewById(R.id.cdet_he_title);
        he_time = (TextView) lv_header.findViewById(R.id.cdet_he_time);
        he_org = (TextView) lv_header.findViewById(R.id.cdet_he_org);
        ll_loading = (LinearLayout) findViewById(R.id.cdtl_ll_loading);
        ll_not = (LinearLayout) findViewById(R.id.cdtl_ll_notdate);
        show(1);
    }

    // 1: loading, 2: no data, 3: list
    private void show(int i) {
        // All three views are hidden first, so a value outside 1 to 3 leaves none of them visible.
        ll_loading.setVisibility(View.GONE);
        ll_not.setVisibility(View.GONE);
        lv_info.setVisibility(View.GONE);
        switch (i) {
            case 1:
                ll_loading.setVisibility(View.VISIBLE);
                break;
            case 2:
                ll_not.setVisibility(View.VISIBLE);
                break;
            case 3:
                lv_info.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void addFooter()
    {
        footer = (LinearLayout) getLayoutInflater().inflate(
                R.layout.act_cun_thing_det_list_footer, null);
        btn_idea = (ButtonFlat) footer.findViewById(R.id.fot_btn_idea);
        btn_idea.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The footer button only shows a toast with its own caption.
                showToast("我有意见");
            }
        });
        lv_info.addFooterView(footer);
    }

    @Override
    public void initListener()
    {

    }

}
