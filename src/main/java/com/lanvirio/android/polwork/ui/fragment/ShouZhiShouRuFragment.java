/*
 * Turns the expense tab into the income tab. It swaps in the income adapter on the same list and
 * handles the month-list answer itself, passing every other answer to the expense fragment.
 */
package com.lanvirio.android.polwork.ui.fragment;

import android.content.Intent;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.ui.adapter.yun.Adapter_ShouZhiShouRu;
import com.lanvirio.android.polwork.ui.tools.PolService;

/**
 * 财务收支（收入）: the twin of the expense tab, on the same month list and layouts, listing the
 * month's income rows and their total.
 */
public class ShouZhiShouRuFragment extends ShouZhiZhiChuFragment {

	private Adapter_ShouZhiShouRu adapter_shouru;

	@Override
	public void initView() {
		super.initView();
		adapter_shouru = new Adapter_ShouZhiShouRu(getActivity(), R.layout.list_zhichu, model_list_content);
		mZhiChuContent_list.setAdapter(adapter_shouru);
	}

	@Override
	protected void backDate(Intent intent) {
		// Only a SER_CAIWUSHOUZHI_LIST answer while showsAskedMonth() holds is handled here;
		// anything else, including a null intent, goes to the superclass.
		if (intent != null && intent.getIntExtra("int_date", -1) == PolService.SER_CAIWUSHOUZHI_LIST && showsAskedMonth()) {
			model_list_content = save.getCWSZshouru();
			adapter_shouru.upDateList(model_list_content);
			// Example: rows whose amount() gives 12.5 and 3 sum to 15.5, shown as ￥15.50; an empty
			// list shows ￥0.00.
			double heji = 0.00;
			for (int i = 0; i < model_list_content.size(); i++) {
				heji += amount(model_list_content.get(i).getSrprice());
			}
			mZhiChuHeJi_txt.setText("￥" + String.format("%.2f", heji));
		} else {
			super.backDate(intent);
		}
	}
}
