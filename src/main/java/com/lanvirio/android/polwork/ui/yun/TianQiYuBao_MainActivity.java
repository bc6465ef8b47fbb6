/*
 * Shows a weather forecast screen. initDate computes today's date and weekday locally, then asks
 * TianQiServer for a weather model; the listener fills the top panel from entry 0 of the info list
 * and six lower rows from entries 1 to 6. The view fields are assigned in initView and read by
 * that callback, while initView reads the date strings set by initDate, so each relies on the
 * other having run. All icons go through the shared ImageLoader with the list display options.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_TianQi;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.TianQiServer;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.Options;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

//天气预报界面

public class TianQiYuBao_MainActivity extends BaseActivity {

	//本地的年月日、星期
	String dangqianriqi;
	/**
	 * Set in initDate from TimeUtil and copied into the xingqi label by initView.
	 */
	String dangqianxingqi;
	
	//上面的控件
	TextView dangqianwendu;		//当前温度
	/**
	 * Filled with getImg2_alt of entry 0, while dangqianwendu takes getNowtq from the model
	 * itself.
	 */
	TextView dangqiantianqi;	//当前天气
	/**
	 * Filled with getWendu of entry 0, the same getter each lower row uses for its own entry.
	 */
	TextView dangqianwencha;	//当前温差
	/**
	 * Shows getImg1 of entry 0.
	 */
	ImageView img;				//img1的图标
	TextView xingqi;			//星期几
	TextView riqi;				//日期
	
	//下面的控件
	TextView xingqi1;			//第一天的星期
	/**
	 * Row N reads getXingqi, getWendu and getImg1 from the info entry at index N, so entry 0
	 * appears only in the top panel.
	 */
	TextView wendu1;			//第一天的温度
	ImageView img1;				//第一天的图标
	
	TextView xingqi2;			//第二天的星期
	TextView wendu2;			//第二天的温度
	ImageView img2;				//第二天的图标
	
	TextView xingqi3;			//第三天的星期
	TextView wendu3;			//第三天的温度
	ImageView img3;				//第三天的图标
	
	TextView xingqi4;			//第四天的星期
	TextView wendu4;			//第四天的温度
	ImageView img4;				//第四天的图标
	
	TextView xingqi5;			//第五天的星期
	TextView wendu5;			//第五天的温度
	ImageView img5;				//第五天的图标
	
	TextView xingqi6;			//第六天的星期
	TextView wendu6;			//第六天的温度
	ImageView img6;				//第六天的图标
	

	/**
	 * Singleton obtained in onCreate; the weather callback dereferences it, so it must be assigned
	 * before that callback runs.
	 */
	ImageLoader instance;	//查看网络图片
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout goes to BaseActivity's two-argument onCreate, and the image loader is fetched
		// only after that call returns.
		super.onCreate(savedInstanceState, R.layout.activity_teacher);
		
		instance = ImageLoader.getInstance();
	}

	@Override
	protected void backDate(Intent data) {
		
	}

	@Override
	public void initDate() {
		
		// Uses the default locale and time zone; month and day are zero-padded, so the ninth day
		// prints as 09.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");       
		Date curDate = new Date(System.currentTimeMillis()); //获取当前时间       
		dangqianriqi = formatter.format(curDate); 
		// Computed once here and not refreshed while the screen stays open.
		dangqianxingqi = TimeUtil.getCurrentWeek();
		
		
		// When the listener gets null nothing is changed, so the lower rows keep whatever the
		// layout shows.
		TianQiServer.loadTianqi(new CommentServer.OnTianQiListener() {
			@Override
			public void onTianQi(Model_TianQi infos) {
				if (infos != null) {
			
					//处理得到的数据
					dangqianwendu.setText(infos.getNowtq());
					// Entry 0 supplies the top panel's weather text, temperature range and icon.
					dangqiantianqi.setText(infos.getInfo().get(0).getImg2_alt());
					dangqianwencha.setText(infos.getInfo().get(0).getWendu());
					instance.displayImage(infos.getInfo().get(0).getImg1(), img, Options.getListOptions());
					
					// Indexes 1 to 6 are read directly, so the list must hold at least seven
					// entries for every row to fill.
					xingqi1.setText(infos.getInfo().get(1).getXingqi());
					wendu1.setText(infos.getInfo().get(1).getWendu());
					instance.displayImage(infos.getInfo().get(1).getImg1(), img1, Options.getListOptions());
					
					xingqi2.setText(infos.getInfo().get(2).getXingqi());
					wendu2.setText(infos.getInfo().get(2).getWendu());
					instance.displayImage(infos.getInfo().get(2).getImg1(), img2, Options.getListOptions());
					
					xingqi3.setText(infos.getInfo().get(3).getXingqi());
					wendu3.setText(infos.getInfo().get(3).getWendu());
					instance.displayImage(infos.getInfo().get(3).getImg1(), img3, Options.getListOptions());
					
					xingqi4.setText(infos.getInfo().get(4).getXingqi());
					wendu4.setText(infos.getInfo().get(4).getWendu());
					instance.displayImage(infos.getInfo().get(4).getImg1(), img4, Options.getListOptions());
					
					xingqi5.setText(infos.getInfo().get(5).getXingqi());
					wendu5.setText(infos.getInfo().get(5).getWendu());
					instance.displayImage(infos.getInfo().get(5).getImg1(), img5, Options.getListOptions());
					
					xingqi6.setText(infos.getInfo().get(6).getXingqi());
					wendu6.setText(infos.getInfo().get(6).getWendu());
					instance.displayImage(infos.getInfo().get(6).getImg1(), img6, Options.getListOptions());
					

				}
			}
		});
	}

	@Override
	public void initAnim() {
		
	}

	@Override
	public void initView() {
		// BaseActivity draws the title bar with a back control and this title.
		initBar_back("天气预报");
		
		//上面的控件
		dangqianwendu = (TextView) findViewById(R.id.tianqiyubao_dangqianwendu);
		dangqiantianqi = (TextView) findViewById(R.id.tianqiyubao_tianqi);
		dangqianwencha = (TextView) findViewById(R.id.tianqiyubao_wendu);
		img = (ImageView) findViewById(R.id.tianqiyubao_tubiao);
		xingqi = (TextView) findViewById(R.id.tianqiyubao_xingqi);
		riqi = (TextView) findViewById(R.id.tianqiyubao_shijian);
		
		//下面的控件
		xingqi1 = (TextView) findViewById(R.id.item_list_meixiaoshi_xingqi1);
		wendu1 = (TextView) findViewById(R.id.item_list_meixiaoshi_wendu1);
		img1 = (ImageView) findViewById(R.id.item_list_meixiaoshi_tubiao1);
		
		xingqi2 = (TextView) findViewById(R.id.item_list_meixiaoshi_xingqi2);
		wendu2 = (TextView) findViewById(R.id.item_list_meixiaoshi_wendu2);
		img2 = (ImageView) findViewById(R.id.item_list_meixiaoshi_tubiao2);
		
		xingqi3 = (TextView) findViewById(R.id.item_list_meixiaoshi_xingqi3);
		wendu3 = (TextView) findViewById(R.id.item_list_meixiaoshi_wendu3);
		img3 = (ImageView) findViewById(R.id.item_list_meixiaoshi_tubiao3);
		
		xingqi4 = (TextView) findViewById(R.id.item_list_meixiaoshi_xingqi4);
		wendu4 = (TextView) findViewById(R.id.item_list_meixiaoshi_wendu4);
		img4 = (ImageView) findViewById(R.id.item_list_meixiaoshi_tubiao4);
		
		xingqi5 = (TextView) findViewById(R.id.item_list_meixiaoshi_xingqi5);
		wendu5 = (TextView) findViewById(R.id.item_list_meixiaoshi_wendu5);
		img5 = (ImageView) findViewById(R.id.item_list_meixiaoshi_tubiao5);
		
		xingqi6 = (TextView) findViewById(R.id.item_list_meixiaoshi_xingqi6);
		wendu6 = (TextView) findViewById(R.id.item_list_meixiaoshi_wendu6);
		img6 = (ImageView) findViewById(R.id.item_list_meixiaoshi_tubiao6);
		
		// These strings come from initDate, so initDate must have run before this for the header
		// to show the date and weekday.
		xingqi.setText(dangqianxingqi);
		riqi.setText(dangqianriqi);
	}

	@Override
	public void initListener() {
		
	}

}
