/*
 * Feedback box screen built on a plain Activity rather than BaseActivity. onCreate sets the
 * layout, binds the views, writes the current time into a label and attaches the send handler.
 * Sending reads the trimmed text into _neirong and prints it to standard output.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;

import java.text.SimpleDateFormat;
import java.util.Date;

//意见箱那里的
public class WoYouYiJian_MainActivity extends Activity {

	TextView mBiaoTi_txt;
	TextView mDangQianShiJian_txt;
	TextView mFaSong_txt;
	EditText mNeiRong_txt;
	
	ListView mList;
	String _neirong;		//得到输入的内容
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_woyouyijian);
		
		// Must come first: initData and initListener both dereference the views bound here.
		initView();
		initData();
		initListener();
	}
	
	private void initView() {
		mBiaoTi_txt = (TextView) findViewById(R.id.woyouyijian_biaoti);
		mDangQianShiJian_txt = (TextView) findViewById(R.id.woyouyijian_dangqianshijian);
		mFaSong_txt = (TextView) findViewById(R.id.woyouyijian_fasong);
		mNeiRong_txt = (EditText) findViewById(R.id.woyouyijian_neirong);
		
		mList = (ListView) findViewById(R.id.woyouyijian_list);
	}
	
	private void initData(){
		// Uses a 24-hour clock; the timestamp is taken once, so the label stays at the moment the
		// screen opened.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");       
		Date curDate = new Date(System.currentTimeMillis()); //获取当前时间       
		String dateText = formatter.format(curDate);
		
		mDangQianShiJian_txt.setText(dateText);
		
	}
	
	private void initListener() {
		mFaSong_txt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leading and trailing whitespace is dropped, so blank input becomes an empty
				// string.
				_neirong = mNeiRong_txt.getText().toString().trim();
				System.out.println(">>>>>>>>得到输入的内容："+_neirong);
			}
		});
	}
	
	
}
