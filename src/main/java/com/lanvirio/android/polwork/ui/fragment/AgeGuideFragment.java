/*
 * Lists guide entries fetched through PolService and opens a detail screen for the tapped one.
 * initDate sends the request and prepares an empty list, initView binds that list to the ListView,
 * and backDate swaps in the loaded data when the service reports back.
 */
package com.lanvirio.android.polwork.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_List_QuanChengDaiLi;
import com.lanvirio.android.polwork.ui.ZhiSDetActivity;
import com.lanvirio.android.polwork.ui.adapter.yun.Adapter_List_QuanChengDaiLi;
import com.lanvirio.android.polwork.ui.tools.BaseFragment;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class AgeGuideFragment extends BaseFragment {
	private ListView lv_guide;
	private Adapter_List_QuanChengDaiLi guideAdapter;
	private List<Model_List_QuanChengDaiLi> model_list_banshizhinan;

	@Override
	protected void backDate(Intent intent) {
		if (null != intent) {
			// The service names the finished request in the int_date extra; the default -1 matches
			// no request.
			int dataInt = intent.getIntExtra("int_date", -1);
			if (dataInt == PolService.SER_QUANCHENGDAILI_BANSHIZHINAN) {
				// Both the field and the adapter's list are replaced, so the click handler's
				// position still lines up with what the list shows.
				model_list_banshizhinan = save.getQcdlBanShiZhiNan();
				guideAdapter.upDateList(model_list_banshizhinan);
			}
		}

	}

	@Override
	protected View toCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.frag_age_guide, null);
	}

	@Override
	public void initDate() {
		startService(PolService.SER_QUANCHENGDAILI_BANSHIZHINAN, null);
		// The adapter built in initView takes this list, so it has to exist by then.
		model_list_banshizhinan = new ArrayList<Model_List_QuanChengDaiLi>();

	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		lv_guide = (ListView) findViewById(R.id.guil_lv_guide);
		guideAdapter = new Adapter_List_QuanChengDaiLi(mContext,
				R.layout.item_list_woyaobanshi, model_list_banshizhinan);
		lv_guide.setAdapter(guideAdapter);
	}

	@Override
	public void initListener() {
		lv_guide.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Passes the tapped entry's id to ZhiSDetActivity.
				UIUtil.startUI(mContext, ZhiSDetActivity.class, false, model_list_banshizhinan.get(position).getId());
			}
		});
	}

}
