/*
 * Shows a monthly expense report, with a drop-down list of periods on the period bar that loads
 * the figures for the picked period. initDate builds the popup, then asks for the period list.
 * backDate handles each reply by its "int_date" code: the period list goes into the popup adapter
 * and triggers a request for the last period, and the expense reply fills the text views.
 * isShowPop_shouru holds the popup's shown state and is shared by the bar's click listener, the
 * dismiss listener and the handler.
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
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoZhiChu;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.ui.adapter.yun.Adapter_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.ui.tools.BaseFragment;
import com.lanvirio.android.polwork.ui.tools.PolService;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// 财务报表之支出
public class BaoBiaoZhiChuFragment extends BaseFragment {
	private PopupWindow popupWindow_shouru;
	TextView mShouRuTime_txt, mZhiChuHeJi_txt;
	ListView mPopList_shouru;
	ImageView mShouRuTime_img;
	LinearLayout mShouRuTime_linear;
	private View view_shouru;

	TextView jyzc, gbbc, bgfy, hypxf, sbfy, clfy, zdfy, qtfy,
			dljs, ntsljbjs, xncjs, gysy, qt, tbr, fzr, zzc;

	Adapter_ZhiChuPopupWindow adapter_shouru;

	List<Model_ZhiChuPopupWindow> model_list_shouru;
	Model_CaiWuBaoBiaoZhiChu model_list_content;

	/**
	 * True from the tap that shows the popup until the handler clears it, which happens 200 ms
	 * after a dismiss rather than at the dismiss itself.
	 */
	boolean isShowPop_shouru = false;

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
	 * the timer thread's message clears the flag on that thread instead of the timer's own.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			isShowPop_shouru = false;
		}
	};

	@Override
	protected void backDate(Intent data) {
		if (data != null) {
			// -1 when the extra is absent, which matches neither code, so that reply is ignored.
			int date = data.getIntExtra("int_date", -1);
			if (date == PolService.SER_CAIWUBAOBIAO_TIME) {
				// Replaces the list that popup item clicks index into, and passes it to the
				// adapter so both hold the same order.
				model_list_shouru=save.getCwgkTimeInfos();
				adapter_shouru.upDateList(model_list_shouru);
				// The last period in the list is the default selection; with no period there is none.
				if (model_list_shouru.isEmpty()) return;
				// Formats the period as year, "年", month, "月". For example, month 3 shows as "3月".
				mShouRuTime_txt.setText(""+model_list_shouru.get(model_list_shouru.size()-1).getYear()+"年"+model_list_shouru.get(model_list_shouru.size()-1).getMonth()+"月");
				// Chains the second request, so the expense figures arrive in a later backDate
				// call with the ZHICHU code.
				startService(PolService.SER_CAIWUBAOBIAO_ZHICHU, null,model_list_shouru.get(model_list_shouru.size()-1));
			}else if(date==PolService.SER_CAIWUBAOBIAO_ZHICHU){
				model_list_content=save.getCwbbZhiChuInfos();
				// A null result leaves the figures from the previous period on screen.
				if(model_list_content!=null){
					jyzc.setText(model_list_content.getJyzc());
					gbbc.setText(model_list_content.getGbbc());
					bgfy.setText(model_list_content.getBgfy());
					hypxf.setText(model_list_content.getHypxf());
					sbfy.setText(model_list_content.getSbfy());
					clfy.setText(model_list_content.getClfy());
					zdfy.setText(model_list_content.getZdfy());
					qtfy.setText(model_list_content.getQtfy());
					dljs.setText(model_list_content.getDljs());
					ntsljbjs.setText(model_list_content.getNtsljbjs());
					gysy.setText(model_list_content.getGysy());
					xncjs.setText(model_list_content.getXncjs());
					qt.setText(model_list_content.getQt());
					tbr.setText(model_list_content.getTbr());
					fzr.setText(model_list_content.getFzr());
					// Only the total gets the "￥" prefix; the other fields are shown as returned.
					zzc.setText("￥" + model_list_content.getZzc());
				}
			}
		}
	}

	@Override
	protected View toCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_yuebaobiaozhichu, null);
	}

	@Override
	public void initDate() {
		// Order matters: adapter_shouru must exist before the period reply reaches backDate, which
		// calls upDateList on it.
		initPopupWindow();
		startService(PolService.SER_CAIWUBAOBIAO_TIME, null);
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		mShouRuTime_txt = (TextView) findViewById(R.id.shouru_time_txt);
		mShouRuTime_img = (ImageView) findViewById(R.id.shouru_time_img);
		mZhiChuHeJi_txt = (TextView) findViewById(R.id.zhichu_heji_txt);
		mShouRuTime_linear = (LinearLayout) findViewById(R.id.shouru_time_linear);

		jyzc = (TextView) findViewById(R.id.caiwubaobiaozhichu_jyzc_txt);
		gbbc = (TextView) findViewById(R.id.caiwubaobiaozhichu_gbbc_txt);
		bgfy = (TextView) findViewById(R.id.caiwubaobiaozhichu_bgfy_txt);
		hypxf = (TextView) findViewById(R.id.caiwubaobiaozhichu_hypxf_txt);
		sbfy = (TextView) findViewById(R.id.caiwubaobiaozhichu_sbfy_txt);
		clfy = (TextView) findViewById(R.id.caiwubaobiaozhichu_clfy_txt);
		zdfy = (TextView) findViewById(R.id.caiwubaobiaozhichu_zdfy_txt);
		qtfy = (TextView) findViewById(R.id.caiwubaobiaozhichu_qtfy_txt);
		dljs = (TextView) findViewById(R.id.caiwubaobiaozhichu_dljs_txt);
		ntsljbjs = (TextView) findViewById(R.id.caiwubaobiaozhichu_ntsljbjs_txt);
		xncjs = (TextView) findViewById(R.id.caiwubaobiaozhichu_xncjs_txt);
		gysy = (TextView) findViewById(R.id.caiwubaobiaozhichu_gysy_txt);
		qt = (TextView) findViewById(R.id.caiwubaobiaozhichu_qt_txt);
		tbr = (TextView) findViewById(R.id.caiwubaobiaozhichu_tbr_txt);
		fzr = (TextView) findViewById(R.id.caiwubaobiaozhichu_fzr_txt);
		zzc = (TextView) findViewById(R.id.caiwubaobiaozhichu_zzc_txt);

	}

	@Override
	public void initListener() {
		mShouRuTime_linear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Null only before initDate has built the popup; a tap is then ignored.
				if (popupWindow_shouru != null) {
					// Uses the flag rather than isShowing(). When a tap on this bar dismisses the
					// popup as an outside touch, the flag stays true for 200 ms, so this click
					// takes the dismiss branch instead of reopening the popup.
					if (!isShowPop_shouru) {
						popupWindow_shouru.showAsDropDown(view);
						mShouRuTime_img.setImageResource(R.drawable.txt_up);
						isShowPop_shouru = true;
					} else {
						popupWindow_shouru.dismiss();
						mShouRuTime_img.setImageResource(R.drawable.txt_down);
						isShowPop_shouru = false;
					}
				}
			}
		});
	}

	private void initPopupWindow() {
		LayoutInflater layoutInflater = LayoutInflater.from(mContext);
		view_shouru = layoutInflater.inflate(R.layout.popupwindow_zhichu, null);
		popupWindow_shouru = new PopupWindow(view_shouru,
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		popupWindow_shouru.setBackgroundDrawable(new BitmapDrawable());
		popupWindow_shouru.setOutsideTouchable(true);
		popupWindow_shouru.setFocusable(true);
		mPopList_shouru = (ListView) view_shouru
				.findViewById(R.id.pop_zhichu_list);
		adapter_shouru = new Adapter_ZhiChuPopupWindow(getActivity(),
				R.layout.item_popupwindow_zhichu, model_list_shouru);
		mPopList_shouru.setAdapter(adapter_shouru);
		mPopList_shouru.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView, int position,
					long id) {
				// position indexes model_list_shouru directly, so the adapter must show the same
				// list in the same order.
				mShouRuTime_txt.setText(""+model_list_shouru.get(position).getYear()+"年"+model_list_shouru.get(position).getMonth()+"月");
				startService(PolService.SER_CAIWUBAOBIAO_ZHICHU, null,model_list_shouru.get(position));
				popupWindow_shouru.dismiss();
			}
		});
		popupWindow_shouru.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				mShouRuTime_img.setImageResource(R.drawable.txt_down);
				// clear the shown flag only after a short delay
				final Timer timer = new Timer();
				TimerTask task = new TimerTask() {

					@Override
					public void run() {
						// Sends a message to the handler instead of setting the flag here, because
						// run executes on the timer's background thread.
						handler.sendEmptyMessage(1);
						timer.cancel();
					}
				};
				// Each dismiss creates a new Timer, whose thread ends once its task has run.
				timer.schedule(task, 200);
			}
		});

	}

}
