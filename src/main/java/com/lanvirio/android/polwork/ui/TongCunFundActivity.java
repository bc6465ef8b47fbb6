/*
 * Shows one village's fund records for the WoZiJinInfo passed in the intent under "entity_date".
 * initDate asks for the first page through startService with SER_TONGCUNZIJIN and reads the
 * ChanKanTongCunInfo that save holds at that moment. initView binds that list to a TongCunAdapter.
 * backDate later replaces the list and the header totals when a result for the same service comes
 * back, and the search button swaps in name-search results from WoZiJinServer. currentWoZiJin,
 * tongCunZiJinInfos and tongCunAdapter are shared across these steps, so initDate must run before
 * initView.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.WoZiJinInfo;
import com.lanvirio.android.polwork.entity.test.ChanKanTongCunInfo;
import com.lanvirio.android.polwork.net.server.CommentServer;
import com.lanvirio.android.polwork.net.server.WoZiJinServer;
import com.lanvirio.android.polwork.ui.adapter.TongCunAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolService;

public class TongCunFundActivity extends BaseActivity {
	private TextView tv_title;
	private TextView tv_quyu;
	private TextView tv_allnum;
	private TextView tv_num;
	private TextView tv_money;
	private TextView tv_search;
	private ListView lv_info;
	private TongCunAdapter tongCunAdapter;
	private EditText et_search;
	/**
	 * Sent as a string: the initial load passes "0" and the search passes page + 1, that is "1".
	 */
	private int page = 0;
	/**
	 * Read from the intent; an empty WoZiJinInfo replaces a missing one, so later getCun and
	 * getZjmgid calls always have an object.
	 */
	private WoZiJinInfo currentWoZiJin;

	/**
	 * Must be non-null by the time initView runs, because its getTongCunZiJinInfo list seeds the
	 * adapter.
	 */
	ChanKanTongCunInfo tongCunZiJinInfos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_tong);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_tong_cun_fund, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void backDate(Intent data) {
		if (data != null) {
			// Only results tagged with the fund-service code are handled; a missing extra yields
			// -1 and is ignored.
			if (data.getIntExtra("int_date", -1) == PolService.SER_TONGCUNZIJIN) {
				// The service result is reread from save rather than from the intent; both counts
				// get the household suffix 户, and the price string is shown unchanged.
				tongCunZiJinInfos = save.getTongCunZiJinInfos();
				tongCunAdapter.upDateList(tongCunZiJinInfos
						.getTongCunZiJinInfo());
				tv_title.setText(tongCunZiJinInfos.getZimingcheng());
				tv_quyu.setText(tongCunZiJinInfos.getZijigou());
				tv_allnum.setText(tongCunZiJinInfos.getBcnums() + "户");
				tv_num.setText(tongCunZiJinInfos.getBznums() + "户");
				tv_money.setText(tongCunZiJinInfos.getBzprices());
			}
		}
	}

	@Override
	public void initDate() {
		currentWoZiJin = (WoZiJinInfo) getIntent().getSerializableExtra(
				"entity_date");
		if (currentWoZiJin == null) {
			showToast("错误信息");
			currentWoZiJin = new WoZiJinInfo();
		}

		// What save holds right after this call may be an earlier cached result; the fresh result
		// is applied later in backDate.
		this.startService(PolService.SER_TONGCUNZIJIN, page + "", currentWoZiJin);
		tongCunZiJinInfos = save.getTongCunZiJinInfos();

	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		// A null or empty village name gives an empty title; otherwise the village name is
		// followed by the 村民资金 suffix.
		String title = TextUtils.isEmpty(currentWoZiJin.getCun()) ? "" : currentWoZiJin.getCun() + "村民资金";
		initBar_back(title);
		tv_title = (TextView) findViewById(R.id.title);
		tv_quyu = (TextView) findViewById(R.id.quyu);
		tv_allnum = (TextView) findViewById(R.id.tont_tv_allnum);
		tv_num = (TextView) findViewById(R.id.tont_tv_num);
		tv_money = (TextView) findViewById(R.id.tont_tv_money);
		tv_search = (TextView) findViewById(R.id.tont_tv_search);
		lv_info = (ListView) findViewById(R.id.tonl_lv_hall);

		tongCunAdapter = new TongCunAdapter(this, R.layout.act_tong_list_item,
				tongCunZiJinInfos.getTongCunZiJinInfo());
		lv_info.setAdapter(tongCunAdapter);

		et_search = (EditText) findViewById(R.id.tone_et_name);

	}

	@Override
	public void initListener() {
		tv_search.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// An empty field only shows a prompt and sends nothing; otherwise the query
				// carries the village, the zjmgid and page "1".
				String searh_name = et_search.getText().toString();
				if (TextUtils.isEmpty(searh_name)) {
					showToast("请输入要查询的人的姓名");
				} else {
					WoZiJinServer.loadTongCunZiJinSearch(
							currentWoZiJin.getCun(), searh_name,
							currentWoZiJin.getZjmgid(), (page + 1) + "",
							new CommentServer.OnTongCunZiJinListener() {

								@Override
								public void onTongCunZiJin(
										ChanKanTongCunInfo searchInfos) {
									// A null result leaves the current list as it is instead of
									// clearing it.
									if (searchInfos != null
											&& tongCunAdapter != null) {
										tongCunAdapter.upDateList(searchInfos
												.getTongCunZiJinInfo());
									}
								}
							});
				}
			}
		});

	}

}
