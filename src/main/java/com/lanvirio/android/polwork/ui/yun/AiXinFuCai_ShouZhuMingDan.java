/*
 * Shows the list of people helped by a charity lottery activity. initDate asks PolService to fetch
 * the list for the activity id from the intent, and initView attaches an adapter to the ListView.
 * The list arrives later through backDate, which reads it from the save store and hands it to the
 * adapter. The same list_model_mingdan field is shared by the adapter setup and the refresh.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuMingDan_Model;
import com.lanvirio.android.polwork.ui.adapter.yun.AiXinFuCai_ShouZhuMingDan_Adapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;

import java.util.ArrayList;
import java.util.List;

public class AiXinFuCai_ShouZhuMingDan extends BaseActivity{

    ListView mListView_mingdan;
    List<AiXinFuCai_ShouZhuMingDan_Model> list_model_mingdan; //受助名单列表
    AiXinFuCai_ShouZhuMingDan_Adapter adapter_mingdan; //受助名单adapter


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.onCreate(savedInstanceState, R.layout.aixinfuwu_shouzhumingdan);
    }

    @Override
    protected void backDate(Intent intent) {
        if (intent != null) {
            // A missing "int_date" extra yields -1, which does not match the request code, so
            // unrelated intents are ignored.
            int date = intent.getIntExtra("int_date", -1);
            if (date == PolService.SER_AIXINFUCAI_SHOUZHUMINGDAN) {
                //获取保存的受助名单
                list_model_mingdan = save.getAxfcShouZhuMingDan();
                // upDateList swaps the adapter's data for the newly loaded list so the ListView
                // shows it.
                adapter_mingdan.upDateList(list_model_mingdan);
            }
        }
    }

    @Override
    public void initDate() {
        //爱心福彩活动id
        String id = getIntent().getStringExtra("String_date");
        //请求受助名单数据
        startService(PolService.SER_AIXINFUCAI_SHOUZHUMINGDAN,id);
        // Starts from an empty list so the adapter has a non-null list to show until the service
        // result arrives.
        list_model_mingdan = new ArrayList<AiXinFuCai_ShouZhuMingDan_Model>();
    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        initBar_back("受助名单");

        mListView_mingdan = (ListView) findViewById(R.id.shouzhumingdan_list);
        // The adapter receives whatever list_model_mingdan holds at this moment; later data is
        // pushed through upDateList.
        adapter_mingdan = new AiXinFuCai_ShouZhuMingDan_Adapter(mContext,R.layout.aixinfucai_shouzhumingdan_item,list_model_mingdan);
        mListView_mingdan.setAdapter(adapter_mingdan);
    }

    @Override
    public void initListener() {

    }

}
