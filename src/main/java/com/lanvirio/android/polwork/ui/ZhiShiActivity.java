/*
 * Shows a grid of category titles above a list of knowledge items, using one of two title sets.
 * initDate reads int_date: 0 builds twelve farming titles and sets isNong, 1 builds seven
 * everyday-life titles, and any other value leaves titles empty with isNong false. The title list
 * is then padded with blank entries so the grid fills whole rows of four. initView picks the
 * toolbar text from isNong and creates both adapters. initListener attaches to titleAdapter, so it
 * relies on initView having run first. The item list infos starts empty, and nothing here adds to
 * it.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.TitleTest;
import com.lanvirio.android.polwork.entity.test.ZhiShiTest;
import com.lanvirio.android.polwork.ui.adapter.yun.TitleAdapter;
import com.lanvirio.android.polwork.ui.adapter.yun.ZhiSAapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识页
 */
public class ZhiShiActivity extends BaseActivity {
    private GridView gv_title;
    private ListView lv_info;
    
    private int id;
    private List<TitleTest> titles;
    private ArrayList<ZhiShiTest> infos;
    private TitleAdapter titleAdapter;
    private ZhiSAapter zhiSAapter;
    /**
     * True only for int_date 0; initView uses it to choose the toolbar text.
     */
    private boolean isNong;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.act_zhis);
    }
    @Override
    protected void backDate(Intent intent) {
        
    }
    @Override
    public void initDate() {
        id = getIntent().getIntExtra("int_date", -1);
        titles = new ArrayList<TitleTest>();
        infos = new ArrayList<ZhiShiTest>();
        
        if(id==0){
            isNong = true;
            titles.add(new TitleTest(0, "新知识"));
            titles.add(new TitleTest(1, "植物科属"));
            titles.add(new TitleTest(2, "种子百科"));
            titles.add(new TitleTest(3, "科普知识"));
            titles.add(new TitleTest(4, "虫害知识"));
            titles.add(new TitleTest(5, "禽病知识"));
            titles.add(new TitleTest(6, "水产科学"));
            titles.add(new TitleTest(7, "特种养殖"));
            titles.add(new TitleTest(8, "水产图谱"));
            titles.add(new TitleTest(9, "图解植物"));
            titles.add(new TitleTest(10, "草业百科"));
            titles.add(new TitleTest(11, "花木百科"));
        }else if(id==1){
            isNong = false;
            titles.add(new TitleTest(0, "新知识"));
            titles.add(new TitleTest(1, "家居生活"));
            titles.add(new TitleTest(2, "生活常识"));
            titles.add(new TitleTest(3, "社交礼仪"));
            titles.add(new TitleTest(4, "保健养生"));
            titles.add(new TitleTest(5, "穿衣打扮"));
            titles.add(new TitleTest(6, "装修常识"));
        }
        
        // pad the grid with empty titles to full rows of four
        if(titles.size()%4!=0){
            
            // The three checks run in turn, but once padding is added the size is a multiple of
            // four, so at most one of them adds entries. Seven titles hit the remainder-3 case and
            // get one blank, making eight; twelve titles get none.
            if(titles.size()%4==1){
                // Blank entries use id -1 and empty text, which sets them apart from the real ids
                // that start at 0.
                titles.add(new TitleTest(-1, ""));
                titles.add(new TitleTest(-1, ""));
                titles.add(new TitleTest(-1, ""));
            }  
            
            if(titles.size()%4==2){
                titles.add(new TitleTest(-1, ""));
                titles.add(new TitleTest(-1, ""));
            } 
            
            if(titles.size()%4==3){
                titles.add(new TitleTest(-1, ""));
            }
        }
    }
    @Override
    public void initAnim() {
        
    }
    @Override
    public void initView() {
        if(isNong){
            initBar_back("农技知识");
        }else{
            // Any id other than 0, including -1 for a missing extra, shows this title.
            initBar_back("生活常识");
        }
        
        gv_title = (GridView) findViewById(R.id.zhig_gv_title);
        lv_info = (ListView) findViewById(R.id.zhil_lv_info);
        upDateView();
    }
    
    
    /**
     * 更新View
     */
    private void upDateView(){
        // The adapters are built over titles and infos as initDate left them, padding included.
        titleAdapter = new TitleAdapter(mContext, R.layout.act_zhis_gv_item, titles);
        gv_title.setAdapter(titleAdapter);
        
        zhiSAapter = new ZhiSAapter(mContext, R.layout.act_zhis_list_item, infos);
        lv_info.setAdapter(zhiSAapter);
        
    }
    
    
    @Override
    public void initListener() {
        // titleAdapter exists only after upDateView, which initView calls.
        titleAdapter.setOnItemClickListener(new TitleAdapter.OnItemClickListener() {
            @Override
            public void onItem(int item) {
            }
        });
        
        lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                
            }
        });
    }
}
