/*
 * Shows one survey's questions in a content list, with a header for the survey and a footer
 * holding the submit button. Beside it is a number list with one entry per question. The two lists
 * scroll together through their listeners, and a broadcast updates a number entry's answered mark.
 * Submitting checks that every question is answered and shows a loading dialog. After a 3 s timer
 * the handler switches the dialog to success, and its listener stores the answers in save and
 * opens CPQResActivity.
 */
package com.lanvirio.android.polwork.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.dialog.LoadingDialog;
import com.lanvirio.android.polwork.entity.NumItem;
import com.lanvirio.android.polwork.entity.SurveyItem;
import com.lanvirio.android.polwork.entity.TroubleItem;
import com.lanvirio.android.polwork.ui.adapter.CPQDetailAdapter;
import com.lanvirio.android.polwork.ui.adapter.NumAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.UIUtil;
import com.lanvirio.android.polwork.view.views.ButtonFlat;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 问卷题目
 */
public class CPQDetailsActivity extends BaseActivity {

    private ListView lv_num;
    private ListView lv_content;
    private View headerView;
    private View footView;
    private TextView tv_title, tv_area, tv_time;
    private ButtonFlat btn_ti;

    /**
     * One NumItem per question, built from items in initDate; index i here matches question i in
     * the content list.
     */
    private List<NumItem> list;
    private NumAdapter numAdapter;
    private List<TroubleItem> items;
    private CPQDetailAdapter contentAdapter;
    private LoadingDialog dialog;
    private NumBroadCastReceiver receiver;
    private SurveyItem item;
    private Timer timer;

    /**
     * Created on the main thread with no looper given, so it runs there; the timer's background
     * thread posts message 0 here, so the dialog is only touched on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (dialog != null) {

            }
            dialog.toShowSuccess();
        }
    };

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.act_cpqde);

        // Registered here and unregistered in onDestroy, so it lives as long as the activity; the
        // action string must match the sender's.
        IntentFilter intentFilter = new IntentFilter("com.lanvirio.android.change.num");
        receiver = new NumBroadCastReceiver();
        registerReceiver(receiver, intentFilter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        // Left before the upload's 3 s are over: the result screen is not opened.
        if (timer != null) {
            timer.cancel();
        }
        // Drops a message 0 the timer has already queued, so handleMessage does not run after
        // destroy.
        handler.removeMessages(0);
    }

    private class NumBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent date) {
            if (date != null) {
                // Missing extras give pos -1 and false, and they are passed to changup as they
                // are.
                int pos = date.getIntExtra("num_id", -1);
                boolean isres = date.getBooleanExtra("num_res", false);
                // Guards against a broadcast arriving while numAdapter is still null.
                if (numAdapter != null) {
                    numAdapter.changup(pos, isres);
                }

            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_cpqdetails, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void backDate(Intent date) {

    }

    @Override
    public void initDate() {
        // The survey passed in by the caller, used only to fill the header; it may be null, which
        // addHeader allows for.
        item = (SurveyItem) getIntent().getSerializableExtra("entity_date");

        // result -1 means the question is not answered yet
        items = new ArrayList<TroubleItem>();
        // Nine questions, each starting at result -1.
        items.add(new TroubleItem("1、我的资金模块", -1, false));
        items.add(new TroubleItem("2、财务公开模块", -1, false));
        items.add(new TroubleItem("3、惠民政策模块", -1, false));
        items.add(new TroubleItem("4、一事一议模块", -1, false));
        items.add(new TroubleItem("5、便民服务模块", -1, false));
        items.add(new TroubleItem("6、身边新闻模块", -1,false));
        items.add(new TroubleItem("7、村里的事模块", -1, false));
        items.add(new TroubleItem("8、村情互动模块", -1, false));
        items.add(new TroubleItem("9、全程代理模块", -1, false));

        list = new ArrayList<NumItem>();
        // Maps question i to NumItem(i, i + 1, answered), where answered means the result is not
        // -1. For example, question index 3 becomes NumItem(3, 4, false). Every question starts at
        // -1, so all entries start unanswered.
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                TroubleItem tem = items.get(i);
                if (tem.getResult() == -1) {
                    list.add(new NumItem(i, i + 1, false));
                } else {
                    list.add(new NumItem(i, i + 1, true));
                }
            }
        }

    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        initBar_back("内容");

        lv_content = (ListView) findViewById(R.id.acpl_lv_content);
        contentAdapter = new CPQDetailAdapter(this, R.layout.act_cpqde_list_item, items);

        // The header and footer are added before setAdapter, which older ListView versions
        // require. The header takes position 0, so question k sits at position k + 1 and the
        // footer follows the last question.
        addHeader();
        footView = getLayoutInflater().inflate(R.layout.act_cpqde_list_foot, null);

        btn_ti = (ButtonFlat) footView.findViewById(R.id.acpb_btn_ti);

        lv_content.addFooterView(footView);
        lv_content.setAdapter(contentAdapter);

        numAdapter = new NumAdapter(this, R.layout.act_cpqde_list_num_itew, list);
        lv_num = (ListView) findViewById(R.id.acpl_lv_num);
        lv_num.setAdapter(numAdapter);


    }

    private void addHeader() {
        // Needs lv_content and item set first: it fills the header from item when present and
        // attaches it to lv_content.
        headerView = getLayoutInflater().inflate(R.layout.act_cpq_list_header, null);

        tv_title = (TextView) headerView.findViewById(R.id.acpt_he_title);
        tv_area = (TextView) headerView.findViewById(R.id.acpt_he_area);
        tv_time = (TextView) headerView.findViewById(R.id.acpt_he_time);
        if (item != null) {
            tv_title.setText(item.getTitle());
            tv_area.setText(item.getSector());
            tv_time.setText(item.getTime());
        }

        lv_content.addHeaderView(headerView);

    }

    @Override
    public void initListener() {
        lv_num.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Jumps the content list to the tapped number's question, one row below the header.
                lv_content.setSelection(i + 1);

            }
        });
        lv_content.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // The first visible question of the content list (its position less the header
                // row) is mirrored in the number list, so both lists scroll together.
                if (i >= 1) {
                    lv_num.setSelection(i - 1);
                }
            }
        });

        btn_ti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the answers from the adapter rather than from items; the first question
                // with result -1 stops submission with a toast. If the adapter is null or holds no
                // answers, submission goes ahead.
                if (contentAdapter != null) {
                    List<TroubleItem> dates = contentAdapter.getDates();
                    if (dates != null && dates.size() > 0) {
                        for (int i = 0; i < dates.size(); i++) {
                            TroubleItem t = dates.get(i);
                            if (t.getResult() == -1) {
                                showToast("答题尚未完成");
                                return;
                            }
                        }

                    }
                }
                tijiao();
            }
        });

    }

    private void tijiao() {
        // Each submit tap builds a new dialog and a new timer.
        dialog = new LoadingDialog(this);
        dialog.setLoadingTxt("正在上传问卷信息...");
        dialog.setSuccessTxt("上传成功");
        dialog.setFailTxt("上传失败");
        dialog.setOnSuccessListener(new LoadingDialog.OnSuccessListener() {
            @Override
            public void onSuccess() {
                List<TroubleItem> dates = contentAdapter.getDates();
                // Stores the answers in save for CPQResActivity to read, then finishes this screen
                // as the result screen opens.
                save.setTroubleItems(dates);
                UIUtil.startUI_finish(mContext, CPQResActivity.class);
            }
        });
        dialog.show();
        // Only this timer reaches the success state: 3000 ms after the dialog shows, message 0
        // goes to handler.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 3000);

    }

}
