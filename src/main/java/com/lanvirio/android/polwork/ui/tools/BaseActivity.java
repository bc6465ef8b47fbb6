/*
 * Base class for the app's activities. `onCreate(Bundle, int)` sets the layout, takes the
 * application's shared objects and adds the activity to a shared stack. It then binds the title
 * bar (when `isBar` is set), builds a toast and calls the hooks `initDate`, `initAnim`, `initView`
 * and `initListener` in that order. Last, it registers a receiver for the "date.back" broadcast
 * that passes each intent to `backDate`. Data requests go out through the `startService` overloads
 * as "date.load" intents keyed by `int_date`. The `initBar_*` helpers each reset the title bar and
 * then show the parts they need.
 */
package com.lanvirio.android.polwork.ui.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.LoginActivity;
import com.lanvirio.android.polwork.util.NetworkUtils;
import com.lanvirio.android.polwork.util.PreferencesHelper;
import com.lanvirio.android.polwork.util.UIUtil;
import com.lanvirio.android.polwork.view.views.ButtonIcon;

import java.io.Serializable;

public abstract class BaseActivity extends FragmentActivity {

	/** 全局Activity 对象 */
	public BaseActivity mContext;
	/** 默认当前不是首页 */
	public boolean isHome = false;

	/** 持有私有化的popApplication的实例 */
	public PolApplication app;
	/** 内存缓存全局配置的sp */
	public PreferencesHelper share;
	/**
	 * 内存缓存对象
	 */
	protected SaveTools save;
	/**
	 * Shared stack: the activity is added in `onCreate(Bundle, int)` and removed in `finish`.
	 */
	private ActivityTack tack = ActivityTack.getInstanse();

	private PolBroadCastReceiver receiver;

	private TextView tv_title, tv_right, tv_msg;
	private ButtonIcon btn_back, btn_right;
	private ImageView iv_back;
	private Toast toastStart;
	private LinearLayout toastView;
	/**
	 * `setIsbar(false)` only takes effect if it is called before `onCreate(Bundle, int)`.
	 */
	private boolean isBar = true;

	/**
	 * This does not override `onCreate(Bundle)`; a subclass must call it with its layout id.
	 * Without that call no hook runs and `receiver` stays unset.
	 */
	public void onCreate(Bundle savedInstanceState, int res) {
		super.onCreate(savedInstanceState);
		setContentView(res);
		app = PolApplication.getInstance();
		share = PolApplication.getShare();
		save = PolApplication.getSave();

		mContext = this;
		tack.addActivity(this);

		// The title-bar fields are bound only here, so every title-bar helper below needs `isBar`
		// to have been true.
		if (isBar) {
			initBar();
		}
		initToast();
		initDate();
		initAnim();
		initView();
		initListener();

		// Registered after the hooks, so `backDate` runs only once the views the hooks set up
		// exist. The receiver runs on the main thread.
		IntentFilter intentFilter = new IntentFilter("com.lanvirio.android.service.date.back");
		receiver = new PolBroadCastReceiver();
		registerReceiver(receiver, intentFilter);
	}

	/**
	 * 设置是否初始化标题栏
	 * 
	 */
	protected void setIsbar(boolean isBar) {
		this.isBar = isBar;
	};

	/*** 初始化标题栏 */
	private void initBar() {
		tv_title = (TextView) findViewById(R.id.bart_tv_title);
		tv_right = (TextView) findViewById(R.id.bart_tv_right);
		btn_back = (ButtonIcon) findViewById(R.id.barb_btn_back);
		btn_right = (ButtonIcon) findViewById(R.id.barb_btn_right);
		iv_back = (ImageView) findViewById(R.id.bari_iv_back);
	}

	/** 初始化吐司 */
	private void initToast() {
		toastView = (LinearLayout) getLayoutInflater().inflate(R.layout.toast,
				null);

		tv_msg = (TextView) toastView.findViewById(R.id.toast_tv_msg);

		// One `Toast` is reused, so each `showToast` call changes the text of the same toast and
		// shows it again.
		toastStart = new Toast(this);
		toastStart.setGravity(Gravity.BOTTOM, 0, 160);
		toastStart.setDuration(Toast.LENGTH_LONG);
		toastStart.setView(toastView);
	}

	/** 弹出吐司提示 */
	protected void showToast(final String msg) {
		// Null or empty messages are dropped. `runOnUiThread` lets other threads call this method.
		if (!TextUtils.isEmpty(msg)) {
			runOnUiThread(new Runnable() {
				public void run() {
					tv_msg.setText(msg);
					toastStart.show();
				}
			});
		}
	}

	abstract public void initAnim();

	abstract public void initView();

	abstract public void initDate();

	abstract public void initListener();

	abstract protected void backDate(Intent intent);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in `onCreate(Bundle, int)`.
		unregisterReceiver(receiver);
	}

	@Override
	public void finish() {
		// Removed from the stack before `super.finish()`.
		tack.removeActivity(this);
		super.finish();
	}

	/**
	 * 去service的接口
	 *
	 * @param date
	 * @param String_params
	 */
	public void startService(int date, String String_params) {
		Intent in = new Intent("com.lanvirio.android.service.date.load");
		Bundle bundle = new Bundle();
		// `int_date` names the request; a subclass's `backDate` reads the same key from the reply
		// broadcast to tell replies apart.
		bundle.putInt("int_date", date);
		// The string is added only when non-empty, so the service sees no `String_date` key rather
		// than an empty value.
		if (!TextUtils.isEmpty(String_params)) {
			bundle.putString("String_date", String_params);
		}
		in.putExtras(bundle);
		this.startService(in);
	}

	/**
	 * 去service的接口
	 *
	 * @param int_params
	 *            接口值
	 * @param String_params
	 *            接口参数1
	 * @param serializable_params
	 *            接口参数2
	 */
	public void startService(int int_params, String String_params,
			Serializable serializable_params) {
		Intent in = new Intent("com.lanvirio.android.service.date.load");
		Bundle bundle = new Bundle();
		bundle.putInt("int_date", int_params);
		if (!TextUtils.isEmpty(String_params)) {
			bundle.putString("String_date", String_params);
		}
		// `entity_date` is added only for a non-null object.
		if (serializable_params != null) {
			bundle.putSerializable("entity_date", serializable_params);
		}
		in.putExtras(bundle);
		this.startService(in);
	}

	/** 是否登陆 */
	public boolean isLogin() {
		return share.getBoolean("isLogin", false);
	}

	/** 是否登陆 调转 */
	public boolean isLoginAndLogin() {
		// The flag defaults to false. When it is false, `LoginActivity` opens on top of this
		// activity without finishing it, and false is returned.
		boolean isLgin = share.getBoolean("isLogin", false);
		if (!isLgin) {
			UIUtil.startUI_notFinish(this, LoginActivity.class);
		}
		return isLgin;
	}

	/** 当前使用的网络是否可用 */
	public boolean isNetworkAvailable() {
		return NetworkUtils.isNetworkAvailable();
	}

	/** 是否是WIFI */
	public boolean isWifi() {
		return NetworkUtils.isWifi(this);
	}

	/** 设置标题栏 */
	private void onlyTitle() {
		// Every `initBar_*` helper calls this first, so parts shown by an earlier call are hidden
		// again before the new set is shown.
		tv_title.setVisibility(View.VISIBLE);
		btn_back.setVisibility(View.GONE);
		tv_right.setVisibility(View.GONE);
		iv_back.setVisibility(View.GONE);
		btn_right.setVisibility(View.GONE);
	}

	/** 设置标题 */
	public void setTitle(String title) {
		// An empty title leaves the previous text in place.
		if (!TextUtils.isEmpty(title)) {
			tv_title.setText(title);
		}
	}

	public void setBack(int back, View.OnClickListener lis) {
		// The image back button and the `ButtonIcon` back button are never shown together;
		// `setBtnBack` does the reverse.
		iv_back.setVisibility(View.VISIBLE);
		btn_back.setVisibility(View.GONE);
		iv_back.setImageResource(back);
		iv_back.setOnClickListener(lis);
	}

	public void setBtnBack() {
		iv_back.setVisibility(View.GONE);
		btn_back.setVisibility(View.VISIBLE);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UIUtil.finish(BaseActivity.this);
			}
		});
	}

	/** 设置右侧按钮 TextView */
	public void setRightTv(String rightTv, View.OnClickListener lis) {
		tv_right.setVisibility(View.VISIBLE);
		// The `ButtonIcon` is also made visible. The listener goes only on the text, and a null
		// listener keeps whatever listener the text had.
		btn_right.setVisibility(View.VISIBLE);
		tv_right.setText(rightTv);
		if (null != lis) {
			tv_right.setOnClickListener(lis);
		}
	}

	/** 设置右侧按钮 ButtonIcon */
	public void setRightIv(int rightIv, View.OnClickListener lis) {
		// `INVISIBLE` rather than `GONE`, so the text keeps its layout space while the icon shows.
		tv_right.setVisibility(View.INVISIBLE);
		btn_right.setVisibility(View.VISIBLE);

		btn_right.setIconImage(rightIv);
		btn_right.setOnClickListener(lis);
	}

	/** 仅仅是标题 */
	protected void initBar(String title) {
		onlyTitle();
		setTitle(title);
	}

	/** 仅仅是标题title和返回按钮 */
	protected void initBar_back(String title) {
		onlyTitle();
		setTitle(title);
		setBtnBack();
	}

	/** 标题，左边按钮带icon */
	protected void initBar_left(String title, int resBack,
			View.OnClickListener lis) {
		onlyTitle();
		setTitle(title);
		setBack(resBack, lis);
	}

	/** 标题，右边TVbtn */
	protected void initBar_srightTv(String title, String rightTv,
			View.OnClickListener lis) {
		onlyTitle();
		setTitle(title);
		setRightTv(rightTv, lis);
	}

	/** 标题，右边Iv */
	protected void initBar_rightIv(String title, int resRight,
			View.OnClickListener lis) {
		onlyTitle();
		setTitle(title);
		setRightIv(resRight, lis);
	}

	/** 标题，左侧是返回键，右边TVbtn */
	protected void initBar_Back_rightTv(String title, String rightTv,
			View.OnClickListener lis) {
		onlyTitle();
		setTitle(title);
		setBtnBack();
		setRightTv(rightTv, lis);
	}

	/** 标题，左侧是返回键，右边Iv */
	protected void initBar_back_rightIv(String title, int resRight,
			View.OnClickListener lis) {
		onlyTitle();
		setTitle(title);
		setBtnBack();
		setRightIv(resRight, lis);
	}

	/**
	 * 标题，左侧是返回键，右侧Iv、Tv都有
	 */
	protected void initBar_back_rightIvandTv(String title, String rightTv,
			int resRight, View.OnClickListener lis) {
		onlyTitle();
		setTitle(title);
		setBtnBack();
		// The order matters: `setRightIv` hides the text, then `setRightTv` shows it again, while
		// `lis` stays on the icon only.
		setRightIv(resRight, lis);
		setRightTv(rightTv, null);
	}

	/**
	 * 标题，左侧pass，右侧Iv、Tv都有
	 */
	protected void initBar_null_rightIvandTv(String title, String rightTv,
			int resRight, View.OnClickListener lis) {
		onlyTitle();
		setTitle(title);
		setRightIv(resRight, lis);
		setRightTv(rightTv, null);
	}

	/**
	 * 标题，左侧带icon，右侧Tv、Iv都有
	 */
	protected void initBar_leftAndRightIv(String title, String rightTv,
			int resLeft, int resRight, View.OnClickListener lis,
			View.OnClickListener rlis) {
		onlyTitle();
		setTitle(title);
		setBack(resLeft, lis);
		setRightIv(resRight, rlis);
		setRightTv(rightTv, null);
	}

	/**
	 * 标题，左侧带icon，右侧带Iv
	 * <p>
	 * 没有右侧的TV
	 */
	protected void initBar_leftAndRightIvandTv(String title, int resLeft,
			int resRight, View.OnClickListener lis, View.OnClickListener rlis) {
		onlyTitle();
		setTitle(title);
		setBack(resLeft, lis);
		setRightIv(resRight, rlis);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On a non-home activity, back finishes it through `UIUtil`. The key is still passed to
		// `super` in every case.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!isHome) {
				UIUtil.finish(this);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 获取后台数据的广播接收
	 * 
	 *
	 */
	private class PolBroadCastReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Every broadcast with the "date.back" action reaches `backDate`, whichever request it
			// answers.
			backDate(intent);
		}
	}
}
