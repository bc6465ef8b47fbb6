/*
 * Job-posting content screen: onCreate only inflates the zhaogongyixi_content layout, with no view
 * binding or logic.
 */
package com.lanvirio.android.polwork.ui.yun;

import android.app.Activity;
import android.os.Bundle;

import com.lanvirio.android.polwork.R;

//招工信息的内容
public class ZhaoGongXinXi_Content extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zhaogongyixi_content);
	}

}
