/*
 * User information screen on BaseActivity. initView sets the title and binds seven text labels for
 * name, gender, birth date, ID number, address, phone and email, plus a logout control.
 * initListener attaches a click handler to that control that only prints a marker to standard
 * output; nothing here fills the labels.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

//用户信息页面
public class ZhuCeActivity_XinXi extends BaseActivity {

	TextView mXingMing_txt;
	TextView mXingBie_txt;
	TextView mChuShengRiQi_txt;
	TextView mShenFenZhengHao_txt;
	TextView mJuZhuDi_txt;
	TextView mLianXiFangShi_txt;
	TextView mYouXiang_txt;
	TextView mZhuXiao_btn;

	String _xingming;
	String _xingbie;
	String _chushengriqi;
	String _shenfenzhenghao;
	String _juzhudi;
	String _lianxifangshi;
	String _youxiang;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_zhuc_xinxi);
		
		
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
		initBar_back("用户信息");
		
		mXingMing_txt = (TextView) findViewById(R.id.zhuce_xinxi_xingming_txt);
		mXingBie_txt = (TextView) findViewById(R.id.zhuce_xinxi_xingbie_txt);
		mChuShengRiQi_txt = (TextView) findViewById(R.id.zhuce_xinxi_riqi_txt);
		mShenFenZhengHao_txt = (TextView) findViewById(R.id.zhuce_xinxi_shenfenzheng_txt);
		mJuZhuDi_txt = (TextView) findViewById(R.id.zhuce_xinxi_dizhi_txt);
		mLianXiFangShi_txt = (TextView) findViewById(R.id.zhuce_xinxi_dianhuhaoma_txt);
		mYouXiang_txt = (TextView) findViewById(R.id.zhuce_xinxi_youxiang_txt);
		// A TextView acting as a button; initListener attaches its handler, so initView must run
		// first.
		mZhuXiao_btn = (TextView) findViewById(R.id.zhuce_xinxi_zhuxiao_btn);
	}

	@Override
	public void initListener() {
		mZhuXiao_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only prints; no session or stored data is touched here.
				System.out.println(">>>>>>>注销");
				
			}
		});
		
	}
	

}
