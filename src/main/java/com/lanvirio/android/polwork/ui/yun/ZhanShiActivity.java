/*
 * Shows job-seeker information on BaseActivity. initView sets the title, binds a phone icon and a
 * date label, and fills the label with today's date. initListener makes the icon start a phone
 * call.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

//招聘完成之后的页面（找到我那里的求职信息那里）
public class ZhanShiActivity extends BaseActivity {

	TextView mDangQianShiJian;   //当前时间

	ImageView mphone_img;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_zhanshi);
		
		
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
		initBar_back("求职信息");
		
		mphone_img=(ImageView)findViewById(R.id.content_dadianhua);
		mDangQianShiJian = (TextView) findViewById(R.id.woyaoqiuzhi_zhanshi_dangqianshijian_txt);
		
		
		// Runs only after mDangQianShiJian is bound above, since upDateView writes into it.
		upDateView();
	}
	
	private void upDateView() {
		// Date only, without the time of day.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");       
		Date curDate = new Date(System.currentTimeMillis()); //获取当前时间       
		String dateText = formatter.format(curDate);
		
		mDangQianShiJian.setText(dateText);
	}

	@Override
	public void initListener() {
		// mphone_img is assigned in initView, so that must run before this.
		mphone_img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Uri mUri=Uri.parse("tel:10000000000");
				// ACTION_CALL with a tel: Uri asks the system to place the call directly, rather
				// than opening the dialer as ACTION_DIAL would.
				Intent intent=new Intent(android.content.Intent.ACTION_CALL,mUri);
				startActivity(intent);
				
			}
		});
		
	}


}
