/*
 * Shows one month's expense ledger: on setup it asks the background service for the list of months
 * and builds a drop-down of months, and `backDate` handles the replies. A month-list reply fills
 * the drop-down, shows its first month and requests that month's entries. An entry-list reply
 * fills the list and totals the prices into 合计, but only while the label still shows the month
 * last asked for. Choosing a month in the drop-down sets the label and sends a new request.
 * `isShowPop`, the popup and a delayed `Handler` message together keep the time row's tap acting
 * as an open/close toggle.
 */
package com.lanvirio.android.polwork.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_CaiWuShouZhi;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.ui.adapter.yun.Adapter_ShouZhiZhiChu;
import com.lanvirio.android.polwork.ui.adapter.yun.Adapter_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.ui.tools.BaseFragment;
import com.lanvirio.android.polwork.ui.tools.PolService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShouZhiZhiChuFragment extends BaseFragment {
	// 内容的listView
	ListView mZhiChuContent_list;
	/**
	 * Replaced with the list from `save` on each accepted entry reply and handed to
	 * `adapter_content`.
	 */
	List<Model_CaiWuShouZhi> model_list_content;
	Adapter_ShouZhiZhiChu adapter_content;
	private LinearLayout zhichu_list_footer;
	TextView mZhiChuTime_txt,mZhiChuHeJi_txt;
	ImageView mZhiChuTime_img;
	/* 时间选择的popupWindow */
	private View view;
	private PopupWindow popupWindow;
	ListView mPopList_ZhiChu;
	LinearLayout mZhiChuTime_linear;
	List<Model_ZhiChuPopupWindow> model_list;
	Adapter_ZhiChuPopupWindow adapter;
	/**
	 * Set true when the popup is shown; set false by the time row's second tap or by the `Handler`
	 * message sent 200 ms after any dismissal.
	 */
	boolean isShowPop = false;
	// Both ledger tabs get every 604 reply; a tab takes one only while it shows the month last
	// asked for.
	static String askedMonth;
	/**
	 * Built on the thread that creates the fragment, so `handleMessage` runs there even though the
	 * message is sent from a `Timer` thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			isShowPop = false;
		}
	};

	@Override
	protected View toCreateView(LayoutInflater inflater, ViewGroup container,Bundle arg1) {
		return inflater.inflate(R.layout.activity_zhichu, null);
	}
	@Override
	public void initDate() {
		// The reply comes back through `backDate` as the month-list branch.
		startService(PolService.SER_CAIWUSHOUZHI_TIME, null);//树综业务获取时间列表
		model_list_content = new ArrayList<Model_CaiWuShouZhi>();
		initPopupWindow();
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		mZhiChuTime_txt = (TextView) findViewById(R.id.zhichu_time_txt);
		mZhiChuTime_img = (ImageView) findViewById(R.id.zhichu_time_img);
		mZhiChuHeJi_txt = (TextView) findViewById(R.id.zhichu_heji_txt);
		mZhiChuTime_linear = (LinearLayout) findViewById(R.id.zhichu_time_linear);
		mZhiChuContent_list = (ListView) findViewById(R.id.zhichu_listView);
		upDataView();
	}

	private void upDataView() {
		adapter_content = new Adapter_ShouZhiZhiChu(getActivity(),
				R.layout.list_zhichu, model_list_content);// 内容
		zhichu_list_footer = (LinearLayout) getActivity().getLayoutInflater()
				.inflate(R.layout.zhichu_list_footer, null);
		// The footer is added before `setAdapter`, because older Android versions reject
		// `addFooterView` once an adapter is set.
		mZhiChuContent_list.addFooterView(zhichu_list_footer);
		mZhiChuContent_list.setAdapter(adapter_content);
		TextView btn = (TextView) zhichu_list_footer.findViewById(R.id.zhichu_list_footer_btn);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	public void initListener() {
		mZhiChuTime_linear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup opens when `isShowPop` is false and closes otherwise; the arrow icon
				// follows the state.
				if (popupWindow != null)
					if (!isShowPop) {
						popupWindow.showAsDropDown(v);
						mZhiChuTime_img.setImageResource(R.drawable.txt_up);
						isShowPop = true;
					} else {
						popupWindow.dismiss();
						mZhiChuTime_img.setImageResource(R.drawable.txt_down);
						isShowPop = false;
					}
			}
		});

	}

	/**
	 * 初始化时间选择器
	 */
	private void initPopupWindow() {
		LayoutInflater mInflater = LayoutInflater.from(mContext);
		view = mInflater.inflate(R.layout.popupwindow_zhichu, null);
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		// The popup is outside-touchable and has a background drawable, so a tap outside it
		// dismisses it. Without the background, older platform versions ignore outside touches.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);

		mPopList_ZhiChu = (ListView) view.findViewById(R.id.pop_zhichu_list);
		adapter = new Adapter_ZhiChuPopupWindow(getActivity(),
				R.layout.item_popupwindow_zhichu, model_list);
		mPopList_ZhiChu.setAdapter(adapter);
		mPopList_ZhiChu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				mZhiChuTime_txt.setText(model_list.get(position).getYear()+"年"+model_list.get(position).getMonth()+"月");
				// The label is recorded before the request, so only this month's reply passes
				// `showsAskedMonth`.
				askedMonth = mZhiChuTime_txt.getText().toString();
				startService(PolService.SER_CAIWUSHOUZHI_LIST, null, model_list.get(position));//树综业务获取对应的时间财务公开信息
				popupWindow.dismiss();
			}
		});
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				mZhiChuTime_img.setImageResource(R.drawable.txt_down);
				// Clearing `isShowPop` 200 ms later keeps it true while a tap on the time row,
				// which has already dismissed the popup, is handled. That tap then takes the close
				// branch instead of reopening the popup.
				final Timer timer = new Timer();
				TimerTask task = new TimerTask() {
					public void run() {
						handler.sendEmptyMessage(1);
						timer.cancel();
					}
				};
				timer.schedule(task, 200);
			}
		});
	}

	boolean showsAskedMonth() {
		// Plain string equality. Both sides are built the same way, as year + "年" + month + "月".
		return mZhiChuTime_txt.getText().toString().equals(askedMonth);
	}

	// A ledger row's amount for 合计: a blank or non-numeric one adds nothing.
	static double amount(String price) {
		try {
			return Double.valueOf(price);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	protected void backDate(Intent intent) {
		if (intent != null) {
			// A missing extra gives -1, which matches neither branch, so the intent is ignored.
			int date = intent.getIntExtra("int_date", -1);
			/**
			 * 602 获取时间列表
			 */
			if (date == PolService.SER_CAIWUSHOUZHI_TIME) {
				model_list = save.getCwgkTimeInfos();
				adapter.upDateList(model_list);
				// With no months, the label and `askedMonth` keep their old values and no entry
				// request is sent.
				if (model_list.isEmpty()) return;// 没有月份可选
				// The first month in the reply is selected by default, the same way a tap in the
				// drop-down selects one.
				mZhiChuTime_txt.setText(model_list.get(0).getYear()+"年"+model_list.get(0).getMonth()+"月");
				askedMonth = mZhiChuTime_txt.getText().toString();
				startService(PolService.SER_CAIWUSHOUZHI_LIST, null, model_list.get(0));//树综业务获取对应的时间财务公开信息
			}
			/**
			 * 604 获取时间对应的财务公开信息
			 */
			else if(date == PolService.SER_CAIWUSHOUZHI_LIST && showsAskedMonth()){
				model_list_content = save.getCWSZzhichu();
				adapter_content.upDateList(model_list_content);
				// Each getZcprice string is parsed and added, e.g. "12.5" and "3" give "￥15.50". A
				// blank or non-numeric price adds nothing.
				double heji = 0.00;
				for (int i = 0; i < model_list_content.size(); i++) {
					heji += amount(model_list_content.get(i).getZcprice());
				}
				mZhiChuHeJi_txt.setText("￥"+String.format("%.2f", heji));
			}
		}
	}

}
