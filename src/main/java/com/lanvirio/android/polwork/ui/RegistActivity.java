/*
 * Collects a person's registration details and forwards them to XinXiActivity. Four fields are
 * typed in, and gender is chosen from a small popup that writes "男" or "女" into a text view. The
 * save button re-reads every field through initDate before checking them. Only when all six
 * trimmed values are non-empty are they put into an intent; otherwise a toast asks the user to
 * complete the information.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;

public class RegistActivity extends BaseActivity {
	LinearLayout mXingBie_linear,mRiQi_linear;
	TextView mXingBie_txt,mRiQi_txt,mBaoCun_txt;
	ImageView mXingBie_img,mRiQi_img;
	EditText mXingMing_edit,mShenFenZheng_edit,mDiZhi_edit,mDianHuaHaoMa_edit;
	private View view_xingbie;
	private PopupWindow popupWindow_xingbie;
	/**
	 * Trimmed snapshots of the six inputs, refreshed by each initDate call once the views are
	 * bound; the save handler checks each one for emptiness.
	 */
	String _xingming,_xingbie,_riqi,_shenfenzheng,
	_juzhudi,_lianxifangshi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_main);
		
	}

	@Override
	protected void backDate(Intent arg0) {

	}

	@Override
	public void initDate() {
		// The views exist only after initView; save reads the values again when it is tapped.
		if (mXingMing_edit == null) {
			return;
		}
		_xingming=mXingMing_edit.getText().toString().trim();
		_xingbie=mXingBie_txt.getText().toString().trim();
		_riqi=mRiQi_txt.getText().toString().trim();
		_shenfenzheng=mShenFenZheng_edit.getText().toString().trim();
		_juzhudi=mDiZhi_edit.getText().toString().trim();
		_lianxifangshi=mDianHuaHaoMa_edit.getText().toString().trim();
		// Each read logs all six values to standard output.
		System.out.println(">>>>>>>姓名："+_xingming+"性别："+_xingbie+"出生日期："+_riqi+
				"身份证："+_shenfenzheng+"地址："+_juzhudi+"电话号码:"+_lianxifangshi);
		
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		mXingMing_edit=(EditText) findViewById(R.id.wodeziliao_luru_xingming);
		mShenFenZheng_edit=(EditText) findViewById(R.id.wodeziliao_luru_shenfenzheng);
		mDiZhi_edit=(EditText) findViewById(R.id.wodeziliao_luru_jiatingzhuzi);
		mDianHuaHaoMa_edit=(EditText) findViewById(R.id.wodeziliao_luru_dianhuahaoma);
		
		mXingBie_txt=(TextView) findViewById(R.id.wodeziliao_luru_xingbie);
		mRiQi_txt=(TextView) findViewById(R.id.wodeziliao_luru_riqi);
		mBaoCun_txt=(TextView) findViewById(R.id.wodeziliao_luru_baocun);
		
		mXingBie_linear=(LinearLayout) findViewById(R.id.wodeziliao_luru_xingbie_linear);
		mRiQi_linear=(LinearLayout) findViewById(R.id.wodeziliao_luru_riqi_linear);
		//性别布局监听
		mXingBie_linear.setOnClickListener(new View.OnClickListener() {
			
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View view) {
				LayoutInflater inflater_xingbie=LayoutInflater.from(RegistActivity.this);
				view_xingbie=inflater_xingbie.inflate(R.layout.popupwindow_xingbie, null);
				// A fresh layout and popup are created on every tap. Touches outside close it, and
				// setFocusable(true) replaces the false passed to the constructor.
				popupWindow_xingbie=new PopupWindow(view_xingbie,LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,false);
				popupWindow_xingbie.setBackgroundDrawable(new BitmapDrawable());
				popupWindow_xingbie.setOutsideTouchable(true);
				popupWindow_xingbie.setFocusable(true);
				if (popupWindow_xingbie.isShowing()) {
					popupWindow_xingbie.dismiss();
				}else {
					popupWindow_xingbie.showAsDropDown(view);
				}
				// The choice listeners are attached after the popup is shown, which works because
				// they only act on later taps; each one writes its label into mXingBie_txt and
				// closes the popup.
				TextView nan=(TextView) view_xingbie.findViewById(R.id.popupwindow_xingbie_nan);
				nan.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						System.out.println(">>>>>>>选择了男");
						mXingBie_txt.setText("男");
						popupWindow_xingbie.dismiss();
					}
				});
				TextView nv=(TextView) view_xingbie.findViewById(R.id.popupwindow_xingbie_nv);
				nv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View view) {
						System.out.println(">>>>>>>选择了女");
						mXingBie_txt.setText("女");
						popupWindow_xingbie.dismiss();
					}
				});
				
			}
		});
		
		//出生日期布局监听
		mRiQi_linear.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
	}

	@Override
	public void initListener() {
		mBaoCun_txt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// initDate runs first so that the check below sees the current text, not the
				// values from when the screen opened.
				initDate();
				// 任一项为空时提示完善信息
				if (!_xingming.equals("")&&!_xingbie.equals("")
						&&!_riqi.equals("")&&!_shenfenzheng.equals("")
						&&!_juzhudi.equals("")&&!_lianxifangshi.equals("")) {
					// Each value travels under its own extra key; for example, the birth date from
					// mRiQi_txt goes under "chushengriqi".
					Intent intent=new Intent(RegistActivity.this,XinXiActivity.class);
					intent.putExtra("xingming", _xingming);
					intent.putExtra("xingbie", _xingbie);
					intent.putExtra("chushengriqi", _riqi);
					intent.putExtra("shenfenzheng", _shenfenzheng);
					intent.putExtra("juzhudi", _juzhudi);
					intent.putExtra("lianxifangshi", _lianxifangshi);
					startActivity(intent);
				}else {
					Toast.makeText(RegistActivity.this, "请完善您的信息...", Toast.LENGTH_SHORT).show();
				}
			}

			
		});
	}

}
