/*
 * Shows the logged-in user's profile and offers logout. initDate checks the login and loads
 * PolApplication.getCurrent() into currentUser; initView binds the text views and fills them
 * through upDateView. The logout button calls PolApplication.logout and then closes the screen.
 * initView relies on currentUser, so initDate must run first.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.util.UIUtil;
import com.lanvirio.android.polwork.view.views.ButtonFlat;

public class XinXiActivity extends BaseActivity {
	TextView mXingMing;
	TextView mXingBie;
	TextView mChuShengRiQi;
	TextView mShenFenZheng;
	TextView mJuZhuDi;
	TextView mLianXiFangShi;

	String xingming;
	String xingbie;
	String chushengqiri;
	String shenfenzheng;
	String juzhudi;
	String lianxifangshi;

	private ButtonFlat btn_logout;
	private User currentUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_xinxi);
	}

	@Override
	protected void backDate(Intent data) {

	}

	@Override
	public void initDate() {
		// finish only asks for the screen to close; the method keeps running, so currentUser is
		// still assigned below.
		if (!isLoginAndLogin()) {
			finish();
		}
		currentUser = PolApplication.getCurrent();
		if (currentUser == null) {
			// An empty User keeps upDateView from dereferencing null when no current user is
			// stored.
			currentUser = new User();
		}
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		initBar_back("用户信息");
		mXingMing = (TextView) findViewById(R.id.wodeziliao_xinxi_xingming);
		mXingBie = (TextView) findViewById(R.id.wodeziliao_xinxi_xingbie);
		mChuShengRiQi = (TextView) findViewById(R.id.wodeziliao_xinxi_riqi);
		mShenFenZheng = (TextView) findViewById(R.id.wodeziliao_xinxi_shenfenzheng);
		mJuZhuDi = (TextView) findViewById(R.id.wodeziliao_xinxi_dizhi);
		mLianXiFangShi = (TextView) findViewById(R.id.wodeziliao_xinxi_dianhuhaoma);
		btn_logout = (ButtonFlat) findViewById(R.id.xinb_btn_logout);
		upDateView();
	}

	private void upDateView() {
		mXingMing.setText(currentUser.getNickname());
		// Gender and birth date are always shown blank; the only User values shown are nickname,
		// ID number, village and mobile.
		mXingBie.setText("");
		mChuShengRiQi.setText("");
		mShenFenZheng.setText(currentUser.getSfid());
		mJuZhuDi.setText(currentUser.getCunming());
		mLianXiFangShi.setText(currentUser.getMobile());
	}

	@Override
	public void initListener() {
		btn_logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Logout runs before the screen is finished, through mContext.
				PolApplication.logout();
				UIUtil.finish(mContext);
			}
		});

	}

}
