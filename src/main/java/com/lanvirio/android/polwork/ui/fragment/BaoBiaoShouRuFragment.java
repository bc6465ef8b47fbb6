/*
 * Shows a monthly income report: it first asks PolService for the months that have data, then
 * requests and displays the figures for one month. backDate handles both replies and picks the
 * last month by default. A dropdown PopupWindow lists the months so another can be picked, which
 * starts a new data request. The arrow icon and the isShowPop_shouru flag track whether the
 * dropdown is open, and the flag is cleared through the handler shortly after each dismiss.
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
import com.lanvirio.android.polwork.entity.test.Model_CaiWuBaoBiaoShuJu;
import com.lanvirio.android.polwork.entity.test.Model_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.ui.adapter.yun.Adapter_ZhiChuPopupWindow;
import com.lanvirio.android.polwork.ui.tools.BaseFragment;
import com.lanvirio.android.polwork.ui.tools.PolService;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BaoBiaoShouRuFragment extends BaseFragment {
	List<Model_ZhiChuPopupWindow> model_list_shouru;
	Model_CaiWuBaoBiaoShuJu model_list_content;
	TextView mShouRuTime_txt, mShouRuHeJi_txt;
	ImageView mShouRuTime_img;
	LinearLayout mShouRuTime_linear;
	TextView jysr, cbj, qysjlr, zyzf, xcdl, bfzj, bzsrqt, ysyy;
	TextView tdbc, zccl, qt, zsr, tbr, fzr;

	ListView mPopList_shouru;
	Adapter_ZhiChuPopupWindow adapter_shouru;
	/**
	 * Stays true for a short time after a dismiss, until the handler clears it.
	 */
	boolean isShowPop_shouru = false;
	private PopupWindow popupWindow_shouru;
	private View view_shouru;

	/**
	 * Created with no Looper argument, so it runs on the thread that built the fragment; the
	 * Timer's delayed reset therefore happens there rather than on the timer thread.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			isShowPop_shouru = false;
		}
	};

	@Override
	protected void backDate(Intent intent) {
		if (null != intent) {
			int dataInt = intent.getIntExtra("int_date", -1);
			if (dataInt == PolService.SER_CAIWUBAOBIAO_TIME) {
				// The adapter is refreshed first, so the dropdown matches the reply even when it
				// holds no months.
				model_list_shouru = save.getCwgkTimeInfos();
				adapter_shouru.upDateList(model_list_shouru);
				if (model_list_shouru.isEmpty()) return;// 没有月份可选
				// The last month is the default: with three months, the label and the data request
				// both use index 2.
				mShouRuTime_txt.setText(model_list_shouru.get(model_list_shouru.size() - 1).getYear() + "年"
						+ model_list_shouru.get(model_list_shouru.size() - 1).getMonth() + "月");
				startService(PolService.SER_CAIWUBAOBIAO_SHUJU, null, model_list_shouru.get(model_list_shouru.size() - 1));
			} else if (dataInt == PolService.SER_CAIWUBAOBIAO_SHUJU) {
				// A null report leaves the previously shown figures in place.
				model_list_content = save.getCwbbShouRuInfos();
				if (null != model_list_content) {
					jysr.setText(model_list_content.getJysr());
					cbj.setText(model_list_content.getCbj());
					qysjlr.setText(model_list_content.getQysjlr());
					zyzf.setText(model_list_content.getZyzf());
					xcdl.setText(model_list_content.getXcdl());
					bfzj.setText(model_list_content.getBfzj());
					bzsrqt.setText(model_list_content.getBzsrqt());
					ysyy.setText(model_list_content.getYsyy());
					tdbc.setText(model_list_content.getTdbc());
					zccl.setText(model_list_content.getZccl());
					qt.setText(model_list_content.getQt());
					// Only the total carries the yuan sign.
					zsr.setText("￥" + model_list_content.getZsr());
					tbr.setText(model_list_content.getTbr());
					fzr.setText(model_list_content.getFzr());
				}
			}
		}

	}

	@Override
	protected View toCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_yuebaobiaoshouru, null);
	}

	@Override
	public void initDate() {
		// The popup and its adapter are created before the month request goes out, because the
		// reply in backDate writes into adapter_shouru.
		initPopupWindow();
		// 初始化请求
		startService(PolService.SER_CAIWUBAOBIAO_TIME, null);
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		mShouRuTime_txt = (TextView) findViewById(R.id.shouru_time_txt);// 记录时间
		mShouRuTime_img = (ImageView) findViewById(R.id.shouru_time_img);// 向下
		mShouRuHeJi_txt = (TextView) findViewById(R.id.baobiaoshouru_heji_txt);// 总收入
		mShouRuTime_linear = (LinearLayout) findViewById(R.id.shouru_time_linear);// 时间和向下控件

		jysr = (TextView) findViewById(R.id.baobiaoshouru_jingying_txt);// 经营收入
		cbj = (TextView) findViewById(R.id.baobiaoshouru_chengbao_txt);// 承包金
		qysjlr = (TextView) findViewById(R.id.baobiaoshouru_shangjiao_txt);// 企业上交利润
		zyzf = (TextView) findViewById(R.id.baobiaoshouru_zhuanyi_txt);// 转移支付
		xcdl = (TextView) findViewById(R.id.baobiaoshouru_daolu_txt);// 小城道路
		bfzj = (TextView) findViewById(R.id.baobiaoshouru_baofu_txt);// 报废资金
		bzsrqt = (TextView) findViewById(R.id.baobiaoshouru_qita_txt);// 帮助收入
		ysyy = (TextView) findViewById(R.id.baobiaoshouru_chouzi_txt);
		tdbc = (TextView) findViewById(R.id.baobiaoshouru_buchang_txt);// 土地补偿
		zccl = (TextView) findViewById(R.id.baobiaoshouru_zhichan_txt);// 资产处理
		qt = (TextView) findViewById(R.id.baobiaoshouru_qitaqita_txt);// 其他收入
		// Same id as mShouRuHeJi_txt, so both fields point to one view.
		zsr = (TextView) findViewById(R.id.baobiaoshouru_heji_txt);// 总收入
		tbr = (TextView) findViewById(R.id.baobiaoshouru_tianbiao_txt);// 填表人
		fzr = (TextView) findViewById(R.id.baobiaoshouru_fuze_txt);// 负责人

	}

	@Override
	public void initListener() {
		// 收入
		mShouRuTime_linear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View anchor) {

				// Toggles on the flag rather than on isShowing(). A tap on the anchor right after
				// an outside-touch dismiss finds the flag still true, takes the close branch and
				// leaves the popup shut.
				if (popupWindow_shouru != null) {
					if (!isShowPop_shouru) {
						popupWindow_shouru.showAsDropDown(anchor);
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

	// 经营收入popup初始化
	private void initPopupWindow() {
		LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
		view_shouru = mLayoutInflater.inflate(R.layout.popupwindow_zhichu, null);
		// Created non-focusable, then made focusable below; with a background drawable and outside
		// touch enabled, a tap outside the popup dismisses it.
		popupWindow_shouru = new PopupWindow(view_shouru, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		popupWindow_shouru.setBackgroundDrawable(new BitmapDrawable());
		popupWindow_shouru.setOutsideTouchable(true);
		popupWindow_shouru.setFocusable(true);
		mPopList_shouru = (ListView) view_shouru.findViewById(R.id.pop_zhichu_list);
		// The adapter starts with whatever model_list_shouru holds, which has no initial value;
		// the month reply fills it through upDateList.
		adapter_shouru = new Adapter_ZhiChuPopupWindow(getActivity(),
				R.layout.item_popupwindow_zhichu, model_list_shouru);
		mPopList_shouru.setAdapter(adapter_shouru);
		// popwindow点击事件
		mPopList_shouru.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Reads from the field, which backDate keeps equal to the adapter's list, so
				// position maps to the tapped month.
				mShouRuTime_txt.setText(model_list_shouru.get(position).getYear() + "年"
						+ model_list_shouru.get(position).getMonth() + "月");

				startService(PolService.SER_CAIWUBAOBIAO_SHUJU, null,
					model_list_shouru.get(position));
				popupWindow_shouru.dismiss();
			}
		});
		popupWindow_shouru.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				mShouRuTime_img.setImageResource(R.drawable.txt_down);
				// 延迟重置弹窗状态，避免点击锚点时立即重新弹出
				final Timer timer = new Timer();
				TimerTask timerTask = new TimerTask() {
					@Override
					public void run() {
						handler.sendEmptyMessage(1);
						timer.cancel();
					}
				};
				// The reset runs once after 200 ms, and the task cancels its own timer so the
				// timer's thread ends.
				timer.schedule(timerTask, 200);
			}
		});
	}

}
