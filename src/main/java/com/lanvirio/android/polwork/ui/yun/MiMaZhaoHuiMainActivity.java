/*
 * A password recovery form. A popup under the contact method row lets the user pick phone or
 * email; the choice shows the matching input row, hides the other one and writes the choice into
 * the label. On submit, initGetData copies every field, trimmed, into the string fields. Each
 * non-empty value then gets a "√" in its indicator TextView. Nothing in the shown code clears a
 * mark once it is set.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

public class MiMaZhaoHuiMainActivity extends BaseActivity{

	EditText mShenFenZheng_edit;
	TextView mLianXiFangShi_txt;
	EditText mShouJiHaoMa_edit;
	TextView mYouXiang_edit;
	EditText mYanZhengMa_edit;
	TextView mHuoQuYanZhengMa_btn;
	TextView mTiJiao_btn;
	LinearLayout isVisible_shouji;
	LinearLayout isVisible_youxiang;
	LinearLayout mLianXiFangShi_linear;

	TextView mShenFenZhengHao_img;
	TextView mLianXiFangShi_img;
	TextView mShouJiHaoMa_img;
	TextView mYouXiang_img;
	TextView mYanZhengMa_img;

	/**
	 * These hold the trimmed values from the latest submit and stay null until initGetData first
	 * runs.
	 */
	String _shenfenzheng;
	String _lianxifangshi;
	String _shoujihaoma;
	String _yanzhengma;
	String _youxiang;

	private PopupWindow popupWindow_lianxifangshi;
	private View view_lianxifangshi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.onCreate(savedInstanceState, R.layout.mimazhaohui_activity_main);
    }

    @Override
    protected void backDate(Intent intent) {

    }

    @Override
    public void initDate() {
        
    }

    @Override
    public void initAnim() {

    }

    @Override
    public void initView() {
        initBar_back("找回密码");
		mShenFenZheng_edit = (EditText) findViewById(R.id.mimazhaohui_shenfenzheng_edit);
		mShouJiHaoMa_edit = (EditText) findViewById(R.id.mimazhaohui_shoujihaoma_edit);
		// The email input is typed as a TextView, and its text is read through getText like the
		// EditText fields.
		mYouXiang_edit = (TextView) findViewById(R.id.mimazhaohui_youxiang_edit);
		mYanZhengMa_edit = (EditText) findViewById(R.id.mimazhaohui_yanzhengma_edit);
		mLianXiFangShi_txt = (TextView) findViewById(R.id.mimazhaohui_lianxifangshi_txt);
		mHuoQuYanZhengMa_btn = (TextView) findViewById(R.id.mimazhaohui_huoquyanzhengma_btn);
		mTiJiao_btn = (TextView) findViewById(R.id.mimazhaohui_tijiao_btn);

		isVisible_shouji = (LinearLayout) findViewById(R.id.isvisible_shouji_linear);
		isVisible_youxiang = (LinearLayout) findViewById(R.id.isvisible_youxiang_linear);

		mLianXiFangShi_linear = (LinearLayout) findViewById(R.id.mimazhaohui_lianxifangshi_linear);

		mShenFenZhengHao_img = (TextView) findViewById(R.id.mimazhaohui_shenfenzheng_img);
		mLianXiFangShi_img = (TextView) findViewById(R.id.mimazhaohui_lianxifangshi_img);
		mShouJiHaoMa_img = (TextView) findViewById(R.id.mimazhaohui_shoujihaoma_img);
		mYouXiang_img = (TextView) findViewById(R.id.mimazhaohui_youxiang_img);
		mYanZhengMa_img = (TextView) findViewById(R.id.mimazhaohui_yanzhengma_img);
    }

    @Override
    public void initListener() {

		//选择联系方式
		mLianXiFangShi_linear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//加载布局
				LayoutInflater inflater = LayoutInflater.from(MiMaZhaoHuiMainActivity.this);
				// Each tap inflates a fresh layout and builds a new PopupWindow, replacing the one
				// referenced before. Inflating with a null parent means the root's layout params
				// are not applied.
				view_lianxifangshi = inflater.inflate(R.layout.mimazhaohui_popupwindow_lianxifangshi, null);

				//创建窗口
				popupWindow_lianxifangshi = new PopupWindow(view_lianxifangshi, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

				// A fixed width of 200 pixels replaces the WRAP_CONTENT width given in the
				// constructor.
				popupWindow_lianxifangshi.setWidth(200);

				//创建背景
				popupWindow_lianxifangshi.setBackgroundDrawable(new BitmapDrawable());
				//当点击屏幕其他区域销毁窗口
				popupWindow_lianxifangshi.setOutsideTouchable(true);

				// The popup was built non-focusable and is made focusable here, so it takes touch
				// and key focus while shown.
				popupWindow_lianxifangshi.setFocusable(true);
				// The popup was created just above, so isShowing is false and the else branch
				// always shows it below the tapped row.
				if (popupWindow_lianxifangshi.isShowing()){
					popupWindow_lianxifangshi.dismiss();
				}else {
					popupWindow_lianxifangshi.showAsDropDown(v);
				}

				TextView shouji = (TextView) view_lianxifangshi.findViewById(R.id.popupwindow_lianxifangshi_shouji);
				shouji.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						System.out.println(">>>>>>>选择了手机号");
						// Picking phone shows the phone row, hides the email row and puts "手机号" in
						// the label, which initGetData later reads as the contact method.
						isVisible_shouji.setVisibility(View.VISIBLE);
						isVisible_youxiang.setVisibility(View.GONE);
						mLianXiFangShi_txt.setText("手机号");
						popupWindow_lianxifangshi.dismiss();
					}
				});
				//设置监听
				TextView youxiang = (TextView) view_lianxifangshi.findViewById(R.id.popupwindow_lianxifangshi_youxiang);
				youxiang.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						System.out.println(">>>>>>>选择了邮箱");
						// Picking email is the mirror case: the email row is shown, the phone row
						// hidden and the label set to "邮箱".
						isVisible_shouji.setVisibility(View.GONE);
						isVisible_youxiang.setVisibility(View.VISIBLE);
						mLianXiFangShi_txt.setText("邮箱");
						popupWindow_lianxifangshi.dismiss();
					}
				});
			}
		});

		//获取验证码
		mHuoQuYanZhengMa_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

		//提交
		mTiJiao_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Must run before the checks below, because they read the string fields, which are
				// null until it has run once.
				initGetData();
				//判断所填写的字段
				if (!_shenfenzheng.equals("")){
					mShenFenZhengHao_img.setText("√");
				}
				// This value is the label text, so it is non-empty after either popup choice.
				if (!_lianxifangshi.equals("")){
					mLianXiFangShi_img.setText("√");
				}
				// Both the phone and email fields are checked even when their row is hidden, so
				// text left in a hidden row still gets a mark.
				if (!_shoujihaoma.equals("")){
					mShouJiHaoMa_img.setText("√");
				}
				if (!_yanzhengma.equals("")){
					mYanZhengMa_img.setText("√");
				}
				if (!_youxiang.equals("")){
					mYouXiang_img.setText("√");
				}

			}
		});

    }

	/**
	 * Reads all five inputs, including the contact method label, and trims surrounding whitespace
	 * before storing them.
	 */
	private void initGetData(){
		_shenfenzheng = mShenFenZheng_edit.getText().toString().trim();
		_lianxifangshi = mLianXiFangShi_txt.getText().toString().trim();
		_shoujihaoma = mShouJiHaoMa_edit.getText().toString().trim();
		_yanzhengma = mYanZhengMa_edit.getText().toString().trim();
		_youxiang = mYouXiang_edit.getText().toString().trim();
	}

	private void initlinstener(){

	}

}
