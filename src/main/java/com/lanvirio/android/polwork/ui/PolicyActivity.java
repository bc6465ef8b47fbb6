/*
 * Lists benefit policies per organisation: organisations appear in a horizontal strip and in a
 * drop-down grid, and picking one in either reloads the policy list below. Requests go out through
 * startService with a PolService code, and results come back in backDate, which reads the lists
 * cached on app and pushes them into the adapters. currentOrg is the shared selection: it is set
 * from the cache in initDate, from the first arriving organisation when nothing was cached, or
 * from a tap. startHuiMin needs it to be non-null to request policies. isDown guards the drop-down
 * so that only one popup is built until a 200 ms reset after dismissal.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.HuiMinInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;
import com.lanvirio.android.polwork.ui.adapter.HuiMinOrgAdapter;
import com.lanvirio.android.polwork.ui.adapter.PolPupAdapter;
import com.lanvirio.android.polwork.ui.adapter.PolicyAapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.util.UIUtil;
import com.lanvirio.android.polwork.view.views.view.HorizontalListView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PolicyActivity extends BaseActivity {

	/**
	 * View states passed to viewLoad. LOADING hides the list behind the progress layout, LOADED
	 * reverses that, and any other value changes nothing.
	 */
	private static final int LOADING = 110;
	private static final int LOADED = 111;

	private EditText et_search;
	private TextView tv_title, tv_search;
	private LinearLayout ll_sreach, ll_xuanz, ll_loading, ll_notDate,
			ll_notNet;

	private RelativeLayout rl_title, rl_ti;
	HorizontalListView horizontalListView;
	HuiMinOrgAdapter hListViewAdapter;
	HorizontalListView hListView;
	PolicyAapter mAapter;
	ListView mListView;
	List<HuiMinInfo> mlist;

	// 惠民机构列表
	private List<HuiMinOrgInfo> huiMinOrg;
	private List<HuiMinInfo> huiMinList; // 惠民政策列表
	private ListView lv_info;
	/**
	 * True from the moment the drop-down opens until 200 ms after it is dismissed; while true, a
	 * tap on ll_xuanz dismisses the popup instead of building a new one.
	 */
	public boolean isDown = false;
	private HuiMinOrgInfo currentOrg;
	private RelativeLayout relative;
	PopupWindow pop;
	private PolPupAdapter polPupAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_policy);

	}

	/**
	 * 点击下拉框出现机构选择弹出框
	 * 
	 * @param parent
	 */
	private void showPopDown(View parent) {

		// 自定义这个弹出框布局
		LayoutInflater flater = LayoutInflater.from(this);
		// A new layout and PopupWindow are built on every open, while the grid reuses
		// polPupAdapter, so it shows the organisations from the most recent backDate.
		View vs = flater.inflate(R.layout.popupwindow, null);
		GridView gv = ((GridView) vs.findViewById(R.id.pubg_gv_org));
		gv.setAdapter(polPupAdapter);
		// 实例化这个弹出框，宽度铺满，高度自适应
		pop = new PopupWindow(gv, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT, true);
		// 设置这个弹出框的背景墙为一个空的BitmapDrawable类实现
		pop.setBackgroundDrawable(new BitmapDrawable());
		// 设置点击外侧区域弹出框是否消失 false 不消失
		pop.setOutsideTouchable(false);
		// 设置弹出框可获取焦点
		pop.setFocusable(true);
		// 设置这个弹出框使用的自定义布局
		pop.setContentView(vs);

		// 为这个弹出框设置位置，相对锚点控件的位置如下
		pop.showAsDropDown(parent);
		// 给pop添加一个销毁监听事件
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// 弹出框消失时恢复标题栏的显示状态
				rl_title.setVisibility(View.VISIBLE);
				tv_title.setVisibility(View.INVISIBLE);
				ll_xuanz.setSelected(false);
				// 为防止用户频繁点上方控件来创建多次pop，所以给pop的生成添加延时限制
				Timer timer = new Timer();
				TimerTask timerTask = new TimerTask() {
					@Override
					public void run() {
						isDown = false;
						timer.cancel(); // its one task is done: the timer's thread ends
					}
				};
				// Because of the 200 ms delay, a tap on ll_xuanz right after dismissal still sees
				// isDown as true and takes the dismiss branch rather than opening a new popup.
				timer.schedule(timerTask, 200);

			}
		});
		// 点击某个机构后切换当前机构并重新加载数据

		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (hListViewAdapter != null) {
					hListView.setSelection(position);
					pop.dismiss(); // 已经点击后主动关闭popuwindow
					hListViewAdapter.setSelectIndex(position);
				}
				if (polPupAdapter != null) {
					polPupAdapter.setCurrentItem(position);
				}
				// The grid position indexes huiMinOrg directly, so the grid order has to match
				// that list; both adapters get the new selection before the policy request starts.
				currentOrg = huiMinOrg.get(position);
				startHuiMin();
				viewLoad(LOADING);
			}
		});

	}

	@Override
	protected void backDate(Intent data) {
		if (data != null) {
			// "int_date" names which request finished; the data itself is read from app, not from
			// the intent.
			int date = data.getIntExtra("int_date", -1);

			if (date == PolService.SER_HUIMINLIST) {
				huiMinList = app.getHuiMinInfos();
				// An empty result empties the list too, so no row of the previous organisation stays.
				if (huiMinList != null) {
					// The policy adapter is created on the first result and refilled with the new
					// list and currentOrg afterwards; viewLoad(LOADED) below shows the list even
					// when the result was null.
					if (mAapter == null) {
						mAapter = new PolicyAapter(PolicyActivity.this,
								R.layout.act_policy_list_item, huiMinList,
								currentOrg);
						lv_info.setAdapter(mAapter);
					} else {
						mAapter.upDateList(huiMinList, currentOrg);
					}
				}
				viewLoad(LOADED);
			} else if (date == PolService.SER_HUIMINORG) {
				huiMinOrg = app.getHuiMinOrgInfos();
				if (hListViewAdapter != null) {
					hListViewAdapter.upDateList(huiMinOrg);
				}
				if (polPupAdapter != null) {
					polPupAdapter.upDateList(huiMinOrg);
				}
				// After new organisations arrive, the policy list scrolls back to its first row.
				lv_info.setSelection(0);
				// Nothing was cached at start: the first organisation is loaded now.
				if (currentOrg == null && huiMinOrg != null && huiMinOrg.size() > 0) {
					currentOrg = huiMinOrg.get(0);
					startHuiMin();
				}
			}
		}
	}

	@Override
	public void initDate() {
		// The organisation request is started, and any list already cached in app is used at once.
		// If nothing is cached, currentOrg is set when the organisation list arrives (100).
		startService(PolService.SER_HUIMINORG, null);
		huiMinOrg = app.getHuiMinOrgInfos();
		huiMinList = app.getHuiMinInfos();
		// With a cached list, the first organisation is selected straight away, so its policies
		// are requested without waiting for the organisation response.
		if (huiMinOrg != null && huiMinOrg.size() > 0) {
			currentOrg = huiMinOrg.get(0);
			startHuiMin();
		}
	}

	public void viewLoad(int type) {
		switch (type) {
		case LOADING:
			ll_loading.setVisibility(View.VISIBLE);
			lv_info.setVisibility(View.GONE);
			break;

		case LOADED:
			ll_loading.setVisibility(View.GONE);
			lv_info.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("惠民政策");
		ll_xuanz = (LinearLayout) findViewById(R.id.ll_xuanz);
		rl_ti = (RelativeLayout) findViewById(R.id.polr_rl_ti);
		rl_title = (RelativeLayout) findViewById(R.id.polr_rl_title);
		lv_info = (ListView) findViewById(R.id.poll_lv_info);

		ll_loading = (LinearLayout) findViewById(R.id.poll_ll_loading);
		ll_notDate = (LinearLayout) findViewById(R.id.poll_ll_notDate);
		ll_notNet = (LinearLayout) findViewById(R.id.poll_ll_notNet);

		lv_info.setSelection(1);
		tv_title = (TextView) findViewById(R.id.polt_tv_title);
		hListView = (HorizontalListView) findViewById(R.id.horizon_listview);

		// Both organisation adapters are built from whatever huiMinOrg holds at this point; later
		// lists reach them through upDateList in backDate.
		upVewdate();

		et_search = (EditText) findViewById(R.id.poliy_edit);
		tv_search = (TextView) findViewById(R.id.poliy_tv_search);
		ll_sreach = (LinearLayout) findViewById(R.id.policy_sreach);
	}

	private void upVewdate() {

		hListViewAdapter = new HuiMinOrgAdapter(PolicyActivity.this,
				R.layout.act_policy_title_item, huiMinOrg);
		hListView.setAdapter(hListViewAdapter);
		polPupAdapter = new PolPupAdapter(PolicyActivity.this,
				R.layout.act_policy_title_item2, huiMinOrg);
	}

	@Override
	public void initListener() {

		// 点击选择按钮弹出或关闭机构选择框
		ll_xuanz.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening hides rl_title, shows tv_title and marks ll_xuanz selected; the dismiss
				// listener in showPopDown undoes all three.
				if (!isDown) {
					showPopDown(v);
					rl_title.setVisibility(View.INVISIBLE);
					tv_title.setVisibility(View.VISIBLE);
					ll_xuanz.setSelected(true);
					// 标记是否已经或正在创建弹出框
					isDown = true;
				} else {
					// 弹窗是开启的就将它关闭
					if (pop != null) {
						pop.dismiss();
					}
				}
			}
		});

		// Follows the same selection path as the popup grid, but without dismissing a popup or
		// scrolling the strip.
		hListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (hListViewAdapter != null) {
					hListViewAdapter.setSelectIndex(position);
				}
				if (polPupAdapter != null) {
					polPupAdapter.setCurrentItem(position);
				}
				currentOrg = huiMinOrg.get(position);
				startHuiMin();
				viewLoad(LOADING);
			}
		});

		lv_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View arg1,
					int position, long arg3) {

				// The row position indexes huiMinList, the list last read from app in initDate or
				// backDate; the chosen policy and currentOrg go to ContentActivity as serializable
				// extras.
				HuiMinInfo info = huiMinList.get(position);
				Intent intent = new Intent(PolicyActivity.this,
						ContentActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("info", info);
				bundle.putSerializable("org", currentOrg);
				intent.putExtras(bundle);
				UIUtil.intentUi(PolicyActivity.this, false, intent);

			}
		});
		tv_search.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String text = et_search.getText().toString();
				if (TextUtils.isEmpty(text)) {
					showToast("请输入要查找的政策");
				}

			}
		});

	}

	/****
	 * 
	 * 根据当前机构加载惠民政策数据
	 * */
	private void startHuiMin() {
		// Nothing is requested while no organisation is chosen; the organisation id is sent as a
		// string built from getBid().
		if (currentOrg != null) {
			startService(PolService.SER_HUIMINLIST, currentOrg.getBid() + "");
		}

	}
}
