/*
 * Shows a five-tab screen where each tab is a header strip with a label and an underline view;
 * clicking one recolors all five strips, shows that tab's ListView and hides the other four.
 * initDate starts four PolService requests and creates empty lists, findViewById wraps those lists
 * in adapters, and backDate later loads the delivered results from save into the matching adapter.
 * The first list carries a header with an endlessly looping ViewPager of four images, a caption
 * and a row of dot indicators, stepped every 5000 ms by a Handler until onDestroy clears
 * isRunning. Item clicks open a detail screen with the chosen model's id.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_Model;
import com.lanvirio.android.polwork.entity.test.AiXinFuCai_ShouZhuQunZhong_Model;
import com.lanvirio.android.polwork.ui.adapter.yun.AiXinFuCai_Adapter;
import com.lanvirio.android.polwork.ui.adapter.yun.AiXinFuCai_ShouZhuQunZhong_Adapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.ui.yun.AiXinFuCaiContent;
import com.lanvirio.android.polwork.ui.yun.AiXinFuCai_ShouZhuMingDan;
import com.lanvirio.android.polwork.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 爱心福彩
 */

public class AiXinActivity extends BaseActivity {
	/**
	 * Each tab owns one entry in each of these four rows, in the same order; every click listener
	 * sets exactly one tab to black text, red underline and a visible list, and resets the other
	 * four.
	 */
	LinearLayout mZuiXin_linear, mZhongZhi_linear, mZhengChe_linear, mGongYiShiYe_linear, mShouZhuQunZhong_linear;
	TextView mZuiXin_txt, mZhongZhi_txt, mZhengChe_txt, mGongYiShiYe_txt, mShouZhuQunZhong_txt;
	View mZuiXin_view, mZhongZhi_view, mZhengChe_view, mGongYiShiYe_view, mShouZhuQunZhong_view;
	ListView mZuiXin_list, mZhongZhi_list, mZhengChe_list, mGongYiShiYe_list, mShouZhuQunZhong_list;
	LinearLayout layout_list_head;
	TextView mChaKanMingDan;

	/**
	 * list backs the first tab, whose ListView has a header row, so its item positions are offset
	 * by one; list_gongyi is rebuilt locally on every click of its tab.
	 */
	List<AiXinFuCai_Model> list, list_zongzhi, list_zhengce, list_gongyi;
	AiXinFuCai_Adapter myAdapter, adapter_zongzhi, adapter_zhengce, adapter_gongyi;
	List<AiXinFuCai_ShouZhuQunZhong_Model> list_model;
	AiXinFuCai_ShouZhuQunZhong_Adapter adapter;

	// 轮播相关
	private ViewPager viewPager;
	/**
	 * images and imageDescriptions are read with the same page index, position % imageList.size(),
	 * so imageDescriptions needs at least as many entries as images.
	 */
	private final int[] images = new int[] { R.drawable.image1,
			R.drawable.image2, R.drawable.image3, R.drawable.image4// 图片数组
	};
	private final String[] imageDescriptions = { "标题1", "标题2", "标题3", "标题4"// 图片描述
	};
	private ArrayList<ImageView> imageList;// 填充ViewPager的数据源
	private TextView image_desc;
	ImageView point;
	/**
	 * Index of the dot currently highlighted; it starts at 0 because the setup loop highlights the
	 * dot for the first image.
	 */
	protected int lastPosition = 0;
	private LinearLayout point_group;
	/**
	 * Cleared in onDestroy so the Handler stops scheduling further carousel steps.
	 */
	private boolean isRunning = true;
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Advances one page; starting near the middle of a count of Integer.MAX_VALUE leaves
			// about a billion pages ahead, so the carousel keeps moving forward.
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

			if (isRunning) {
				// Reposts itself, turning the first message sent from ImgGunDong into a repeating
				// five-second loop.
				handler.sendEmptyMessageDelayed(0, 5000);
			}
			
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.aixinfucai_activity_main);
	}

	@Override
	protected void backDate(Intent intent) {
		if (intent != null) {
			// The extra carries the PolService code of the request whose results are ready; an
			// intent without it yields -1.
			int date = intent.getIntExtra("int_date", -1);
			if (date == PolService.SER_AIXINFUCAI) {
				// Replacing the field matters: the show methods and item click listeners read
				// these fields, so later adapter rebuilds and item lookups use the delivered data
				// rather than the empty list from initDate.
				list = save.getAxfcZuiXin();
				myAdapter.upDateList(list);
			} else if (date == PolService.SER_AIXINFUCAI_ZHONGZHI) {
				list_zongzhi = save.getAxfcZongZhi();
				adapter_zongzhi.upDateList(list_zongzhi);
			} else if (date == PolService.SER_AIXINFUCAI_ZHENGCE) {
				list_zhengce = save.getAxfcZhengCe();
				adapter_zhengce.upDateList(list_zhengce);
			} else if (date == PolService.SER_AIXINFUCAI_SHOUZHUQUNZHONG) {
				// Only four codes are handled; the public-welfare tab has no request and builds
				// its list in showGongYiShiYeList.
				list_model = save.getAxfcShouZhuQunZong();
				adapter.upDateList(list_model);
			}
		}
	}

	@Override
	public void initDate() {
		// Results arrive later through backDate; the empty lists created here are what
		// findViewById passes to the adapters, so this must run before initView.
		startService(PolService.SER_AIXINFUCAI, null);
		list = new ArrayList<AiXinFuCai_Model>();

		startService(PolService.SER_AIXINFUCAI_ZHONGZHI, null);
		list_zongzhi = new ArrayList<AiXinFuCai_Model>();

		startService(PolService.SER_AIXINFUCAI_ZHENGCE, null);
		list_zhengce = new ArrayList<AiXinFuCai_Model>();

		startService(PolService.SER_AIXINFUCAI_SHOUZHUQUNZHONG, null);
		list_model = new ArrayList<AiXinFuCai_ShouZhuQunZhong_Model>();
	}
	

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("爱心福彩");

		findViewById();

	}

	private void findViewById() {
		// 添加适配器
		myAdapter = new AiXinFuCai_Adapter(this, R.layout.list_item, list);
		adapter_zongzhi = new AiXinFuCai_Adapter(this, R.layout.list_item,
				list_zongzhi);
		adapter_zhengce = new AiXinFuCai_Adapter(this, R.layout.list_item,
				list_zhengce);
		adapter = new AiXinFuCai_ShouZhuQunZhong_Adapter(this,
				R.layout.aixinfucai_shouzhuqunzhong_item, list_model);

		mZuiXin_linear = (LinearLayout) findViewById(R.id.aixinfucai_zuixin_linear);
		mZhongZhi_linear = (LinearLayout) findViewById(R.id.aixinfucai_zhongzhi_linear);
		mZhengChe_linear = (LinearLayout) findViewById(R.id.aixinfucai_zhenche_linear);
		mGongYiShiYe_linear = (LinearLayout) findViewById(R.id.aixinfucai_gongyishiye_linear);
		mShouZhuQunZhong_linear = (LinearLayout) findViewById(R.id.aixinfucai_shouhuiqunzong_linear);

		mZuiXin_txt = (TextView) findViewById(R.id.aixinfucai_zuixin_txt);
		mZhongZhi_txt = (TextView) findViewById(R.id.aixinfucai_zhongzhi_txt);
		mZhengChe_txt = (TextView) findViewById(R.id.aixinfucai_zhenche_txt);
		mGongYiShiYe_txt = (TextView) findViewById(R.id.aixinfucai_gongyishiye_txt);
		mShouZhuQunZhong_txt = (TextView) findViewById(R.id.aixinfucai_shouhuiqunzong_txt);

		mZuiXin_view = findViewById(R.id.aixinfucai_zuixin_view);
		mZhongZhi_view = findViewById(R.id.aixinfucai_zhongzhi_view);
		mZhengChe_view = findViewById(R.id.aixinfucai_zhenche_view);
		mGongYiShiYe_view = findViewById(R.id.aixinfucai_gongyishiye_view);
		mShouZhuQunZhong_view = findViewById(R.id.aixinfucai_shouhuiqunzong_view);

		mZuiXin_list = (ListView) findViewById(R.id.aixinfucai_zuixin_listview);
		mZhongZhi_list = (ListView) findViewById(R.id.aixinfucai_zhongzhi_listview);
		mZhengChe_list = (ListView) findViewById(R.id.aixinfucai_zhengce_listview);
		mGongYiShiYe_list = (ListView) findViewById(R.id.aixinfucai_gongyishiye_listview);
		mShouZhuQunZhong_list = (ListView) findViewById(R.id.aixinfucai_shouzhuqunzhong_listview);
		// Only the first tab's list gets an adapter and click listener now; each other list stays
		// empty until its tab is clicked and its show method runs.
		showZuiXinList();
	}

	@Override
	public void initListener() {
		mZuiXin_linear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mZuiXin_txt.setTextColor(getResources().getColor(
						R.color.txt_black));
				mZuiXin_view.setBackgroundColor(getResources().getColor(
						R.color.txt_red));
				mZhongZhi_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mZhengChe_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mGongYiShiYe_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mShouZhuQunZhong_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));

				mZhongZhi_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mZhengChe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mGongYiShiYe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mShouZhuQunZhong_view.setBackgroundColor(getResources()
						.getColor(R.color.txt_white));
				// No show method runs here: showZuiXinList adds a header view and starts the
				// carousel each time, so it is run only once, from findViewById.
				System.out.println(">>>>>>>>最新");
				mZuiXin_list.setVisibility(View.VISIBLE);
				mZhongZhi_list.setVisibility(View.GONE);
				mZhengChe_list.setVisibility(View.GONE);
				mGongYiShiYe_list.setVisibility(View.GONE);
				mShouZhuQunZhong_list.setVisibility(View.GONE);
			}
		});
		mZhongZhi_linear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mZhongZhi_txt.setTextColor(getResources().getColor(
						R.color.txt_black));
				mZhongZhi_view.setBackgroundColor(getResources().getColor(
						R.color.txt_red));
				mZuiXin_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mZhengChe_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mGongYiShiYe_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mShouZhuQunZhong_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));

				mZuiXin_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mZhengChe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mGongYiShiYe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mShouZhuQunZhong_view.setBackgroundColor(getResources()
						.getColor(R.color.txt_white));
				System.out.println(">>>>>>>>宗旨");
				mZuiXin_list.setVisibility(View.GONE);
				mZhongZhi_list.setVisibility(View.VISIBLE);
				mZhengChe_list.setVisibility(View.GONE);
				mGongYiShiYe_list.setVisibility(View.GONE);
				mShouZhuQunZhong_list.setVisibility(View.GONE);
				// Rebuilds the adapter from the current list_zongzhi on each click, so data
				// backDate delivered before the click is shown.
				showZhongZhiList();
			}
		});
		mZhengChe_linear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mZhengChe_txt.setTextColor(getResources().getColor(
						R.color.txt_black));
				mZhengChe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_red));
				mZhongZhi_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mZuiXin_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mGongYiShiYe_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mShouZhuQunZhong_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));

				mZhongZhi_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mZuiXin_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mGongYiShiYe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mShouZhuQunZhong_view.setBackgroundColor(getResources()
						.getColor(R.color.txt_white));
				System.out.println(">>>>>>>>政策");
				mZuiXin_list.setVisibility(View.GONE);
				mZhongZhi_list.setVisibility(View.GONE);
				mZhengChe_list.setVisibility(View.VISIBLE);
				mGongYiShiYe_list.setVisibility(View.GONE);
				mShouZhuQunZhong_list.setVisibility(View.GONE);
				// Same as the other tabs: the adapter is rebuilt from list_zhengce as it stands at
				// click time.
				showZhengCeList();
			}
		});
		mGongYiShiYe_linear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mGongYiShiYe_txt.setTextColor(getResources().getColor(
						R.color.txt_black));
				mGongYiShiYe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_red));
				mZhongZhi_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mZhengChe_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mZuiXin_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mShouZhuQunZhong_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));

				mZhongZhi_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mZhengChe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mZuiXin_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mShouZhuQunZhong_view.setBackgroundColor(getResources()
						.getColor(R.color.txt_white));
				System.out.println(">>>>>>>>公益事业");
				mZuiXin_list.setVisibility(View.GONE);
				mZhongZhi_list.setVisibility(View.GONE);
				mZhengChe_list.setVisibility(View.GONE);
				mGongYiShiYe_list.setVisibility(View.VISIBLE);
				mShouZhuQunZhong_list.setVisibility(View.GONE);
				// Regenerates the placeholder list and its adapter on every click of this tab.
				showGongYiShiYeList();
			}
		});
		mShouZhuQunZhong_linear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mShouZhuQunZhong_txt.setTextColor(getResources().getColor(
						R.color.txt_black));
				mShouZhuQunZhong_view.setBackgroundColor(getResources()
						.getColor(R.color.txt_red));
				mZhongZhi_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mZhengChe_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mGongYiShiYe_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));
				mZuiXin_txt.setTextColor(getResources().getColor(
						R.color.txt_black2));

				mZhongZhi_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mZhengChe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mGongYiShiYe_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				mZuiXin_view.setBackgroundColor(getResources().getColor(
						R.color.txt_white));
				System.out.println(">>>>>>>>受助群众");
				mZuiXin_list.setVisibility(View.GONE);
				mZhongZhi_list.setVisibility(View.GONE);
				mZhengChe_list.setVisibility(View.GONE);
				mGongYiShiYe_list.setVisibility(View.GONE);
				mShouZhuQunZhong_list.setVisibility(View.VISIBLE);
				// Rebuilds the adapter from list_model, which backDate may have replaced with
				// delivered results.
				showShouZhuQunZhongList();
			}
		});
	}

	private void showZuiXinList() {
		// Replaces the adapter made in findViewById; from here on backDate's updates for this tab
		// reach this instance.
		myAdapter = new AiXinFuCai_Adapter(this, R.layout.list_item, list);

		layout_list_head = (LinearLayout) getLayoutInflater().inflate(
				R.layout.aixinfucai_head_zuixin, null);
		// The header is added before setAdapter, which older Android versions of ListView require.
		mZuiXin_list.addHeaderView(layout_list_head);
		ImgGunDong();
		mZuiXin_list.setAdapter(myAdapter);

		mZuiXin_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 位置 0 是轮播头部
				if (position < 1) {
					return;
				}
				System.out.println(">>>>>>>" + list.get(position - 1).getTitle());
				UIUtil.startUI(AiXinActivity.this, AiXinFuCaiContent.class,
						false, list.get(position - 1).getId());
			}
		});
	}

	/**
	 * 列表头部轮播图
	 */
	private void ImgGunDong() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		point_group = (LinearLayout) findViewById(R.id.point_group);

		image_desc = (TextView) findViewById(R.id.image_desc);
		// The start page chosen below maps to index 0, so the caption starts on the first
		// description.
		image_desc.setText(imageDescriptions[0]);

		// 初始化要展示的ImageView
		imageList = new ArrayList<ImageView>();
		ImageView imageView;

		// The loop walks drawable ids rather than indexes; one page view and one dot are made per
		// image, keeping imageList and point_group's children in the same order.
		for (int i : images) {
			// 初始化要显示的图片对象
			imageView = new ImageView(this);
			imageView.setBackgroundResource(i);// 通过设置背景的方式,可以使图片填充整个控件大小
			imageList.add(imageView);

			// 加小白点，指示器
			point = new ImageView(this);
			// LinearLayout.LayoutParams takes pixels: each dot is 10 by 10 with a 10 pixel gap to
			// its right.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					10, 10);
			layoutParams.rightMargin = 10;// 右间距
			point.setLayoutParams(layoutParams);

			// Matching the first drawable id highlights the first dot; a disabled dot marks the
			// page on screen.
			if (i == R.drawable.image1) {
				point.setBackgroundResource(R.drawable.viewpager_on);
				point.setEnabled(false);
			} else {
				point.setEnabled(true);
				point.setBackgroundResource(R.drawable.viewpager_off);
			}

			point_group.addView(point);
		}

		// The start item is aligned to a multiple of the image count: Integer.MAX_VALUE / 2 is
		// 1073741823, which leaves 3 modulo 4, so the pager opens at 1073741820, whose index
		// modulo 4 is 0.
		viewPager.setAdapter(new MyPageAdapter());
		// 设置到中间的某个位置
		viewPager.setCurrentItem(Integer.MAX_VALUE / 2
				- (Integer.MAX_VALUE / 2) % imageList.size());
		// 监听ViewPager的页面切换，变更图片描述和指示器
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Folds the large adapter position back to an image index; for example 1073741821
				// becomes 1, so the second caption and dot are shown.
				position = position % imageList.size();
				image_desc.setText(imageDescriptions[position]);
				// As in the setup loop: the shown page's dot is highlighted and disabled, the
				// previous one goes back to normal.
				point_group.getChildAt(position).setEnabled(false);
				point_group.getChildAt(position).setBackgroundResource(R.drawable.viewpager_on);
				point_group.getChildAt(lastPosition).setEnabled(true);
				point_group.getChildAt(lastPosition).setBackgroundResource(R.drawable.viewpager_off);
				lastPosition = position;
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Starts the Handler loop; each later step is posted by handleMessage itself.
		handler.sendEmptyMessageDelayed(0, 5000);
	}

	public class MyPageAdapter extends PagerAdapter {

		public MyPageAdapter() {

		}

		// 返回数据源ArrayList的无限多倍，实现循环轮播
		@Override
		public int getCount() {
			// Reports an effectively endless page count; instantiateItem folds every position back
			// onto the four images.
			return Integer.MAX_VALUE;
		}

		// 判断instantiateItem()返回的对象和用来显示的view是不是同一个对象
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		// 用来初始化一个Item对象
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Positions that differ by a multiple of four share one ImageView instance, and the
			// same object is returned so isViewFromObject can match it.
			container.addView(imageList.get(position % imageList.size()));
			return imageList.get(position % imageList.size());
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// 移除不再显示的页面
			container.removeView((View) object);
		}

	}

	@Override
	protected void onDestroy() {
		// Stops handleMessage from reposting, ending the carousel loop when the screen is
		// destroyed.
		isRunning = false;
		super.onDestroy();
	}

	private void showZhongZhiList() {
		adapter_zongzhi = new AiXinFuCai_Adapter(this, R.layout.list_item,
				list_zongzhi);
		// This list has no header, so the click position indexes list_zongzhi directly.
		mZhongZhi_list.setAdapter(adapter_zongzhi);
		mZhongZhi_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				System.out.println(">>>>>>>" + list_zongzhi.get(position).getTitle());
				UIUtil.startUI(AiXinActivity.this, AiXinFuCaiContent.class,
						false, list_zongzhi.get(position).getId());
			}
		});
	}

	private void showZhengCeList() {
		adapter_zhengce = new AiXinFuCai_Adapter(this, R.layout.list_item,
				list_zhengce);
		// No header here either; the position is the index into list_zhengce.
		mZhengChe_list.setAdapter(adapter_zhengce);
		mZhengChe_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				System.out.println(">>>>>>>"
						+ list_zhengce.get(position).getTitle());
				UIUtil.startUI(AiXinActivity.this, AiXinFuCaiContent.class,
						false, list_zhengce.get(position).getId());
			}
		});
	}

	private void showGongYiShiYeList() {

		AiXinFuCai_Model model;
		list_gongyi = new ArrayList<AiXinFuCai_Model>();
		// Fills the tab with two locally built placeholder entries, each with a title and a fixed
		// create_time string.
		for (int i = 0; i < 2; i++) {
			model = new AiXinFuCai_Model();
			model.setTitle("暂没数据");
			model.setCreate_time("1414635281");
			list_gongyi.add(model);
		}
		adapter_gongyi = new AiXinFuCai_Adapter(this, R.layout.list_item, list_gongyi);
		mGongYiShiYe_list.setAdapter(adapter_gongyi);
		mGongYiShiYe_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				System.out.println(">>>>>>>" + list_gongyi.get(position).getTitle());
				UIUtil.startUI(AiXinActivity.this, AiXinFuCaiContent.class,
						false, list_gongyi.get(position).getId());
			}
		});
	}

	private void showShouZhuQunZhongList() {
		adapter = new AiXinFuCai_ShouZhuQunZhong_Adapter(this,
				R.layout.aixinfucai_shouzhuqunzhong_item, list_model);
		mShouZhuQunZhong_list.setAdapter(adapter);
		mShouZhuQunZhong_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Unlike the other tabs, an item here opens AiXinFuCai_ShouZhuMingDan, passing the
				// id of list_model's entry at the clicked position.
				UIUtil.startUI(AiXinActivity.this,
						AiXinFuCai_ShouZhuMingDan.class, false, list_model
								.get(position).getId());
			}
		});
	}
}
