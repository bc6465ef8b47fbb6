/*
 * Gives fragments a shared setup: application singletons, a reusable custom toast, and a receiver
 * for "com.lanvirio.android.service.date.back" broadcasts registered on the host activity.
 * Subclasses fill in the steps in lifecycle order: initDate and initAnim run in onCreate,
 * toCreateView supplies the view, and initView and initListener run once that view exists.
 * Requests go out through startService as "com.lanvirio.android.service.date.load" intents, and
 * every reply broadcast is handed to backDate. The receiver lives from onCreate to onDestroy.
 */
package com.lanvirio.android.polwork.ui.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.LoginActivity;
import com.lanvirio.android.polwork.util.NetworkUtils;
import com.lanvirio.android.polwork.util.PreferencesHelper;
import com.lanvirio.android.polwork.util.UIUtil;

import java.io.Serializable;

/**
 * Base for fragments that load data through the service action
 * "com.lanvirio.android.service.date.load" and get results back as
 * "com.lanvirio.android.service.date.back" broadcasts, which are handed to backDate.
 */
public abstract class BaseFragment extends Fragment {
	/**
	 * Application-wide objects fetched in onCreate, so they are null until onCreate has run.
	 */
	protected PolApplication app;
	protected FragmentActivity mContext;
	protected SaveTools save;
	protected PreferencesHelper share;
	private PolBroadCastReceiver receiver;
	private LinearLayout toastView;
	private TextView tv_msg;
	private Toast toastStart;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = PolApplication.getInstance();
		share = PolApplication.getShare();
		// The host activity is captured once, and both receiver registration and unregistration go
		// through it.
		mContext = getActivity();
		save = PolApplication.getSave();
		// The toast is built before initDate and initAnim so subclass setup can already call
		// showToast.
		initToast();
		initDate();
		initAnim();
		// The receiver is registered only after initDate and initAnim, so a reply cannot reach
		// backDate before subclass data is set up.
		IntentFilter filter = new IntentFilter("com.lanvirio.android.service.date.back");
		receiver = new PolBroadCastReceiver();
		mContext.registerReceiver(receiver, filter);
	}

	public abstract void initDate();

	public abstract void initAnim();

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		return toCreateView(inflater, container, savedInstanceState);
	}

	protected abstract View toCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();
		initListener();
	}

	/**
	 * Looks up views in the fragment's own root, so it only works from onViewCreated onward;
	 * initView is the first hook where it can be used.
	 */
	protected View findViewById(int id) {
		return getView().findViewById(id);
	};

	public abstract void initView();

	public abstract void initListener();

	private void initToast() {
		toastView = (LinearLayout) getActivity().getLayoutInflater().inflate(
				R.layout.toast, null);
		tv_msg = (TextView) toastView.findViewById(R.id.toast_tv_msg);
		toastStart = new Toast(getActivity());
		// Sits at the bottom of the screen, raised by 160 pixels, and stays for the long duration.
		toastStart.setGravity(Gravity.BOTTOM, 0, 160);
		toastStart.setDuration(Toast.LENGTH_LONG);
		toastStart.setView(toastView);
	}

	/**
	 * Null or empty messages are dropped. The single Toast is reused, so a new message replaces
	 * the text of one still showing. The work is posted to the UI thread, so this may be called
	 * from any thread.
	 */
	protected void showToast(final String msg) {
		if (!TextUtils.isEmpty(msg)) {
			getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {
					tv_msg.setText(msg);
					toastStart.show();
				}
			});
		}
	}

	public boolean isLogin() {
		return share.getBoolean("isLogin", false);
	}

	/**
	 * Reads the same "isLogin" flag as isLogin. When it is false, it opens LoginActivity through
	 * UIUtil.startUI_notFinish and still returns false, so the caller can stop its own action.
	 */
	public boolean isLoginAndLogin() {
		boolean isLogin = share.getBoolean("isLogin", false);
		if (!isLogin) {
			UIUtil.startUI_notFinish(getActivity(), LoginActivity.class);
		}
		return isLogin;
	}

	public boolean isNetworkAvailable() {
		return NetworkUtils.isNetworkAvailable();
	}

	public boolean isWifi() {
		return NetworkUtils.isWifi(getActivity());
	}

	/**
	 * "int_date" is always set; "String_date" is added only for a non-empty key, so the service
	 * sees no key for null or "".
	 */
	public void startService(int type, String key) {
		Intent intent = new Intent("com.lanvirio.android.service.date.load");
		Bundle bundle = new Bundle();
		bundle.putInt("int_date", type);
		if (!TextUtils.isEmpty(key)) {
			bundle.putString("String_date", key);
		}
		intent.putExtras(bundle);
		mContext.startService(intent);
	}

	/**
	 * Same as the two-argument form, plus "entity_date" when the object is non-null.
	 */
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
		mContext.startService(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mContext.unregisterReceiver(receiver);
	}

	/**
	 * Forwards every broadcast with the reply action without filtering, so backDate also sees
	 * replies to requests made by other screens that registered the same action.
	 */
	private class PolBroadCastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			backDate(intent);
		}

	}

	protected abstract void backDate(Intent intent);
}
