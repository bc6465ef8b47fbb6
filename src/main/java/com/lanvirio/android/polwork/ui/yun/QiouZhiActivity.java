/*
 * Runs the job-seeking form screen. It binds the form's text rows, edit boxes and tappable rows.
 * It lets the user pick work years, education, work type and expected pay from drop-down popups,
 * and its Done control hands the entered values to ZhanShiActivity as Intent extras. Each tappable
 * row builds a fresh PopupWindow from its own layout on every tap and keeps the window and its
 * view in a field pair, and each option in the popup writes a fixed label into the row's TextView
 * and dismisses the popup. Picked labels live only in those TextViews until Done runs initData,
 * which copies the view text into the String fields that the extras are read from. initView has to
 * run before any handler fires, because every handler uses the view fields it assigns.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.UIUtil;

/**
 * Subclass of BaseActivity that fills in its hooks. onCreate supplies the layout, initView binds
 * views and initListener wires the handlers, while backDate, initAnim and initDate stay empty.
 */
public class QiouZhiActivity extends BaseActivity {

	/**
	 * Rows whose text initData reads. mWanCheng_btn is a plain TextView that acts as the Done
	 * control, and four of these rows receive the labels chosen in the popups.
	 */
	TextView mXingMing_txt, mXingBie_txt, mChuShengRiQi_txt,
			mGongZuoNianXian_txt, mRuXueShiJian_txt, mBiYeShiJian_txt,
			mXueLi_txt, mGongZuoLeiXing_txt, mQiWangXinZi_txt, mWanCheng_btn;

	/**
	 * Free-text inputs; initData trims their text, so leading and trailing spaces never reach the
	 * extras.
	 */
	EditText mJuZhuDi_edit, mDianHuaHaoMa_edit, mXueXiao_edit, mZhuanYe_edit,
			mZhiYe_edit, mDaoGangShiJian_edit, mZiWoPingJia_edit, mDiQu_edit;

	/**
	 * Tappable rows. The work-years, education, work-type and pay rows get click handlers that
	 * open a drop-down anchored under the tapped row.
	 */
	LinearLayout mGongZuoNianXian_linear, mRuXueShiJian_linear,
			mBiYeShiJian_linear, mXueLi_linear, mGongZuoLeiXing_linear,
			mQiWangXinZi_linear;

	// 工作类型
	private PopupWindow popupWindow_gongzuoleixing;// 点击popup的弹窗
	/**
	 * Content view of the most recently built work-type popup; it is replaced on every tap of the
	 * row, together with popupWindow_gongzuoleixing.
	 */
	private View view_gongzuoleixing;

	// 选择学历
	private PopupWindow popupWindow_xuanzexueli;
	/**
	 * Latest inflated education popup content, reassigned on every tap of mXueLi_linear.
	 */
	private View view_xuanzexueli;

	// 期望薪资
	private PopupWindow popupWindow_qiwangxinzi;
	/**
	 * Latest inflated pay popup content, reassigned on every tap of mQiWangXinZi_linear.
	 */
	private View view_qiwangxinzi;

	// 工作年限
	private PopupWindow popupWindow_gongzuonianxian;
	/**
	 * Latest inflated work-years popup content, reassigned on every tap of
	 * mGongZuoNianXian_linear.
	 */
	private View view_gongzuonianxian;

	/**
	 * Snapshot of the form taken by initData on each Done tap. These fields start as null; once
	 * initData has run, each field it assigns holds a trimmed string, which may be empty.
	 */
	String _XingMing, _XingBie, _ChuShengRiQi, _GongZuoJinYan, _JuZhuDi,
			_ShouJiHaoMa, _gongzuo_shijian, _gongzuo_gongsi, _gongzuo_zhiye,
			_gongzuo_bumen, _jiaoyu_shijian, _jiaoyu_xuexiao, _jiaoyu_zhuanye,
			_jiaoyu_xueli, _ziwopingjia, _daogangshijian, _gongzuoxingzhi,
			_qiwanghangye, _mubiaodidian, _qiwangxinshui;

	/**
	 * Takes no action on the Intent this BaseActivity hook receives.
	 */
	@Override
	protected void backDate(Intent data) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Passes activity_qiouzhi to BaseActivity's two-argument onCreate. Every woyaoqiuzhi_luru
		// id looked up in initView must exist in that layout.
		super.onCreate(savedInstanceState, R.layout.activity_qiouzhi);
	}

	/**
	 * Binds each view field by id. An id missing from the layout gives null here, which then fails
	 * with a NullPointerException when initListener sets a listener on it or initData reads its
	 * text.
	 */
	@Override
	public void initView() {
		// Bar text for this screen, handed to initBar_back from BaseActivity.
		initBar_back("我要求职");
		mWanCheng_btn = (TextView) findViewById(R.id.woyaoqiuzhi_luru_wancheng_btn);

		mXingMing_txt = (TextView) findViewById(R.id.woyaoqiuzhi_luru_xingming_txt);
		mXingBie_txt = (TextView) findViewById(R.id.woyaoqiuzhi_luru_xingbie_txt);
		mChuShengRiQi_txt = (TextView) findViewById(R.id.woyaoqiuzhi_luru_chushengriqi_txt);
		mGongZuoNianXian_txt = (TextView) findViewById(R.id.woyaoqiuzhi_luru_gongzuonianxian_txt);
		mJuZhuDi_edit = (EditText) findViewById(R.id.woyaoqiuzhi_luru_juzhudi_edit);
		mDianHuaHaoMa_edit = (EditText) findViewById(R.id.woyaoqiuzhi_luru_shoujihaoma_edit);

		mGongZuoNianXian_linear = (LinearLayout) findViewById(R.id.woyaoqiuzhi_luru_gongzuonianxian_linear);
		mRuXueShiJian_txt = (TextView) findViewById(R.id.woyaoqiuzhi_luru_ruxueshijian_txt);
		mBiYeShiJian_txt = (TextView) findViewById(R.id.woyaoqiuzhi_luru_biyeshijian_txt);
		mXueLi_txt = (TextView) findViewById(R.id.woyaoqiuzhi_luru_xueli_txt);
		mXueXiao_edit = (EditText) findViewById(R.id.woyaoqiuzhi_luru_xuexiao_edit);
		mZhuanYe_edit = (EditText) findViewById(R.id.woyaoqiuzhi_luru_zhuanye_edit);
		mRuXueShiJian_linear = (LinearLayout) findViewById(R.id.woyaoqiuzhi_luru_ruxueshijian_linear);
		mBiYeShiJian_linear = (LinearLayout) findViewById(R.id.woyaoqiuzhi_luru_biyeshijian_linear);
		mXueLi_linear = (LinearLayout) findViewById(R.id.woyaoqiuzhi_luru_xueli_linear);

		mGongZuoLeiXing_txt = (TextView) findViewById(R.id.woyaoqiuzhi_luru_gongzuoleixing_txt);
		// The pay row's ids are spelled xiwangxinzi while its field and popup layout use
		// qiwangxinzi; the ids must match the layout exactly as written.
		mQiWangXinZi_txt = (TextView) findViewById(R.id.woyaoqiuzhi_luru_xiwangxinzi_txt);
		// Bound to the qiuzhiyixiang edit box; its text is sent under the qiwanghangye extra.
		mZhiYe_edit = (EditText) findViewById(R.id.woyaoqiuzhi_luru_zhiye_qiuzhiyixiang_edit);
		mDaoGangShiJian_edit = (EditText) findViewById(R.id.woyaoqiuzhi_luru_daogangshijian_edit);
		mZiWoPingJia_edit = (EditText) findViewById(R.id.woyaoqiuzhi_luru_ziwopingjia_edit);
		mDiQu_edit = (EditText) findViewById(R.id.woyaoqiuzhi_luru_diqu_edit);
		mGongZuoLeiXing_linear = (LinearLayout) findViewById(R.id.woyaoqiuzhi_luru_gongzuoleixing_linear);
		mQiWangXinZi_linear = (LinearLayout) findViewById(R.id.woyaoqiuzhi_luru_xiwangxinzi_linear);

	}

	/**
	 * Wires Done and the four picker rows. A view keeps only its latest click listener, so calling
	 * this again would replace the handlers with identical ones.
	 */
	@Override
	public void initListener() {
		mWanCheng_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// read the current form input before passing it on
				initData();
				// The extras are keyed by lowercase strings. A receiver that reads a different key
				// gets null back from getStringExtra.
				Intent intent = new Intent(QiouZhiActivity.this,
						ZhanShiActivity.class);
				intent.putExtra("xingming", _XingMing);
				intent.putExtra("xingbie", _XingBie);
				// The extra chushengriqi carries the text of the birth-date row held in
				// _ChuShengRiQi.
				intent.putExtra("chushengriqi", _ChuShengRiQi);
				// Carries _GongZuoJinYan, the trimmed text of the work-years row. For example, it
				// is 3-5年工作经验 after the fourth option was tapped, or the row's layout text if
				// nothing was picked.
				intent.putExtra("gongzuonianxian", _GongZuoJinYan);
				intent.putExtra("juzhudi", _JuZhuDi);
				intent.putExtra("shoujihaoma", _ShouJiHaoMa);
				intent.putExtra("ziwopingjia", _ziwopingjia);
				intent.putExtra("daogangshijian", _daogangshijian);
				// Key names and sources differ here: gongzuoxingzhi comes from the work-type row,
				// qiwanghangye from mZhiYe_edit and mubiaodidian from mDiQu_edit.
				intent.putExtra("gongzuoxingzhi", _gongzuoxingzhi);
				intent.putExtra("qiwanghangye", _qiwanghangye);
				intent.putExtra("mubiaodidian", _mubiaodidian);
				// The key is qiwangxinzi and the field is _qiwangxinshui. For example, tapping the
				// xinzi4 option makes this value 2000-3000元/月.
				intent.putExtra("qiwangxinzi", _qiwangxinshui);
				// startActivity does not finish this activity, so Back from ZhanShiActivity
				// returns to the filled form.
				startActivity(intent);
			}
		});

		// 选择工作年限

		mGongZuoNianXian_linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println(">>>>>工作年限");
				// Inflates with a null parent, so the root layout params of the popup layout are
				// dropped and the WRAP_CONTENT sizes below set the window size.
				LayoutInflater inflater_gzlx = LayoutInflater.from(QiouZhiActivity.this);
				view_gongzuonianxian = inflater_gzlx.inflate(
						R.layout.popupwindow_gongzuonianxian, null);
				// The constructor's false focus flag is overridden by setFocusable(true) just
				// below, which lets the popup take key input so Back can close it.
				popupWindow_gongzuonianxian = new PopupWindow(
						view_gongzuonianxian, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, false);
				// Same three settings as the work-type popup, so a tap outside also closes this
				// one.
				popupWindow_gongzuonianxian.setBackgroundDrawable(new BitmapDrawable());
				popupWindow_gongzuonianxian.setOutsideTouchable(true);
				popupWindow_gongzuonianxian.setFocusable(true);

				// isShowing checks the window created a few lines up, because the field was just
				// reassigned, not the window from an earlier tap.
				if (popupWindow_gongzuonianxian.isShowing()) {

					popupWindow_gongzuonianxian.dismiss();

				} else {

					// Shows the popup below v, the tapped work-years row, with its left edge
					// aligned to the row.
					popupWindow_gongzuonianxian.showAsDropDown(v);

				}

				// Options are looked up in the freshly inflated view, so each tap wires new
				// instances. The seven ids gongzuonianxian1 to gongzuonianxian7 map in order to
				// labels from 1年以下 up to 10年以上.
				TextView nianxian1 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian1);
				nianxian1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Dismisses through the field, which at click time holds the window built
						// by the latest tap of the row.
						popupWindow_gongzuonianxian.dismiss();
						// This label is the text initData later copies into _GongZuoJinYan.
						mGongZuoNianXian_txt.setText("1年以下工作经验");
					}

				});
				
				
				TextView nianxian2 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian2);
				nianxian2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("1-2年工作经验");
					}

				});
				
				
				TextView nianxian3 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian3);
				nianxian3.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("2-3年工作经验");
					}

				});
				
				TextView nianxian4 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian4);
				nianxian4.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("3-5年工作经验");
					}

				});
				
				TextView nianxian5 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian5);
				nianxian5.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("5-7年工作经验");
					}

				});
				
				TextView nianxian6 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian6);
				nianxian6.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("7-10年工作经验");
					}

				});
				
				// Last of the seven options; its label is the open-ended top range.
				TextView nianxian7 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian7);
				nianxian7.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("10年以上工作经验");
					}

				});

			}
		});
		// 教育信息 选择学历
		mXueLi_linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same build-and-show steps as the work-years row, using popupwindow_xueli and the
				// popupWindow_xuanzexueli and view_xuanzexueli pair.
				System.out.println(">>>>>选择学历");
				LayoutInflater inflater_xuanzexueli = LayoutInflater
						.from(QiouZhiActivity.this);
				view_xuanzexueli = inflater_xuanzexueli.inflate(
						R.layout.popupwindow_xueli, null);
				popupWindow_xuanzexueli = new PopupWindow(view_xuanzexueli,
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
						false);
				popupWindow_xuanzexueli.setBackgroundDrawable(new BitmapDrawable());
				popupWindow_xuanzexueli.setOutsideTouchable(true);
				popupWindow_xuanzexueli.setFocusable(true);

				if (popupWindow_xuanzexueli.isShowing()) {

					popupWindow_xuanzexueli.dismiss();

				} else {

					popupWindow_xuanzexueli.showAsDropDown(v);

				}

				// Five options, xueli1 to xueli5, write 高中, 大专, 本科, 硕士 and 博士 in that order into
				// mXueLi_txt.
				TextView xueli1 = (TextView) view_xuanzexueli
						.findViewById(R.id.xueli1);
				xueli1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("高中");
					}

				});

				TextView xueli2 = (TextView) view_xuanzexueli
						.findViewById(R.id.xueli2);
				xueli2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("大专");
					}

				});

				TextView xueli3 = (TextView) view_xuanzexueli
						.findViewById(R.id.xueli3);
				xueli3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("本科");
					}

				});

				TextView xueli4 = (TextView) view_xuanzexueli
						.findViewById(R.id.xueli4);
				xueli4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("硕士");
					}

				});

				TextView xueli5 = (TextView) view_xuanzexueli
						.findViewById(R.id.xueli5);
				xueli5.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("博士");
					}

				});

			}
		});

		// 选择工作类型
		mGongZuoLeiXing_linear.setOnClickListener(new OnClickListener() {

			// Silences the lint warning for inflating with a null parent; a PopupWindow content
			// view has no parent view to inflate against.
			@SuppressLint("InflateParams")
			@Override
			public void onClick(View v) {

				System.out.println(">>>>>工作类型");

				LayoutInflater inflater_gzlx = LayoutInflater
						.from(QiouZhiActivity.this);
				view_gongzuoleixing = inflater_gzlx.inflate(
						R.layout.popupwindow_gongzuoleixing, null);
				popupWindow_gongzuoleixing = new PopupWindow(
						view_gongzuoleixing, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, false);
				popupWindow_gongzuoleixing
						.setBackgroundDrawable(new BitmapDrawable());// 一定要设置该属性，否则点击外部不会隐藏。
				popupWindow_gongzuoleixing.setOutsideTouchable(true);// 设置外部可点击
				popupWindow_gongzuoleixing.setFocusable(true); // 获取焦点 设置PopupWindow可获得焦点

				// As in the other pickers, this tests the window created just above, so the
				// drop-down opens under the tapped row.
				if (popupWindow_gongzuoleixing.isShowing()) {

					popupWindow_gongzuoleixing.dismiss();

				} else {

					popupWindow_gongzuoleixing.showAsDropDown(v);

				}

				// Three options, leixing1 to leixing3, write 全职, 兼职 and 临时工. initData sends
				// whichever label is shown as the gongzuoxingzhi extra.
				TextView leixing1 = (TextView) view_gongzuoleixing
						.findViewById(R.id.leixing1);
				leixing1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_gongzuoleixing.dismiss();
						mGongZuoLeiXing_txt.setText("全职");
					}

				});

				TextView leixing2 = (TextView) view_gongzuoleixing
						.findViewById(R.id.leixing2);
				leixing2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_gongzuoleixing.dismiss();
						mGongZuoLeiXing_txt.setText("兼职");
					}

				});

				TextView leixing3 = (TextView) view_gongzuoleixing
						.findViewById(R.id.leixing3);
				leixing3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_gongzuoleixing.dismiss();
						mGongZuoLeiXing_txt.setText("临时工");
					}

				});

			}
		});

		// 选择期望薪资
		mQiWangXinZi_linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pay picker, built the same way from popupwindow_qiwangxinzi. Its nine options
				// cover 面议 and monthly ranges from under 1000元 to over 1万元.
				System.out.println(">>>>>期望薪资");
				LayoutInflater inflater_qiwangxinzi = LayoutInflater
						.from(QiouZhiActivity.this);
				view_qiwangxinzi = inflater_qiwangxinzi.inflate(
						R.layout.popupwindow_qiwangxinzi, null);
				popupWindow_qiwangxinzi = new PopupWindow(view_qiwangxinzi,
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
						false);
				popupWindow_qiwangxinzi.setBackgroundDrawable(new BitmapDrawable());
				popupWindow_qiwangxinzi.setOutsideTouchable(true);
				popupWindow_qiwangxinzi.setFocusable(true);

				if (popupWindow_qiwangxinzi.isShowing()) {

					popupWindow_qiwangxinzi.dismiss();

				} else {

					popupWindow_qiwangxinzi.showAsDropDown(v);

				}

				// 期望薪资 选择题
				TextView xinzi1 = (TextView) view_qiwangxinzi
						.findViewById(R.id.xinzi1);
				// The first option is 面议. Every label is sent as plain text, not a number, so the
				// receiver gets strings such as 1000-2000元/月.
				xinzi1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("面议");
					}

				});

				TextView xinzi2 = (TextView) view_qiwangxinzi
						.findViewById(R.id.xinzi2);
				xinzi2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("1000元以下/月");
					}

				});

				TextView xinzi3 = (TextView) view_qiwangxinzi
						.findViewById(R.id.xinzi3);
				xinzi3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("1000-2000元/月");
					}

				});

				TextView xinzi4 = (TextView) view_qiwangxinzi
						.findViewById(R.id.xinzi4);
				xinzi4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("2000-3000元/月");
					}

				});

				TextView xinzi5 = (TextView) view_qiwangxinzi
						.findViewById(R.id.xinzi5);
				xinzi5.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("3000-4000元/月");
					}

				});

				TextView xinzi6 = (TextView) view_qiwangxinzi
						.findViewById(R.id.xinzi6);
				xinzi6.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("4000-5000元/月");
					}

				});

				TextView xinzi7 = (TextView) view_qiwangxinzi
						.findViewById(R.id.xinzi7);
				xinzi7.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("5000-7000元/月");
					}

				});

				// The eighth option's range ends at 1万, so its upper bound is written in 万 rather
				// than digits.
				TextView xinzi8 = (TextView) view_qiwangxinzi
						.findViewById(R.id.xinzi8);
				xinzi8.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("7000-1万元/月");
					}

				});

				TextView xinzi9 = (TextView) view_qiwangxinzi
						.findViewById(R.id.xinzi9);
				xinzi9.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("1万元以上/月");
					}

				});
			}
		});

	}

	/**
	 * No animation setup for this screen.
	 */
	@Override
	public void initAnim() {

	}

	/**
	 * Left empty; form values are gathered by initData when Done is tapped.
	 */
	@Override
	public void initDate() {

	}

	/**
	 * Copies each view's current text into the String fields with toString().trim(). An empty
	 * EditText gives an empty string, never null, and an unpicked row gives the text its layout
	 * set. Example: a juzhudi box holding "  abc  " makes _JuZhuDi equal "abc".
	 */
	private void initData() {

		_XingMing = mXingMing_txt.getText().toString().trim();
		_XingBie = mXingBie_txt.getText().toString().trim();
		_ChuShengRiQi = mChuShengRiQi_txt.getText().toString().trim();
		// The work-years label chosen in the popup, read here because the popup stores it only in
		// mGongZuoNianXian_txt.
		_GongZuoJinYan = mGongZuoNianXian_txt.getText().toString().trim();
		_JuZhuDi = mJuZhuDi_edit.getText().toString().trim();
		_ShouJiHaoMa = mDianHuaHaoMa_edit.getText().toString().trim();
		_ziwopingjia = mZiWoPingJia_edit.getText().toString().trim();
		_daogangshijian = mDaoGangShiJian_edit.getText().toString().trim();
		// Work-type label such as 兼职, later sent as gongzuoxingzhi.
		_gongzuoxingzhi = mGongZuoLeiXing_txt.getText().toString().trim();
		_qiwanghangye = mZhiYe_edit.getText().toString().trim();
		_mubiaodidian = mDiQu_edit.getText().toString().trim();
		// Pay label such as 面议, later sent as qiwangxinzi.
		_qiwangxinshui = mQiWangXinZi_txt.getText().toString().trim();

		_gongzuo_shijian = mXingMing_txt.getText().toString().trim();
		_gongzuo_gongsi = mXingMing_txt.getText().toString().trim();
		_gongzuo_zhiye = mXingMing_txt.getText().toString().trim();
		_gongzuo_bumen = mXingMing_txt.getText().toString().trim();

		_jiaoyu_shijian = mXingMing_txt.getText().toString().trim();
		_jiaoyu_xuexiao = mXingMing_txt.getText().toString().trim();
		_jiaoyu_zhuanye = mXingMing_txt.getText().toString().trim();
		_jiaoyu_xueli = mXingMing_txt.getText().toString().trim();

	}

	/**
	 * Sets the same four picker handlers as initListener, but with a Done handler that sends no
	 * extras. Because a view keeps only its latest click listener, whichever of the two methods
	 * runs last decides what each control does.
	 */
	private void initLinstener() {

		mWanCheng_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Hands only mContext and the target class to UIUtil.startUI_notFinish, so no form
				// values travel with this start.
				UIUtil.startUI_notFinish(mContext, ZhanShiActivity.class);
			}
		});

		// 工作年限
		mGongZuoNianXian_linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println(">>>>>工作年限");
				LayoutInflater inflater_gzlx = LayoutInflater.from(QiouZhiActivity.this);
				// Builds a new popup on each tap, exactly as in initListener, so
				// popupWindow_gongzuonianxian always points at the window opened last.
				view_gongzuonianxian = inflater_gzlx.inflate(
						R.layout.popupwindow_gongzuonianxian, null);
				popupWindow_gongzuonianxian = new PopupWindow(
						view_gongzuonianxian, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, false);
				popupWindow_gongzuonianxian.setBackgroundDrawable(new BitmapDrawable());
				popupWindow_gongzuonianxian.setOutsideTouchable(true);
				popupWindow_gongzuonianxian.setFocusable(true);

				if (popupWindow_gongzuonianxian.isShowing()) {

					popupWindow_gongzuonianxian.dismiss();

				} else {

					// Anchors the drop-down under the tapped row v.
					popupWindow_gongzuonianxian.showAsDropDown(v);
				}

				// Same seven work-years labels, in the same order as in initListener.
				TextView nianxian1 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian1);
				nianxian1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("1年以下工作经验");
					}

				});
				
				TextView nianxian2 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian2);
				nianxian2.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("1-2年工作经验");
					}

				});
				
				TextView nianxian3 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian3);
				nianxian3.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("2-3年工作经验");
					}

				});
				
				TextView nianxian4 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian4);
				nianxian4.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("3-5年工作经验");
					}

				});
				
				TextView nianxian5 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian5);
				nianxian5.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("5-7年工作经验");
					}

				});
				
				TextView nianxian6 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian6);
				nianxian6.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("7-10年工作经验");
					}

				});
				
				TextView nianxian7 = (TextView) view_gongzuonianxian.findViewById(R.id.gongzuonianxian7);
				nianxian7.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {

						popupWindow_gongzuonianxian.dismiss();
						mGongZuoNianXian_txt.setText("10年以上工作经验");
					}

				});

			}
		});

		// 教育信息 选择学历
		mXueLi_linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Education picker with the same five labels as in initListener.
				System.out.println(">>>>>选择学历");
				LayoutInflater inflater_xuanzexueli = LayoutInflater
						.from(QiouZhiActivity.this);
				view_xuanzexueli = inflater_xuanzexueli.inflate(
						R.layout.popupwindow_xueli, null);
				popupWindow_xuanzexueli = new PopupWindow(view_xuanzexueli,
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
						false);
				popupWindow_xuanzexueli.setBackgroundDrawable(new BitmapDrawable());
				popupWindow_xuanzexueli.setOutsideTouchable(true);
				popupWindow_xuanzexueli.setFocusable(true);

				if (popupWindow_xuanzexueli.isShowing()) {

					popupWindow_xuanzexueli.dismiss();

				} else {

					popupWindow_xuanzexueli.showAsDropDown(v);

				}

				// Each option dismisses the popup and writes its label into mXueLi_txt.
				TextView xueli1 = (TextView) view_xuanzexueli.findViewById(R.id.xueli1);
				xueli1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("高中");
					}

				});

				TextView xueli2 = (TextView) view_xuanzexueli.findViewById(R.id.xueli2);
				xueli2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("大专");
					}

				});

				TextView xueli3 = (TextView) view_xuanzexueli.findViewById(R.id.xueli3);
				xueli3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("本科");

					}

				});

				TextView xueli4 = (TextView) view_xuanzexueli.findViewById(R.id.xueli4);
				xueli4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("硕士");
					}

				});

				TextView xueli5 = (TextView) view_xuanzexueli.findViewById(R.id.xueli5);
				xueli5.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_xuanzexueli.dismiss();
						mXueLi_txt.setText("博士");

					}

				});

			}
		});

		// 选择工作类型
		mGongZuoLeiXing_linear.setOnClickListener(new OnClickListener() {

			// Same lint suppression as the work-type handler in initListener, for the same
			// null-parent inflate.
			@SuppressLint("InflateParams")
			@Override
			public void onClick(View v) {

				System.out.println(">>>>>工作类型");
				LayoutInflater inflater_gzlx = LayoutInflater.from(QiouZhiActivity.this);
				view_gongzuoleixing = inflater_gzlx.inflate(
						R.layout.popupwindow_gongzuoleixing, null);
				popupWindow_gongzuoleixing = new PopupWindow(
						view_gongzuoleixing, LayoutParams.WRAP_CONTENT,
						LayoutParams.WRAP_CONTENT, false);
				popupWindow_gongzuoleixing.setBackgroundDrawable(new BitmapDrawable());// 一定要设置该属性，否则点击外部不会隐藏。
				popupWindow_gongzuoleixing.setOutsideTouchable(true);// 设置外部可点击
				popupWindow_gongzuoleixing.setFocusable(true); // 获取焦点 设置PopupWindow可获得焦点

				if (popupWindow_gongzuoleixing.isShowing()) {
					popupWindow_gongzuoleixing.dismiss();
				} else {
					popupWindow_gongzuoleixing.showAsDropDown(v);
				}

				// Same three work-type labels, written into mGongZuoLeiXing_txt.
				TextView leixing1 = (TextView) view_gongzuoleixing.findViewById(R.id.leixing1);
				leixing1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_gongzuoleixing.dismiss();
						mGongZuoLeiXing_txt.setText("全职");

					}

				});

				TextView leixing2 = (TextView) view_gongzuoleixing.findViewById(R.id.leixing2);
				leixing2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						popupWindow_gongzuoleixing.dismiss();
						mGongZuoLeiXing_txt.setText("兼职");
					}

				});

				TextView leixing3 = (TextView) view_gongzuoleixing.findViewById(R.id.leixing3);
				leixing3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_gongzuoleixing.dismiss();
						mGongZuoLeiXing_txt.setText("临时工");

					}

				});

			}
		});

		// 选择期望薪资
		mQiWangXinZi_linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Pay picker with the same nine labels as in initListener.
				System.out.println(">>>>>期望薪资");
				LayoutInflater inflater_qiwangxinzi = LayoutInflater.from(QiouZhiActivity.this);
				view_qiwangxinzi = inflater_qiwangxinzi.inflate(R.layout.popupwindow_qiwangxinzi, null);
				popupWindow_qiwangxinzi = new PopupWindow(view_qiwangxinzi,
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
						false);
				popupWindow_qiwangxinzi.setBackgroundDrawable(new BitmapDrawable());
				popupWindow_qiwangxinzi.setOutsideTouchable(true);
				popupWindow_qiwangxinzi.setFocusable(true);

				if (popupWindow_qiwangxinzi.isShowing()) {
					popupWindow_qiwangxinzi.dismiss();
				} else {
					popupWindow_qiwangxinzi.showAsDropDown(v);
				}

				// Options xinzi1 to xinzi9 are looked up in the view inflated on this tap.
				TextView xinzi1 = (TextView) view_qiwangxinzi.findViewById(R.id.xinzi1);
				xinzi1.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("面议");

					}

				});

				TextView xinzi2 = (TextView) view_qiwangxinzi.findViewById(R.id.xinzi2);
				xinzi2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("1000元以下/月");
					}

				});

				TextView xinzi3 = (TextView) view_qiwangxinzi.findViewById(R.id.xinzi3);
				xinzi3.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("1000-2000元/月");
					}

				});

				TextView xinzi4 = (TextView) view_qiwangxinzi.findViewById(R.id.xinzi4);
				xinzi4.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("2000-3000元/月");

					}

				});

				TextView xinzi5 = (TextView) view_qiwangxinzi.findViewById(R.id.xinzi5);
				xinzi5.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("3000-4000元/月");

					}

				});

				TextView xinzi6 = (TextView) view_qiwangxinzi.findViewById(R.id.xinzi6);
				xinzi6.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("4000-5000元/月");

					}

				});

				TextView xinzi7 = (TextView) view_qiwangxinzi.findViewById(R.id.xinzi7);
				xinzi7.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("5000-7000元/月");

					}

				});

				TextView xinzi8 = (TextView) view_qiwangxinzi.findViewById(R.id.xinzi8);
				xinzi8.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						popupWindow_qiwangxinzi.dismiss();
						mQiWangXinZi_txt.setText("7000-1万元/月");

					}

				});

				TextView xinzi9 = (TextView) view_qiwangxinzi.findViewById(R.id.xinzi9);
				xinzi9.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						popupWindow_qiwangxinzi.dismiss();
						// Top pay label; like the others, it stays in mQiWangXinZi_txt until
						// initData reads it.
						mQiWangXinZi_txt.setText("1万元以上/月");
					}

				});
			}
		});
	}
}
