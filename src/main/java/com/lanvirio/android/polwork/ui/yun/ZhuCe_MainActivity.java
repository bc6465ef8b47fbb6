/*
 * Registration screen on BaseActivity. initView binds inputs for name, ID number, phone number and
 * verification code, their label views and two buttons. Pressing register sends the four trimmed
 * inputs through ZhuCeServer.loadzhuce. The Boolean result either shows a success toast and opens
 * ZhuCeActivity_ZhuCeChengGong or shows a failure toast. The get-code button has an empty handler.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.ZhuCeServer;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.UIUtil;

//注册界面
public class ZhuCe_MainActivity extends BaseActivity {

	LinearLayout mCun_linear;
	LinearLayout mZhen_linear;
	TextView mHuoQuYanZhengMa_btn;
	TextView mZhuCe_btn;
	
	EditText mXingMing_edit;
	EditText mShenFenZheng_edit;
	EditText mShouJiHaoMa_edit;
	EditText mYanZhengMa_edit;
	
	TextView mXingMing_img;
	TextView mShenFenZheng_img;
	TextView mShouJiHaoMa_img;
	TextView mYanZhengMa_img;
	
	TextView mJuZhuDi_img;
	
	String _xingming;
	String _shenfenzheng;
	String _shoujihaoma;
	String _yanzhengma;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_zhuce_main);
		
		
	}
	
	
	private void initData() {
		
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
		initBar_back("注册");
		
		// Both buttons are TextViews, and their click handlers are attached in initListener after
		// this binding.
		mHuoQuYanZhengMa_btn = (TextView) findViewById(R.id.zhuce_huoquyanzhengma_btn);
		mZhuCe_btn = (TextView) findViewById(R.id.zhuce_btn);
		
		mXingMing_edit = (EditText) findViewById(R.id.zhuce_xingming_edit);		//姓名
		mShenFenZheng_edit = (EditText) findViewById(R.id.zhuce_shenfenzheng_edit);	//身份证号
		mShouJiHaoMa_edit = (EditText) findViewById(R.id.zhuce_shoujihaoma_edit);	//手机号码
		mYanZhengMa_edit = (EditText) findViewById(R.id.zhuce_yanzhengma_edit);		//验证码
		
		mXingMing_img = (TextView) findViewById(R.id.zhuce_xingming_img);		//姓名
		mShenFenZheng_img = (TextView) findViewById(R.id.zhuce_shenfenzheng_img);	//身份证号
		mShouJiHaoMa_img = (TextView) findViewById(R.id.zhuce_shoujihaoma_img);	//手机号码
		mYanZhengMa_img = (TextView) findViewById(R.id.zhuce_yanzhengma_img);		//验证码
		

	}

	@Override
	public void initListener() {
		
		// Tapping get-code currently does nothing.
		mHuoQuYanZhengMa_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		
		//点击了注册按钮后
		mZhuCe_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//获取一下所有输入的内容
				_xingming = mXingMing_edit.getText().toString().trim();
				_shenfenzheng = mShenFenZheng_edit.getText().toString().trim();
				_shoujihaoma =  mShouJiHaoMa_edit.getText().toString().trim();
				_yanzhengma = mYanZhengMa_edit.getText().toString().trim();
				
				//请求网络
				ZhuCeServer.loadzhuce(_yanzhengma, _xingming, _shenfenzheng, _shoujihaoma, new CommentServer.OnZhuCeListener() {
					
					@Override
					public void onZhuCe(Boolean iszhuceok) {
						// True shows the success toast and moves to the next step, leaving the
						// next screen to start empty.
						if (iszhuceok) {
							showToast("注册成功");
							//成功后就跳转即可，不用回传任何数据
							UIUtil.startUI_notFinish(ZhuCe_MainActivity.this, ZhuCeActivity_ZhuCeChengGong.class);
						}else {
							// On false the user stays on this form with its inputs intact and can
							// resend.
							showToast("注册失败，请认真核对短信验证码");
						}
					}
				});
			}
		});
		
		
		
		
	}

}
