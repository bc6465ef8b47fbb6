/*
 * Second registration step on BaseActivity. initView binds the password, confirm-password and
 * email inputs, their label views and a submit control. Submitting opens ZhuCeActivity_XinXi
 * through UIUtil without reading or comparing the inputs, so nothing typed here reaches the next
 * screen.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.UIUtil;

//注册成功那里
public class ZhuCeActivity_ZhuCeChengGong extends BaseActivity {

	EditText mMiMa_edit;		//密码输入
	EditText mQueRenMiMa_edit;	//确认密码输入
	EditText mYouXiang_edit;	//邮箱输入
	TextView mQueRenTiJiao_btn;	//确认提交
	TextView mMiMa_img;
	TextView mQueRenMiMa_img;
	TextView mYouXiang_img;
	
	//string
	String _mima;
	String _querenmima;
	String _youxiang;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_zhucechenggong);
		
		
	}

	@Override
	protected void backDate(Intent data) {
		
	}

	@Override
	public void initDate() {
		
	}

	@Override
	public void initAnim() {
		
	}

	@Override
	public void initView() {
		// Same title as the first registration screen, so both steps read as one flow.
		initBar_back("注册");
		
		mQueRenTiJiao_btn = (TextView) findViewById(R.id.zhucechenggong_querentijiao_btn);
		
		mMiMa_edit = (EditText) findViewById(R.id.zhucechenggong_mima_edit);
		mQueRenMiMa_edit = (EditText) findViewById(R.id.zhucechenggong_querenmima_edit);
		mYouXiang_edit = (EditText) findViewById(R.id.zhucechenggong_youxiang_edit);
		
		mMiMa_img = (TextView) findViewById(R.id.zhucechenggong_mima_img);		//密码
		mQueRenMiMa_img = (TextView) findViewById(R.id.zhucechonggong_querenmima_img);	//确认密码
		mYouXiang_img = (TextView) findViewById(R.id.zhucechenggong_youxiang_img);	//邮箱
	}

	@Override
	public void initListener() {
		// mQueRenTiJiao_btn is bound in initView, which must run before this.
		mQueRenTiJiao_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//确认提交后直接跳转到查看注册信息的那个页面
				UIUtil.startUI_notFinish(ZhuCeActivity_ZhuCeChengGong.this, ZhuCeActivity_XinXi.class);
			}
		});
		
		
	}

}
