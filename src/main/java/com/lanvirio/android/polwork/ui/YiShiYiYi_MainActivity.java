/*
 * Shows a list of items fetched by a background service, under a header with the village name and
 * a year picker. initDate starts the service with SER_YISHIYIYI_MAIN and creates an empty
 * list_model. backDate takes the reply, refreshes the adapter, gathers the distinct years and
 * builds the year popup. Tapping a row hands that item's progress steps to the application object
 * and opens the content screen with the item's id. The header toggle and the popup's dismiss
 * listener share isShowPop, which the dismiss path clears through handler after a short delay.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.Model_YearPopupWindow;
import com.lanvirio.android.polwork.entity.Model_jindu;
import com.lanvirio.android.polwork.entity.Model_jindu_lc;
import com.lanvirio.android.polwork.ui.adapter.PopupYearAdapter;
import com.lanvirio.android.polwork.ui.adapter.yun.JinDuAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.util.UIUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class YiShiYiYi_MainActivity extends BaseActivity {
	
	private ListView mListView;
	private JinDuAdapter adapter;
	private List<Model_jindu> list_model;
	private List<Model_jindu_lc> jindu;
	PopupYearAdapter adapter_pop;
	TextView year_txt;
	ImageView year_img;
	TextView suozaicun;
	LinearLayout year_linear;
	ListView mpop_year;
	private RelativeLayout layout_list_head;
	private PopupWindow popupWindow;
	private View view;
	List<Model_YearPopupWindow> model_list_pop;
	/**
	 * True while the year popup is meant to be open. The header click reads it to choose between
	 * show and dismiss, and handler clears it after each dismissal.
	 */
	boolean isShowPop=false;
	/**
	 * Holds distinct years in the order they are first seen; it feeds the popup rows.
	 */
	List<String> year=new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_yishiyiyi__main);
	}

	@Override
	protected void backDate(Intent intent) {
		if (intent!=null) {
			// Replies to other service calls carry other int_date codes and are ignored here; -1
			// stands for a missing extra.
			int date=intent.getIntExtra("int_date", -1);
			if (date==PolService.SER_YISHIYIYI_MAIN) {
				list_model=save.getYsyyMainInfos();
				adapter.upDateList(list_model);
				suozaicun.setText(PolApplication.getCurrent().getCunming()+"一事一议公开列表");
				// Adds each year once and keeps first-seen order: years 2015, 2015, 2014 in the
				// reply add 2015, then 2014.
				for (int i = 0; i < list_model.size(); i++) {
					String y=list_model.get(i).getYear();
					if (list_model.size()==0) {
						year.add(y);
					}else
					{
						if (!year.contains(y)) {
							year.add(y);
						}
					}
				}
				// The header label starts at the first item's year; with an empty reply it keeps
				// its layout text.
				if (!list_model.isEmpty()) {
					year_txt.setText(list_model.get(0).getYear());
				}
				// The popup is built only here, so its rows come from the years just gathered.
				// Until then popupWindow is null and header taps do nothing.
				initPopupWindow();
			}
		}
	}

	@Override
	public void initDate() {
		startService(PolService.SER_YISHIYIYI_MAIN, null);
		// The adapter created in initView is handed this list.
		list_model=new ArrayList<Model_jindu>();
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("一事一议");
		mListView=(ListView) findViewById(R.id.yishiyiyi_list);
		adapter=new JinDuAdapter(YiShiYiYi_MainActivity.this, R.layout.item_yishiyiyi_list, list_model);
		layout_list_head=(RelativeLayout) getLayoutInflater().inflate(R.layout.yishiyiyi_head_list, null);
		// The header takes list position 0, so each row's position is one more than its index in
		// list_model.
		mListView.addHeaderView(layout_list_head);
		mListView.setAdapter(adapter);
		year_txt = (TextView) layout_list_head.findViewById(R.id.head_pop_year_txt);
		year_img=(ImageView) layout_list_head.findViewById(R.id.head_pop_year_img);
		suozaicun=(TextView) layout_list_head.findViewById(R.id.head_suozaicun);
		year_linear=(LinearLayout) layout_list_head.findViewById(R.id.head_pop_year_linear);
		
		year_linear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (popupWindow != null) {
					if (!isShowPop) {
						int disX = year_linear.getWidth();
						// The x offset is the header strip width minus 220 pixels, so a 600-pixel
						// strip puts the popup 380 pixels right of the strip's left edge.
						popupWindow.showAsDropDown(v, disX-200-20, 0);
						popupWindow.update();
						year_img.setImageResource(R.drawable.up_a);
						isShowPop=true;
					}else{
						popupWindow.dismiss();
						year_img.setImageResource(R.drawable.down_a);
						isShowPop=false;
						
					}
				}
			}
		});
	}

	@Override
	public void initListener() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long itemId) {
				// position 0 is the list header
				if (position!=0) {
					jindu=new ArrayList<Model_jindu_lc>();
					// position-1 skips the header: tapping position 3 opens list_model item 2.
					jindu = list_model.get(position-1).getLc();
					// The steps travel through the application object rather than the intent; only
					// the item id goes with startUI.
					PolApplication.getInstance().setYiShiYiYiJinDuTiaoInfos(jindu);
					UIUtil.startUI(YiShiYiYi_MainActivity.this, YiShiYiYi_Content_Activity.class, false, list_model.get(position-1).getId());
				}
			}
		});
	}
	
	
	
	private void initPopupWindow(){
		
		LayoutInflater inflater = LayoutInflater.from(this);
		view = inflater.inflate(R.layout.popupwindow_year, null);
		popupWindow = new PopupWindow(view,LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, false);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// With a background drawable set, an outside touch closes the focusable popup, which runs
		// the dismiss listener below.
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		mpop_year=(ListView) view.findViewById(R.id.pop_year_list);
		model_list_pop = new ArrayList<Model_YearPopupWindow>();
		// backDate calls this once the years of the reply are in year.
		for (int i = 0; i < year.size(); i++) {
			model_list_pop.add(new Model_YearPopupWindow(year.get(i)));
		}
		adapter_pop=new PopupYearAdapter(YiShiYiYi_MainActivity.this, R.layout.item_popupwindow_year, model_list_pop);
		mpop_year.setAdapter(adapter_pop);
		mpop_year.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, final int position,
					long itemId) {
				
				System.out.println(">>>>>点击了"+model_list_pop.get(position).getTime());
				// Shows the picked year in the header, then closes the popup, which fires the
				// dismiss listener.
				year_txt.setText(model_list_pop.get(position).getTime());
				popupWindow.dismiss();
			}
		});
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				year_img.setImageResource(R.drawable.down_a);
				// reset the shown flag a little later so the dismissing click does not reopen the popup
				Timer timer=new Timer();
				TimerTask timerTask=new TimerTask() {
					
					@Override
					public void run() {
						handler.sendEmptyMessage(1);
						timer.cancel(); // its one task is done: the timer's thread ends
					}
				};
				// The flag is cleared 200 ms after the dismissal.
				timer.schedule(timerTask, 200);
			}
		});
	}
	/**
	 * The handler is created on the main thread, so handleMessage runs there and isShowPop is
	 * changed on the UI thread rather than on the Timer thread. Any message clears the flag.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			isShowPop=false;}
	};

}
