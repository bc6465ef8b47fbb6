/*
 * Builds the home screen. The title bar shows the app name and the current user's nickname with a
 * user icon, and both use one listener that opens XinXiActivity. The body is a HomeFragment placed
 * in home_fl_content.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.fragment.HomeFragment;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.util.UIUtil;

//首页: the grid of the nine features
public class HomeActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_home);
	}

	@Override
	protected void backDate(Intent intent) {

	}

	@Override
	public void initDate() {
		// Only sets the inherited isHome flag; no request is started here, which is why backDate
		// is empty.
		isHome = true;
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		// The user's nickname and icon open the profile, where the user can log out.
		View.OnClickListener profile = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIUtil.startUI_notFinish(HomeActivity.this, XinXiActivity.class);
			}
		};
		initBar_null_rightIvandTv(getString(R.string.app_name), PolApplication.getCurrent().getNickname(),
				R.drawable.user, profile);
		setRightTv(PolApplication.getCurrent().getNickname(), profile);
		// replace puts a new HomeFragment in the container each time initView runs.
		getSupportFragmentManager().beginTransaction().replace(R.id.home_fl_content, new HomeFragment()).commit();
	}

	@Override
	public void initListener() {

	}
}
