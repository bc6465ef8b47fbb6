/*
 * Shows a login screen with two panels: one for entering a name and password, and one for a
 * one-tap login with remembered credentials. initDate reads the stored "login_ismem",
 * "login_last_name" and "login_last_pass" values, and initView uses them to pick which panel shows
 * first. Both login paths show a LoadingDialog and call UserServer.login. A non-null, non-empty
 * user is recorded in share, and the dialog's success listener then opens HomeActivity. The
 * find-password and register links open other screens and leave this one on the stack.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.dialog.LoadingDialog;
import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.UserServer;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.yun.MiMaZhaoHuiMainActivity;
import com.lanvirio.android.polwork.ui.yun.ZhuCe_MainActivity;
import com.lanvirio.android.polwork.util.TimeUtil;
import com.lanvirio.android.polwork.util.UIUtil;
import com.lanvirio.android.polwork.view.views.ButtonFlat;
import com.lanvirio.android.polwork.view.views.CheckBox;
import com.lanvirio.android.polwork.view.views.LayoutRipple;
import com.lanvirio.android.polwork.view.views.materialEdittext.MaterialEditText;

public class LoginActivity extends BaseActivity implements
View.OnClickListener {

	private MaterialEditText				et_user;
	private MaterialEditText				et_pass;
	private ButtonFlat 					btn_login;
	private LinearLayout                ll_new,ll_mem;
	private TextView						tv_new;
	private TextView						tv_mem;
	private TextView						tv_find;
	private TextView						tv_regist;
	private TextView						tv_name;
	private TextView						tv_login;
	private Animation anim_left_join;
	private Animation anim_left_out;
	private Animation anim_right_join;
	private Animation anim_right_out;
	private CheckBox						cb_mem;
	/**
	 * Typed name, captured in login() and read later by mateLogin and by the server callback.
	 */
	private String 							username;
	private String 							password;
	private LoadingDialog dialog;
	/**
	 * Last saved state of the remember checkbox; initView needs it set before it runs.
	 */
	private boolean isMem;

	/**
	 * Remembered name for the one-tap login; null when nothing was stored.
	 */
	private String user;

	private String pass;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_login);
	}


	@Override
	protected void backDate(Intent intent) {

	}

	@Override
	public void initDate() {

		isMem = share.getBoolean("login_ismem");

		// A null default means a missing name hides the remembered panel in initView.
		user = share.getString("login_last_name",null);

		pass = share.getString("login_last_pass", null);
	}

	@Override
	public void initAnim() {

		anim_left_join = AnimationUtils.loadAnimation(this, R.anim.anim_login_left_join);

		anim_left_out = AnimationUtils.loadAnimation(this, R.anim.anim_login_left_out);

		anim_right_join = AnimationUtils.loadAnimation(this, R.anim.anim_login_right_join);

		anim_right_out = AnimationUtils.loadAnimation(this, R.anim.anim_login_right_out);
	}

	@Override
	public void initView() {

		initBar("登录");

		et_user = (MaterialEditText) findViewById(R.id.loge_et_user);
		et_pass = (MaterialEditText) findViewById(R.id.loge_et_password);
		btn_login = (ButtonFlat) findViewById(R.id.logb_btn_login);

		ll_new = (LinearLayout) findViewById(R.id.logl_ll_new);
		ll_mem = (LinearLayout) findViewById(R.id.logl_ll_mem);

		tv_new = (TextView) findViewById(R.id.logt_tv_new);
		tv_mem = (TextView) findViewById(R.id.logt_tv_mem);
		tv_find = (TextView) findViewById(R.id.logt_tv_find);
		tv_regist = (TextView) findViewById(R.id.logt_tv_regist);

		tv_name = (TextView) findViewById(R.id.logt_tv_name);
		tv_login = (TextView) findViewById(R.id.logt_tv_login);

		cb_mem = (CheckBox) findViewById(R.id.logc_cb_mem);

		cb_mem.setChecked(isMem);



		// The remembered panel shows only when the flag is set and both stored values are
		// non-empty. For example, isMem true with pass removed by an unchecked login falls to the
		// new-user panel.
		if(isMem&&(!TextUtils.isEmpty(user))&&(!TextUtils.isEmpty(pass))){

			ll_new.setVisibility(View.GONE);
			ll_mem.setVisibility(View.VISIBLE);

		}else{
			ll_new.setVisibility(View.VISIBLE);
			ll_mem.setVisibility(View.GONE);
		}
	}

	@Override
	public void initListener() {

		btn_login.setOnClickListener(this);
		tv_new.setOnClickListener(this);
		tv_mem.setOnClickListener(this);
		tv_find.setOnClickListener(this);
		tv_login.setOnClickListener(this);
		tv_regist.setOnClickListener(this);

		cb_mem.setOncheckListener(new CheckBox.OnCheckListener() {

			@Override
			public void onCheck(boolean isChecked) {
				// Stored at once, whether or not a login follows; login() reads cb_mem again when
				// a login succeeds.
				share.put("login_ismem", isChecked);
			}
		});

	}

	private void setOriginRiple(final LayoutRipple lr_login) {

		// Posting waits until layout, so the child's width and height are measured. With the child
		// at x=20 and width 100, the ripple origin x is 20+50=70; before layout both would be 0.
		lr_login.post(new Runnable() {

			@Override
			public void run() {
				View child = lr_login.getChildAt(0);

				lr_login.setxRippleOrigin(ViewHelper.getX(child)+child.getWidth()/2);
				lr_login.setyRippleOrigin(ViewHelper.getY(child)+child.getHeight()/2);
				lr_login.setRippleColor(Color.parseColor("#1E88E5"));
				lr_login.setRippleSpeed(30);
			}

		});
	}

	@Override
	public void onClick(View v) {

		if(v==btn_login){

			login();

		}else if (v==tv_mem) {									//切换到新用户登录界面

			// Each animation starts before the visibility change, so the outgoing panel animates
			// out while the other one appears.
			ll_new.startAnimation(anim_right_join);

			ll_mem.startAnimation(anim_left_out);

			ll_new.setVisibility(View.VISIBLE);
			ll_mem.setVisibility(View.GONE);

		}else if(v==tv_new){									//切换到记住的用户登录界面

			ll_new.startAnimation(anim_right_out);

			ll_mem.startAnimation(anim_left_join);

			ll_new.setVisibility(View.GONE);
			ll_mem.setVisibility(View.VISIBLE);

		}else if(v == tv_find) {								//找回密码

			UIUtil.startUI_notFinish(mContext, MiMaZhaoHuiMainActivity.class);

		}else if(v == tv_login) {								//登录

			// A fresh dialog per tap replaces the field, and memLogin's callback reports to
			// whichever dialog the field holds when the reply arrives.
			dialog = new LoadingDialog(mContext);

			dialog.setLoadingTxt("正在登录...");
			dialog.setSuccessTxt("登录成功");
			dialog.setFailTxt("登录失败");

			dialog.setOnSuccessListener(new LoadingDialog.OnSuccessListener() {

				@Override
				public void onSuccess() {

					Intent intent = new Intent(mContext,HomeActivity.class);

					// CLEAR_TOP removes activities above an existing HomeActivity instead of
					// stacking a second copy.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					UIUtil.intentUi(mContext,true,intent);

				}
			});
			dialog.show();

			// Called after show(), so the dialog is already visible when the reply triggers
			// toShowFail or toShowSuccess.
			memLogin();
		}else if(v == tv_regist) {								//注册新用户

			UIUtil.startUI_notFinish(mContext, ZhuCe_MainActivity.class);

		}

	}

	/**
	 * 已注册登录用此方法登录
	 */
	private void memLogin(){

		// Sends the stored name and password unchanged. Inside the callback the parameter user
		// hides the field, which is why the field is reached through LoginActivity.this.
		UserServer.login(user, pass, new CommentServer.OnUserLoginListener() {

			@Override
			public void onLogin(User user) {

				// A null user means the request got no reply; isNull covers a reply with no usable
				// user.
				if(user == null || user.isNull()){

					dialog.toShowFail();

				}else{

					dialog.toShowSuccess();
					share.put("isLogin", true);
					share.put("login_last_time", TimeUtil.getCurrentTime());
					share.put("login_last_name", LoginActivity.this.user);
					share.setCurrentUser(user);
					// Writes back the same stored password, so the remembered login stays
					// available.
					share.put("login_last_pass", pass);
				}
			}
		});
	}



	/**
	 * 使用登录接口登录，若登录成功则跳转到主页
	 */
	private void login(){

		username = et_user.getText().toString();
		password = et_pass.getText().toString();

		// Nothing is sent and no dialog appears unless both fields are non-empty.
		if(mateLogin()){

			dialog = new LoadingDialog(mContext);

			dialog.setLoadingTxt("正在登录...");
			dialog.setSuccessTxt("登录成功");
			dialog.setFailTxt("登录失败");
			dialog.setOnSuccessListener(new LoadingDialog.OnSuccessListener() {

				@Override
				public void onSuccess() {

					Intent intent = new Intent(mContext,HomeActivity.class);

					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					UIUtil.intentUi(mContext,true,intent);
				}
			});
			dialog.show();
			//开始登录
			UserServer.login(username, password, new CommentServer.OnUserLoginListener() {

				@Override
				public void onLogin(User user) {
					if(user == null || user.isNull()){			//登录失败(无应答时user为null)

						dialog.toShowFail();

					}else{										//登录成功

						share.put("isLogin", true);
						share.put("login_last_time", TimeUtil.getCurrentTime());
						share.put("login_last_name", username);
						share.setCurrentUser(user);
						// The password is kept only for the remembered one-tap login.
						if (cb_mem.isChecked()) {
							share.put("login_last_pass", password);
						} else {
							share.remove("login_last_pass");
						}

						// Comes after every write, so anything the success listener starts finds
						// the login state already stored.
						dialog.toShowSuccess();

					}
				}
			});
		}
	}

	/**
	 * 判断合法性
	 */
	private boolean mateLogin () {

		// The first failing check sets the toast and returns false: an empty name reports the name
		// even if the password is empty too. A name made only of spaces passes, because only
		// length is checked.
		boolean isMate = false;

		if(TextUtils.isEmpty(username)){
			showToast("用户名不能为空");
		}else if(TextUtils.isEmpty(password)){
			showToast("密码不能为空");
		}else{
			isMate= true;
		}

		return isMate;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_login, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed here with no other action.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
}
