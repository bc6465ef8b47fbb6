/*
 * Shows a screen with three tabs, each owning a ListView filled with generated sample listing
 * models, and only the selected tab's list visible. initView looks up every view, and initListener
 * wires the tab clicks. Clicking the LeiBie or QuanQu tab rebuilds that tab's list and a new
 * drop-down PopupWindow, then shows or closes it according to a boolean flag. Choosing a popup row
 * copies its text into the tab label. Any dismiss schedules a Timer that, after 200 ms, posts to
 * the main-thread handler, which clears both flags.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.ZhaoGongXinXi_LeiBie_Model;
import com.lanvirio.android.polwork.entity.test.ZhaoGongXinXi_Model;
import com.lanvirio.android.polwork.entity.test.ZhaoGongXinXi_QuanQu_Model;
import com.lanvirio.android.polwork.ui.adapter.yun.ZhaoGongXinXi_Adapter;
import com.lanvirio.android.polwork.ui.adapter.yun.ZhaoGongXinXi_LeiBie_Adapter;
import com.lanvirio.android.polwork.ui.adapter.yun.ZhaoGongXinXi_QuanQu_Adapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ZhaoGongXinXi_MainActivity extends BaseActivity {

	LinearLayout mZuiXin_linear, mLeiBie_linear, mQuanQu_linear;
	TextView mZuiXin_txt, mLeiBie_txt, mQuanQu_txt;
	View mZuiXin_view, mLeiBie_view, mQuanQu_view;
	ListView mZuiXin_list, mLeiBie_list, mQuanQu_list;
	ImageView mLeiBie_img, mQuanQu_img;

	/**
	 * Shared by all three lists: each show*List call replaces it, so after a tab click it refers
	 * only to that tab's adapter.
	 */
	ZhaoGongXinXi_Adapter adapter;

	private PopupWindow popupWindow_leibie;
	private View view_leibie;
	ListView mpop_leibie;
	/**
	 * True after a tab click opened the LeiBie popup. The tab's else branch sets it false, and so
	 * does the handler 200 ms after a dismiss; onDismiss itself never touches it.
	 */
	boolean isShowPop = false;
	ZhaoGongXinXi_LeiBie_Adapter adapter_leibiepop;
	/**
	 * One LeiBie popup row per entry, in this order, so a row position also indexes this array.
	 */
	String[] leibie = { "商务服务", "生活服务", "技术/制造" };
	List<ZhaoGongXinXi_LeiBie_Model> model_list_leibiepop;// 类别适配数据源
	/**
	 * Shared by the three show*List methods; each call replaces it with a new 20-item list.
	 */
	List<ZhaoGongXinXi_Model> list_model;// 数据源

	private PopupWindow popupWindow_quanqu;
	private View view_quanqu;
	ListView mpop_quanqu;
	/**
	 * Same role as isShowPop, for the QuanQu popup; the same handler message clears both.
	 */
	boolean isShowquanquPop = false;
	ZhaoGongXinXi_QuanQu_Adapter adapter_quanqupop;
	/**
	 * One QuanQu popup row per entry, in this order; each row gets a fresh random count whenever
	 * the popup is built.
	 */
	String[] chengzhen = { "龙岗街道", "棠香街道", "龙水镇", "雍溪镇", "龙摊子街道", "邮亭镇",
			"双路镇", "通桥镇", "宝顶镇", "万古镇", "珠溪镇", "三驱镇", "石马镇", "智凤镇", "宝兴镇",
			"玉龙镇", "拾万镇", "铁山镇", "回龙镇", "国梁镇", "金山镇", "高升镇", "季家镇", "龙石镇",
			"高坪镇", "古龙镇", "中敖镇" };
	List<ZhaoGongXinXi_QuanQu_Model> model_list_quanqupop;

	/**
	 * A single instance reused on every QuanQu popup rebuild, so the counts differ between
	 * openings.
	 */
	Random random = new Random();// 随机赋值

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Uses BaseActivity's two-argument onCreate with this screen's layout. showZuiXinList then
		// calls setAdapter on mZuiXin_list, so initView must already have assigned it or a
		// NullPointerException follows.
		super.onCreate(savedInstanceState, R.layout.zhaogongxinxi_activity_main);

		showZuiXinList();
	}

	@Override
	protected void backDate(Intent data) {

	}

	@Override
	public void initDate() {

	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("招工信息");

		// Every view field used by the listeners and list builders is assigned here; any of them
		// is null until this runs.
		mZuiXin_linear = (LinearLayout) findViewById(R.id.zhaogongxinxi_zuixin_linear);
		mLeiBie_linear = (LinearLayout) findViewById(R.id.zhaogongxinxi_leibie_linear);
		mQuanQu_linear = (LinearLayout) findViewById(R.id.zhaogongxinxi_quanqu_linear);

		mZuiXin_txt = (TextView) findViewById(R.id.zhaogongxinxi_zuixin_txt);
		mLeiBie_txt = (TextView) findViewById(R.id.zhaogongxinxi_leibie_txt);
		mQuanQu_txt = (TextView) findViewById(R.id.zhaogongxinxi_quanqu_txt);

		mZuiXin_view = findViewById(R.id.zhaogongxinxi_zuixin_view);
		mLeiBie_view = findViewById(R.id.zhaogongxinxi_leibie_view);
		mQuanQu_view = findViewById(R.id.zhaogongxinxi_quanqu_view);

		mZuiXin_list = (ListView) findViewById(R.id.zhaogongxinxi_zuixin_listview);
		mLeiBie_list = (ListView) findViewById(R.id.zhaogongxinxi_leibie_listview);
		mQuanQu_list = (ListView) findViewById(R.id.zhaogongxinxi_quanqu_listview);
		
		mLeiBie_img = (ImageView) findViewById(R.id.zhaogongxinxi_leibie_img);
		mQuanQu_img = (ImageView) findViewById(R.id.zhaogongxinxi_quanqu_img);

	}

	@Override
	public void initListener() {
		// All three tab listeners follow the same pattern. The chosen tab's label turns txt_black
		// and its underline txt_red, the other two go to txt_black2 and txt_white, and only the
		// chosen ListView stays VISIBLE. This tab keeps the data built in onCreate and does not
		// rebuild it.
		mZuiXin_linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mZuiXin_txt.setTextColor(getResources().getColor(
						R.color.txt_black));
				mZuiXin_view.setBackgroundColor(getResources().getColor(
						R.color.txt_red));
				//将另两个设置为黑色
				mLeiBie_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mQuanQu_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mLeiBie_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mQuanQu_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				System.out.println(">>>>>>>>最新");

				mZuiXin_list.setVisibility(View.VISIBLE);
				mLeiBie_list.setVisibility(View.GONE);
				mQuanQu_list.setVisibility(View.GONE);
			}
		});
		// Besides switching the view, each click rebuilds the list data and a new PopupWindow,
		// replacing the previous popup object and its listeners.
		mLeiBie_linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mLeiBie_txt.setTextColor(getResources().getColor(
						R.color.txt_black));
				mLeiBie_view.setBackgroundColor(getResources().getColor(
						R.color.txt_red));
				//将另两个设置为黑色
				mZuiXin_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mQuanQu_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mZuiXin_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mQuanQu_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));

				mZuiXin_list.setVisibility(View.GONE);
				mLeiBie_list.setVisibility(View.VISIBLE);
				mQuanQu_list.setVisibility(View.GONE);
				
				showLeiBieList();
				// The popup is recreated here, so it is never already showing at the check below;
				// the flag alone decides what happens.
				showLeiBiePopupwindow();
				// 先判断popupWindow是否已存在，若存在则销毁或其他处理
				if (popupWindow_leibie != null) {
					// The flag stays true for 200 ms after a dismiss. A click in that window takes
					// the else branch, which only resets the icon and flag and leaves the new
					// popup hidden. Once the handler clears the flag, the next click opens the
					// popup again.
					if (!isShowPop) {
						// 通过外部传过来当前View参数，相对其偏移显示
						popupWindow_leibie.showAsDropDown(v);// 显示在哪个位置就传当前View
						//改变按钮图标
						mLeiBie_img.setImageResource(R.drawable.txt_up);
						isShowPop = true;
					} else {
						popupWindow_leibie.dismiss();
						//改变按钮图标
						mLeiBie_img.setImageResource(R.drawable.txt_down);
						isShowPop = false;
					}
				}
			}
		});
		// Same sequence as the LeiBie tab, using the QuanQu list, popup, icon and isShowquanquPop.
		mQuanQu_linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mQuanQu_txt.setTextColor(getResources().getColor(
						R.color.txt_black));
				mQuanQu_view.setBackgroundColor(getResources().getColor(
						R.color.txt_red));
				//将另两个设置为黑色
				mLeiBie_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mZuiXin_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mLeiBie_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mZuiXin_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				System.out.println(">>>>>>>>政策");

				mZuiXin_list.setVisibility(View.GONE);
				mLeiBie_list.setVisibility(View.GONE);
				mQuanQu_list.setVisibility(View.VISIBLE);
				
				showQuanQuList();
				showQuanQuPopuwindow();
				// 先判断popupWindow是否已存在，若存在则销毁或其他处理
				if (popupWindow_quanqu != null) {
					if (!isShowquanquPop) {
						// 通过外部传过来当前View参数，相对其偏移显示
						popupWindow_quanqu.showAsDropDown(v);// 显示在哪个位置就传当前View
						//改变按钮图标
						mQuanQu_img.setImageResource(R.drawable.txt_up);
						isShowquanquPop = true;
					} else {
						popupWindow_quanqu.dismiss();
						//改变按钮图标
						mQuanQu_img.setImageResource(R.drawable.txt_down);
						isShowquanquPop = false;
					}
				}
			}
		});
	}

	/**
	 * 最新展示数据
	 */
	private void showZuiXinList() {
		list_model = new ArrayList<ZhaoGongXinXi_Model>();
		// Builds 20 identical sample models that differ only in the day suffix. The parentheses
		// add first, so i = 0 appends 3 and i = 19 appends 22. Without them, string concatenation
		// would append 3 and then i, giving 30 and 319.
		for (int i = 0; i < 20; i++) {
			ZhaoGongXinXi_Model model = new ZhaoGongXinXi_Model();
			model.setFenlei("大足区——生活服务");
			model.setZhiye("餐厅服务员");
			model.setQuyu("大足区");
			model.setGongsi("御河餐饮有限公司");
			model.setYuexin("2000-3000元/月");
			model.setShijian("2015-01-"+(3+i));
			list_model.add(model);
		}
		// A new adapter over the new list replaces the shared field each time.
		adapter = new ZhaoGongXinXi_Adapter(ZhaoGongXinXi_MainActivity.this,
				R.layout.zhaogongxinxi_item, list_model);
		mZuiXin_list.setAdapter(adapter);
		// Every row opens ZhaoGongXinXi_Content with a plain intent; neither position nor the
		// row's model is passed along.
		mZuiXin_list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(ZhaoGongXinXi_MainActivity.this,
						ZhaoGongXinXi_Content.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 类别展示数据
	 */
	private void showLeiBieList() {
		list_model = new ArrayList<ZhaoGongXinXi_Model>();
		// Same build as showZuiXinList with other sample text; the day suffix runs from 1 at i = 0
		// to 20 at i = 19.
		for (int i = 0; i < 20; i++) {
			ZhaoGongXinXi_Model model = new ZhaoGongXinXi_Model();
			model.setFenlei("大足区——技术/制造");
			model.setZhiye("广达电子厂招工发棉被包吃住");
			model.setQuyu("xx镇");
			model.setGongsi("广达（大丰）电子科技技术集团");
			model.setYuexin("2000-3000元/月");
			model.setShijian("2015-01-"+(1+i));
			list_model.add(model);
		}
		adapter = new ZhaoGongXinXi_Adapter(ZhaoGongXinXi_MainActivity.this,
				R.layout.zhaogongxinxi_item, list_model);
		mLeiBie_list.setAdapter(adapter);
		mLeiBie_list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(ZhaoGongXinXi_MainActivity.this,
						ZhaoGongXinXi_Content.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 类别PopupWindo配置
	 */
	private void showLeiBiePopupwindow() {
		// 一个自定义的布局，作为显示的内容
		LayoutInflater mLayoutInflater = LayoutInflater.from(this);
		// Inflated with a null parent, so the root's layout_ attributes are not applied; the
		// PopupWindow's MATCH_PARENT width and WRAP_CONTENT height size it instead.
		view_leibie = mLayoutInflater.inflate(
				R.layout.zhaogongxinxi_leibie_popuwindow_list, null);
		// The false passed here is overridden by setFocusable(true) below, before the popup is
		// ever shown.
		popupWindow_leibie = new PopupWindow(view_leibie,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
		// 设置背景，使点击外部或返回键可关闭弹出框
		popupWindow_leibie.setBackgroundDrawable(new BitmapDrawable());
		popupWindow_leibie.setOutsideTouchable(true);// 设置点击屏幕其它地方弹出框消失
		popupWindow_leibie.setFocusable(true); // 设置获取焦点，否则无法点击

		mpop_leibie = (ListView) view_leibie
				.findViewById(R.id.leibie_popuwindow_list);

		// Rebuilt from the leibie array on every call, so row positions follow the array order.
		model_list_leibiepop = new ArrayList<ZhaoGongXinXi_LeiBie_Model>();
		for (int i = 0; i < leibie.length; i++) {
			ZhaoGongXinXi_LeiBie_Model model = new ZhaoGongXinXi_LeiBie_Model();
			model.setLeiBie(leibie[i]);
			model_list_leibiepop.add(model);
		}
		adapter_leibiepop = new ZhaoGongXinXi_LeiBie_Adapter(ZhaoGongXinXi_MainActivity.this,R.layout.zhaogongxinxi_leibie_popuwindow_item, model_list_leibiepop);
		mpop_leibie.setAdapter(adapter_leibiepop);// 设置Adapter
		mpop_leibie.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				System.out.println(">>>>>点击了"+model_list_leibiepop.get(position).getLeiBie());
				// Copies the chosen label into the tab text; the tab's list data is left as it is.
				mLeiBie_txt.setText(model_list_leibiepop.get(position).getLeiBie());
				
				// Dismissing fires the OnDismissListener set below, which restores the icon and
				// schedules the flag reset.
				popupWindow_leibie.dismiss();
			}
		});
		
		// Close button inside the popup; it takes the same dismiss path as a row click.
		ImageView shouqi_leibie = (ImageView)view_leibie.findViewById(R.id.leibie_popuwindow_img);
		shouqi_leibie.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				popupWindow_leibie.dismiss();
			}
		});

        //popwindo取消监听
        popupWindow_leibie.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            	//改变按钮图标
            	mLeiBie_img.setImageResource(R.drawable.txt_down);

                // A new Timer is created on each dismiss and cancelled by its one task, which runs
                // on a background thread, so the flag reset goes through the main-thread handler
                // rather than touching fields here.
                final Timer timer = new Timer();
                TimerTask task = new TimerTask()
                {
                    @Override
                    public void run() {
                        // The handler ignores the what value, so any message clears both flags.
                        handler.sendEmptyMessage(1);
                        timer.cancel();
                    }
                };
                // The 200 ms delay keeps isShowPop true briefly after the popup closes. A tab
                // click arriving in that time takes the tab listener's else branch instead of
                // reopening the popup.
                timer.schedule(task, 200);

            }
        });
	}
    /**
     * Created during field initialisation with the no-argument constructor, so it is bound to the
     * looper of the thread that builds the activity, the main thread, and handleMessage runs
     * there. It resets both flags whatever message arrives, so dismissing either popup also clears
     * the other tab's flag.
     */
    Handler handler =  new Handler()
	{
	    @Override
	    public void handleMessage(Message msg) {
	        isShowPop = false;
	        isShowquanquPop = false;
	    }
	};

	
	/**
	 * 区县data
	 */
	private void showQuanQuList() {
		// Same 20-item sample build; the day suffix runs from 1 to 20.
		list_model = new ArrayList<ZhaoGongXinXi_Model>();
		for (int i = 0; i < 20; i++) {
			ZhaoGongXinXi_Model model = new ZhaoGongXinXi_Model();
			model.setFenlei("大足区——技术/制造");
			model.setZhiye("Android程序猿");
			model.setQuyu("大足区");
			model.setGongsi("大足区手机软件开发公司");
			model.setYuexin("2000-3000元/月");
			model.setShijian("2015-01-"+(1+i));
			list_model.add(model);
		}
		adapter = new ZhaoGongXinXi_Adapter(ZhaoGongXinXi_MainActivity.this,
				R.layout.zhaogongxinxi_item, list_model);
		mQuanQu_list.setAdapter(adapter);
		mQuanQu_list.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(ZhaoGongXinXi_MainActivity.this,
						ZhaoGongXinXi_Content.class);
				startActivity(intent);
			}
		});
	}
	
	
	/**
	 * 区县popwindow
	 */
	private void showQuanQuPopuwindow() {
		// 一个自定义的布局，作为显示的内容
		LayoutInflater mLayoutInflater = LayoutInflater.from(this);
		// Built like the LeiBie popup, with one extra per-row count.
		view_quanqu = mLayoutInflater.inflate(
				R.layout.zhaogongxinxi_quanqu_popuwindow_list, null);
		popupWindow_quanqu = new PopupWindow(view_quanqu,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, false);
		// 设置背景，使点击外部或返回键可关闭弹出框
		popupWindow_quanqu.setBackgroundDrawable(new BitmapDrawable());

		popupWindow_quanqu.setOutsideTouchable(true);// 设置点击屏幕其它地方弹出框消失
		popupWindow_quanqu.setFocusable(true); // 设置获取焦点，否则无法点击

		mpop_quanqu = (ListView) view_quanqu
				.findViewById(R.id.quanqu_popuwindow_list);
		model_list_quanqupop = new ArrayList<ZhaoGongXinXi_QuanQu_Model>();
		for (int i = 0; i < chengzhen.length; i++) {
			ZhaoGongXinXi_QuanQu_Model model = new ZhaoGongXinXi_QuanQu_Model();
			model.setChengzhen(chengzhen[i]);
			// nextInt(10) yields 0 to 9, stored as a string. Each town gets a new value on every
			// rebuild, which happens on every QuanQu tab click.
			model.setShuliang(random.nextInt(10)+"");
			model_list_quanqupop.add(model);
		}
		adapter_quanqupop = new ZhaoGongXinXi_QuanQu_Adapter(ZhaoGongXinXi_MainActivity.this,R.layout.zhaogongxinxi_quanqu_popuwindow_item, model_list_quanqupop);
		mpop_quanqu.setAdapter(adapter_quanqupop);// 设置Adapter
		mpop_quanqu.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Copies the chosen town name into the tab label; the dismiss then runs the
				// listener below.
				mQuanQu_txt.setText(model_list_quanqupop.get(position).getChengzhen());
				popupWindow_quanqu.dismiss();
			}
		});
		// Close button inside the popup; it takes the same dismiss path as a row click.
		ImageView shouqi_quanqu = (ImageView)view_quanqu.findViewById(R.id.quanqu_popuwindow_img);
		shouqi_quanqu.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(View view) {
			popupWindow_quanqu.dismiss();
		}
		});


        // Mirrors the LeiBie dismiss listener: the icon returns to txt_down at once, and the flags
        // are cleared through the handler 200 ms later.
        popupWindow_quanqu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mQuanQu_img.setImageResource(R.drawable.txt_down);

                final Timer timer = new Timer();
                TimerTask task = new TimerTask()
                {
                    @Override
                    public void run() {
                        // Sends the same message as the LeiBie listener, so this dismiss also
                        // clears isShowPop.
                        handler.sendEmptyMessage(1);
                        timer.cancel();
                    }
                };
                timer.schedule(task, 200);

            }
        });

	}
}
