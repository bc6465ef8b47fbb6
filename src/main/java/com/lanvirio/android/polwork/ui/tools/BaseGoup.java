/*
 * Does for activity groups what the fragment base does for fragments: builds the screen, fetches
 * the shared application objects, and routes "com.lanvirio.android.service.date.back" broadcasts
 * to backDate. It also drives a title bar made of a title, a back icon or back button, and a right
 * text or right icon button. Subclasses must call onCreate(Bundle, int) with their layout. That
 * call registers the activity with ActivityTack and runs initDate, initAnim, initView and
 * initListener in that order. finish removes the activity from the tack, and onDestroy unregisters
 * the receiver. Each initBar_* variant first hides everything but the title, then turns on only
 * the parts it needs.
 */
package com.lanvirio.android.polwork.ui.tools;

import android.app.ActivityGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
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

public abstract class BaseGoup extends ActivityGroup {
	protected SaveTools save;
	public BaseGoup mContext;
	public PolApplication app;
	public PreferencesHelper share;
	private PolBroadCastReceiver receiver;
	private TextView tv_title, tv_right;
	private ButtonIcon btn_right, btn_back;
	private ImageView iv_back;
	/**
	 * When true, the back key is left to the default handling instead of going through
	 * UIUtil.finish; see onKeyDown.
	 */
	public boolean isHome = false;
	private ActivityTack tack = ActivityTack.getInstanse();
	private LinearLayout toastView;
	private TextView tv_msg;
	private Toast toastStart;
	/**
	 * Decides whether onCreate looks up the title-bar views. If it is false, those fields stay
	 * null, so the title-bar methods need it to be true.
	 */
	private boolean isBar = true;

	/**
	 * This is an overload, not the framework callback, so a subclass must call it itself.
	 * setContentView comes first because initBar and initView look views up in that layout.
	 */
	public void onCreate(Bundle savedInstanceState, int layout) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		app = PolApplication.getInstance();
		share = PolApplication.getShare();
		save = PolApplication.getSave();
		mContext = this;
		tack.addActivity(this);
		// To change this flag, setIsbar must be called before this method.
		if (isBar) {
			initBar();
		}
		initToast();
		initDate();
		initAnim();
		initView();
		initListener();
		IntentFilter filter = new IntentFilter("com.lanvirio.android.service.date.back");
		receiver = new PolBroadCastReceiver();
		registerReceiver(receiver, filter);

	}

	/**
	 * Only takes effect when called before onCreate(Bundle, int).
	 */
	protected void setIsbar(boolean isBar) {
		this.isBar = isBar;
	}

	private void initBar() {
		tv_title = (TextView) findViewById(R.id.bart_tv_title);
		tv_right = (TextView) findViewById(R.id.bart_tv_right);
		btn_back = (ButtonIcon) findViewById(R.id.barb_btn_back);
		btn_right = (ButtonIcon) findViewById(R.id.barb_btn_right);
		iv_back = (ImageView) findViewById(R.id.bari_iv_back);
	}

	private void initToast() {
		toastView = (LinearLayout) getLayoutInflater().inflate(R.layout.toast,
				null);
		tv_msg = (TextView) toastView.findViewById(R.id.toast_tv_msg);
		toastStart = new Toast(this);
		toastStart.setGravity(Gravity.BOTTOM, 0, 160);
		toastStart.setDuration(Toast.LENGTH_LONG);
		toastStart.setView(toastView);
	}

	protected void showToast(final String msg) {
		if (!TextUtils.isEmpty(msg)) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					tv_msg.setText(msg);
					toastStart.show();
				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		// The receiver is unregistered before super.onDestroy, which pairs with the registration
		// at the end of onCreate.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	private class PolBroadCastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			backDate(intent);
		}
	}

	@Override
	public void finish() {
		// Keeps ActivityTack in step with addActivity in onCreate; it runs whenever finish is
		// called, including through UIUtil.finish.
		tack.removeActivity(this);
		super.finish();
	}

	protected abstract void backDate(Intent intent);

	public abstract void initDate();

	public abstract void initAnim();

	public abstract void initView();

	public abstract void initListener();

	public void startService(int type, String key) {
		Intent intent = new Intent("com.lanvirio.android.service.date.load");
		Bundle bundle = new Bundle();
		bundle.putInt("int_date", type);
		if (!TextUtils.isEmpty(key)) {
			bundle.putString("String_date", key);
		}
		intent.putExtras(bundle);
		startService(intent);
	}

	public void startService(int type, String key, Serializable serializable) {
		Intent intent = new Intent("com.lanvirio.android.service.date.load");
		Bundle bundle = new Bundle();
		bundle.putInt("int_date", type);
		if (!TextUtils.isEmpty(key)) {
			bundle.putString("String_date", key);
		}
		if (serializable != null) {
			bundle.putSerializable("entity_date",
					serializable);
		}
		intent.putExtras(bundle);
		startService(intent);
	}

	public boolean isLogin() {
		return share.getBoolean("isLogin", false);
	}

	public boolean isLoginAndLogin() {
		boolean isLogin = share.getBoolean("isLogin", false);
		if (!isLogin) {
			UIUtil.startUI_notFinish(this, LoginActivity.class);
		}
		return isLogin;
	}

	public boolean isNetworkAvailable() {
		return NetworkUtils.isNetworkAvailable();
	}

	public boolean isWifi() {
		return NetworkUtils.isWifi(this);
	}

	/**
	 * 单独标题
	 */
	private void onlyTitle() {
		// Resets the bar to the title alone, so earlier back or right settings from another
		// variant do not show through.
		tv_title.setVisibility(View.VISIBLE);
		btn_back.setVisibility(View.GONE);
		tv_right.setVisibility(View.GONE);
		iv_back.setVisibility(View.GONE);
		btn_right.setVisibility(View.GONE);
	}

	/**
	 * 设置标题
	 */
	public void setTitle(String msg) {
		// 判断空
		if (!TextUtils.isEmpty(msg)) {
			// An empty or null title leaves the previous text in place. This overload takes a
			// String and writes to the bar's TextView, not to the window title.
			tv_title.setText(msg);
		}
	}

	/**
	 * 设置左边返回
	 * 
	 * @param backiv
	 *            设置图片
	 * @param listener
	 *            监听
	 */
	public void setBack(int backiv, OnClickListener listener) {
		// The image back control and the ButtonIcon back control are exclusive: showing one hides
		// the other.
		iv_back.setVisibility(View.VISIBLE);
		btn_back.setVisibility(View.GONE);
		iv_back.setImageResource(backiv);
		iv_back.setOnClickListener(listener);
	}

	public void setBtnBack() {
		iv_back.setVisibility(View.GONE);
		btn_back.setVisibility(View.VISIBLE);
		// The built-in back button closes this activity through UIUtil.finish, which also goes
		// through finish and so through the tack removal.
		btn_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				UIUtil.finish(BaseGoup.this);
			}
		});
	}

	/**
	 * 设置顶部右边
	 * 
	 * @param msg
	 *            显示文字
	 * @param listener
	 *            监听
	 */
	public void setRightTv(String msg, OnClickListener listener) {
		tv_right.setVisibility(View.VISIBLE);
		// btn_right is shown as well, so any icon set earlier stays visible next to the text. A
		// null listener leaves the previous one on tv_right.
		btn_right.setVisibility(View.VISIBLE);
		tv_right.setText(msg);
		if (listener != null) {
			tv_right.setOnClickListener(listener);
		}
	}

	public void setRightIv(int iv, OnClickListener listener) {
		// INVISIBLE, not GONE, keeps the text's space in the bar while only the icon shows.
		tv_right.setVisibility(View.INVISIBLE);
		btn_right.setVisibility(View.VISIBLE);
		btn_right.setIconImage(iv);
		btn_right.setOnClickListener(listener);
	}

	/**
	 * 标题为Title 只有标题
	 * 
	 * @param title
	 */
	protected void initBar(String title) {
		onlyTitle();
		setTitle(title);
	}

	/**
	 * 标题只有返回
	 * 
	 * @param title
	 */
	protected void initBar_back(String title) {
		onlyTitle();
		setTitle(title);
		setBtnBack();
	}

	/**
	 * 标题只有左边
	 * 
	 * @param title
	 * @param backiv
	 */
	protected void initBar_left(String title, int backiv, OnClickListener listener) {
		onlyTitle();
		setTitle(title);
		setBack(backiv, listener);
	}

	/**
	 * 标题只有右边Tv
	 * 
	 * @param title
	 * @param msg
	 */
	protected void initBar_srightTv(String title, String msg, OnClickListener listener) {
		onlyTitle();
		setTitle(title);
		setRightTv(msg, listener);
	}

	/**
	 * 标题只有右边iv
	 * 
	 * @param title
	 * @param iv
	 */
	protected void initBar_rightIv(String title, int iv, OnClickListener listener) {
		onlyTitle();
		setTitle(title);
		setRightIv(iv,listener);
	}

	/**
	 * 只有右边Tv和返回
	 * 
	 * @param title
	 * @param msg
	 * @param listener
	 */

	protected void initBar_Back_rightTv(String title, String msg, OnClickListener listener) {
		onlyTitle();
		setTitle(title);
		setBtnBack();
		setRightTv(msg, listener);
	}

	/**
	 * 标题只有Back和右边iv
	 * 
	 * @param title
	 * @param iv
	 * @param listener
	 */
	protected void initBar_back_rightIv(String title, int iv, OnClickListener listener) {
		onlyTitle();
		setTitle(title);
		setBtnBack();
		setRightIv(iv, listener);
	}

	/**
	 * 标题只有Back和右边iv 以及Tv
	 * 
	 * @param title
	 * @param iv
	 * @param listener
	 */
	protected void initBar_back_rightIvandTv(String title, String msg, int iv, OnClickListener listener) {
		onlyTitle();
		setTitle(title);
		setBtnBack();
		setRightIv(iv, listener);
		// Order matters: setRightIv makes tv_right INVISIBLE, then setRightTv makes it VISIBLE
		// again, so both icon and text show. Only the icon gets the click listener.
		setRightTv(msg, null);
	}

	/**
	 * 标题null 右边iv 以及Tv
	 * 
	 * @param title
	 * @param iv
	 * @param listener
	 */
	protected void initBar_null_rightIvandTv(String title, String msg, int iv, OnClickListener listener) {
		onlyTitle();
		setTitle(title);
		setRightIv(iv, listener);
		// Same order as the variant with back: the icon takes the listener, and the text is shown
		// afterwards without one.
		setRightTv(msg, null);
	}

	/**
	 * 标题都有
	 * 
	 * @param title
	 * @param msg
	 * @param iv_left
	 * @param iv_right
	 * @param leftListener
	 * @param rightListener
	 */
	protected void initBar_leftAndRightIv(String title, String msg, int iv_left, int iv_right, OnClickListener leftListener, OnClickListener rightListener) {
		onlyTitle();
		setTitle(title);
		setBack(iv_left, leftListener);
		// The right icon gets rightListener, and the following setRightTv shows msg without
		// changing any text listener.
		setRightIv(iv_right, rightListener);
		setRightTv(msg, null);
	}

	/**
	 * 左和右都没tv
	 * 
	 * @param title
	 * @param iv_left
	 * @param iv_right
	 * @param leftListener
	 * @param rightListener
	 */
	protected void initBar_leftAndRightIvandTv(String title, int iv_left, int iv_right, OnClickListener leftListener, OnClickListener rightListener) {
		onlyTitle();
		setTitle(title);
		setBack(iv_left, leftListener);
		setRightIv(iv_right, rightListener);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On a non-home screen the back key closes the activity through UIUtil.finish, and the
		// event is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && !isHome) {
			UIUtil.finish(this);
		}
		return super.onKeyDown(keyCode, event);
	}
}
