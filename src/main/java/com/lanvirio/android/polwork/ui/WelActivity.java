/*
 * Splash screen with no action bar. On creation it starts the SER_HUIMINORG service through
 * initDate, then schedules a one-shot Runnable after Constants.TIME_DELAY_GUIDE. When it fires,
 * the Runnable opens HomeActivity if isLogin() is true, else LoginActivity. The handler is shared
 * by initDelayed and onDestroy, which clears it so no next screen opens after this one is gone.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.config.Constants;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.util.UIUtil;

public class WelActivity extends BaseActivity {

	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setIsbar(false);
		super.onCreate(savedInstanceState,R.layout.act_wel);
		// initDate is called directly here, so the service request goes out before the delay is
		// scheduled.
		initDate();
		initDelayed();
	}
	
	private void initDelayed(){
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Login state is checked when the delay ends, not when the screen is created.
				if (isLogin()) {
					UIUtil.startUI_finish(WelActivity.this, HomeActivity.class);
				}else{
					UIUtil.startUI_finish(WelActivity.this, LoginActivity.class);
				}
			}
		}, Constants.TIME_DELAY_GUIDE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Left within the second: the next screen is not opened.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_wel, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void backDate(Intent data) {
		
	}

	@Override
	public void initDate() {
		// No payload goes with this request, and backDate is empty, so any reply is not handled on
		// this screen.
		startService(PolService.SER_HUIMINORG, null);
	}
	

	@Override
	public void initAnim() {
	}

	@Override
	public void initView() {
		
	}

	@Override
	public void initListener() {
		
	}

}
