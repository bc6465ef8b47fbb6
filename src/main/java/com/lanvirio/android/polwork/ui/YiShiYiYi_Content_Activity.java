/*
 * Shows the four stages of a decision as an expandable list, with a ProgressView header above
 * them. initDate builds the four stage titles and the progress steps from the application's stage
 * list and starts the service request. initView then wires the header and the adapter, so
 * progressInfos must exist before initView runs. When backDate receives the SER_MINZHUJUECE
 * result, it splits each stage's comma string into one Model_list_content, giving every stage
 * exactly one child. Until then model_list_jieguo stays null and every stage shows no children.
 */
package com.lanvirio.android.polwork.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.Model_jindu_lc;
import com.lanvirio.android.polwork.entity.Model_list_content;
import com.lanvirio.android.polwork.entity.Model_list_title;
import com.lanvirio.android.polwork.entity.test.Model_MingZhuJueCe;
import com.lanvirio.android.polwork.ui.adapter.yun.JinDuAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.util.TimeUtil;
import com.lanvirio.android.polwork.view.views.view.PinnedHeaderExpandableListView;
import com.lanvirio.android.polwork.view.views.view.ProgressInfo;
import com.lanvirio.android.polwork.view.views.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity and its inner adapter share state: model_list_jindu sets the group count, and
 * model_list_jieguo, indexed by the same group position, supplies the children.
 */
public class YiShiYiYi_Content_Activity extends BaseActivity implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

	private PinnedHeaderExpandableListView expandableListView;
	private MyexpandableListAdapter adapter_content;
	private LinearLayout layout_list_head_content;
	/**
	 * Four stage titles, built once in initDate; its size drives both the adapter's group count
	 * and the loop in backDate.
	 */
	private ArrayList<Model_list_title> model_list_jindu;
	/**
	 * One list per stage, in the same order as model_list_jindu, each holding a single entry; null
	 * until the record arrives.
	 */
	private ArrayList<List<Model_list_content>> model_list_jieguo;
	private ProgressView pro_v;
	private Model_MingZhuJueCe model_mingZhuJueCes;
	/**
	 * Titles for groups 0 to 3: group 0 is filled from the zhibu string, 1 from liangwei, 2 from
	 * dangyuan and 3 from cunmin.
	 */
	String minzhujueceTitle[] = {"支部(村居委)提议情况", "两委会商议情况", "党员议事大会审批情况", "村(居)民会议或村(居)民代表大会决议情况",};
	private JinDuAdapter adapter;
	/**
	 * Steps shown by the header's ProgressView, one per entry of the application's stage list.
	 */
	private List<ProgressInfo> progressInfos;
	private List<Model_jindu_lc> jindu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.activity_yishiyiyi_content);
	}

	private void initData() {
	}

	@Override
	protected void backDate(Intent data) {

		// A null intent carries nothing to handle, so it is ignored; an intent without int_date
		// reads as -1 and matches no case.
		if (data == null) {
			return;
		}
		switch (data.getIntExtra("int_date", -1)) {
			case PolService.SER_MINZHUJUECE://明知决策标志
				model_mingZhuJueCes = save.getYsyyMinZhuJueCe();
				// No record came (no network): the stages stay without details.
				if (model_mingZhuJueCes.getZhibu() == null) {
					break;
				}
				model_list_jieguo = new ArrayList<>();
				// Builds one child list per stage; the index picks which of the four comma strings
				// feeds it, and any index past 2 uses cunmin. Each string must split into at least
				// 11 fields, because indexes 0 to 10 are read in a fixed order onto the setters
				// from setZhuchiren to setJielun.
				for (int i = 0; i < model_list_jindu.size(); i++) {
					ArrayList<Model_list_content> model_list_temp;
					if (i == 0) {
						model_list_temp = new ArrayList<>();
						Model_list_content model_jieguo = new Model_list_content();
						String zhibu = model_mingZhuJueCes.getZhibu();
						// keep trailing empty fields so all 11 entries exist
						String temp_zhibu[] = zhibu.split(",", -1);
						model_jieguo.setZhuchiren(temp_zhibu[0]);
						model_jieguo.setXiangmuren(temp_zhibu[1]);
						model_jieguo.setShijian(temp_zhibu[2]);
						model_jieguo.setDidian(temp_zhibu[3]);
						model_jieguo.setYingdao(temp_zhibu[4]);
						model_jieguo.setShidao(temp_zhibu[5]);
						model_jieguo.setHuiyineirong(temp_zhibu[6]);
						model_jieguo.setZancheng(temp_zhibu[7]);
						model_jieguo.setFandui(temp_zhibu[8]);
						model_jieguo.setQiquan(temp_zhibu[9]);
						model_jieguo.setJielun(temp_zhibu[10]);
						model_list_temp.add(model_jieguo);
					} else if (i == 1) {
						model_list_temp = new ArrayList<>();
						Model_list_content model_jieguo = new Model_list_content();
						String liangwei = model_mingZhuJueCes.getLiangwei();
						// With limit -1, a string such as "a,b,,,,,,,,," yields 11 entries; the
						// default split would drop the trailing empties and leave 2, so reading
						// index 2 would throw.
						String temp_liangwei[] = liangwei.split(",", -1);
						model_jieguo.setZhuchiren(temp_liangwei[0]);
						model_jieguo.setXiangmuren(temp_liangwei[1]);
						model_jieguo.setShijian(temp_liangwei[2]);
						model_jieguo.setDidian(temp_liangwei[3]);
						model_jieguo.setYingdao(temp_liangwei[4]);
						model_jieguo.setShidao(temp_liangwei[5]);
						model_jieguo.setHuiyineirong(temp_liangwei[6]);
						model_jieguo.setZancheng(temp_liangwei[7]);
						model_jieguo.setFandui(temp_liangwei[8]);
						model_jieguo.setQiquan(temp_liangwei[9]);
						model_jieguo.setJielun(temp_liangwei[10]);
						model_list_temp.add(model_jieguo);
					} else if (i == 2) {
						model_list_temp = new ArrayList<>();
						Model_list_content model_jieguo = new Model_list_content();
						String dangyuan = model_mingZhuJueCes.getDangyuan();
						String temp_dangyuan[] = dangyuan.split(",", -1);
						model_jieguo.setZhuchiren(temp_dangyuan[0]);
						model_jieguo.setXiangmuren(temp_dangyuan[1]);
						model_jieguo.setShijian(temp_dangyuan[2]);
						model_jieguo.setDidian(temp_dangyuan[3]);
						model_jieguo.setYingdao(temp_dangyuan[4]);
						model_jieguo.setShidao(temp_dangyuan[5]);
						model_jieguo.setHuiyineirong(temp_dangyuan[6]);
						model_jieguo.setZancheng(temp_dangyuan[7]);
						model_jieguo.setFandui(temp_dangyuan[8]);
						model_jieguo.setQiquan(temp_dangyuan[9]);
						model_jieguo.setJielun(temp_dangyuan[10]);
						model_list_temp.add(model_jieguo);
					} else {
						model_list_temp = new ArrayList<>();
						Model_list_content model_jieguo = new Model_list_content();
						String cunmin = model_mingZhuJueCes.getCunmin();
						String temp_cunmin[] = cunmin.split(",", -1);
						model_jieguo.setZhuchiren(temp_cunmin[0]);
						model_jieguo.setXiangmuren(temp_cunmin[1]);
						model_jieguo.setShijian(temp_cunmin[2]);
						model_jieguo.setDidian(temp_cunmin[3]);
						model_jieguo.setYingdao(temp_cunmin[4]);
						model_jieguo.setShidao(temp_cunmin[5]);
						model_jieguo.setHuiyineirong(temp_cunmin[6]);
						model_jieguo.setZancheng(temp_cunmin[7]);
						model_jieguo.setFandui(temp_cunmin[8]);
						model_jieguo.setQiquan(temp_cunmin[9]);
						model_jieguo.setJielun(temp_cunmin[10]);
						model_list_temp.add(model_jieguo);
					}
					// Added at index i, so model_list_jieguo.get(groupPosition) lines up with the
					// title at the same position.
					model_list_jieguo.add(model_list_temp);
				}
				// A stage opened before the record arrived shows it now.
				adapter_content.notifyDataSetChanged();
				break;
		}
	}

	@Override
	public void initDate() {
		// Built before the list is shown, because getGroupCount reads its size.
		model_list_jindu = new ArrayList<Model_list_title>();
		for (int i = 0; i < 4; i++) {
			Model_list_title model_jindu = new Model_list_title();
			model_jindu.setTitle(minzhujueceTitle[i]);
			model_list_jindu.add(model_jindu);
		}
		String yishiyiyiId = getIntent().getStringExtra("String_date");

		// Asks the service for the record; backDate handles an intent whose int_date equals this
		// same SER_MINZHUJUECE code.
		startService(PolService.SER_MINZHUJUECE, null);
		// Placeholder that keeps the field non-null until backDate replaces it with the stored
		// record.
		model_mingZhuJueCes = new Model_MingZhuJueCe();

		progressInfos = new ArrayList<>();
		jindu = new ArrayList<>();
		jindu = PolApplication.getInstance().getYiShiYiYiJinDuTiaoInfos();
		// Each stage yields one ProgressInfo, in list order; only entries with status "1" get a
		// formatted time. Appending "000" to the seconds value before parsing turns it into
		// milliseconds, e.g. "1500000000" becomes 1500000000000.
		for (int i = 0; i < jindu.size(); i++) {
			if (jindu.get(i).getStatus().equals("1")) {
				progressInfos.add(new ProgressInfo(jindu.get(i).getMc(), TimeUtil.getTime_yun_h(Long.valueOf(jindu.get(i).getTime() + "000"))));
			} else {
				// Any other status keeps the step name but shows an empty time.
				progressInfos.add(new ProgressInfo(jindu.get(i).getMc(), ""));
			}
		}


	}

	@Override
	public void initAnim() {
	}

	@Override
	public void initView() {
		initBar_back("一事一议");
		expandableListView = (PinnedHeaderExpandableListView) findViewById(R.id.yishiyiyi_content_expandablelist);
		adapter_content = new MyexpandableListAdapter(this);
		// Inflated with no parent, because the list view takes it over as a header.
		layout_list_head_content = (LinearLayout) getLayoutInflater().inflate(R.layout.content_head, null);
		pro_v = (ProgressView) layout_list_head_content.findViewById(R.id.yishiyiyi_list_jindu);
		// The header is added before setAdapter, which older ListView versions require.
		expandableListView.addHeaderView(layout_list_head_content);

		expandableListView.setAdapter(adapter_content);
		pro_v.setStyle(ProgressView.Style.PER_2F);
		// Reads progressInfos, so initDate must already have filled it.
		pro_v.setDate(progressInfos);
	}

	@Override
	public void initListener() {
		expandableListView.setOnChildClickListener(this);
		expandableListView.setOnGroupClickListener(this);
	}

	/**
	 * Returning false lets the list expand and collapse the group itself.
	 */
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		return false;
	}

	/**
	 * Returning false leaves child clicks unhandled, so the list applies its default behaviour.
	 */
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		return false;
	}

	/**
	 * Adapts the activity's two lists: each group is a stage title and each child is one stage's
	 * parsed record.
	 */
	class MyexpandableListAdapter extends BaseExpandableListAdapter {

		private Context context;
		private LayoutInflater inflater;

		public MyexpandableListAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getGroupCount() {
			return model_list_jindu.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// model_list_jieguo is only built when the 702 result arrives in backDate; until then a
			// stage has no children.
			return model_list_jieguo == null ? 0 : model_list_jieguo.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return model_list_jindu.get(groupPosition);
		}

		/**
		 * Assumes model_list_jieguo is built; the list asks for children only where
		 * getChildrenCount returned more than zero.
		 */
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return model_list_jieguo.get(groupPosition).get(childPosition);
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		/**
		 * Ids are the positions themselves; these stay valid because the group list keeps its four
		 * entries and each group has at most one child.
		 */
		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			GroupHolder groupHolder;
			// Reuses a recycled row and its holder when one is given, and inflates
			// item_content_title only for a new row.
			if (convertView == null) {
				groupHolder = new GroupHolder();
				convertView = inflater.inflate(R.layout.item_content_title, null);
				groupHolder.shijian = (TextView) convertView.findViewById(R.id.item_content_title_txt);
				convertView.setTag(groupHolder);
			} else {
				groupHolder = (GroupHolder) convertView.getTag();
			}
			// The holder's shijian view shows the stage title.
			groupHolder.shijian.setText(model_list_jindu.get(groupPosition).getTitle());
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			ChildHolder childHolder;
			// Same holder reuse as getGroupView, caching the 11 text views of item_content_jieguo.
			if (convertView == null) {
				childHolder = new ChildHolder();
				convertView = inflater.inflate(R.layout.item_content_jieguo, null);
				childHolder.zhuchiren = (TextView) convertView.findViewById(R.id.zhuchiren);
				childHolder.xiangmuren = (TextView) convertView.findViewById(R.id.xiangmuren);
				childHolder.shijian = (TextView) convertView.findViewById(R.id.shijian);
				childHolder.didian = (TextView) convertView.findViewById(R.id.didian);
				childHolder.yingdao = (TextView) convertView.findViewById(R.id.yingdao);
				childHolder.shidao = (TextView) convertView.findViewById(R.id.shidao);
				childHolder.huiyineirong = (TextView) convertView.findViewById(R.id.content_list_neirong);
				childHolder.zhancheng = (TextView) convertView.findViewById(R.id.zancheng);
				childHolder.fandui = (TextView) convertView.findViewById(R.id.fandui);
				childHolder.qiquan = (TextView) convertView.findViewById(R.id.qiquan);
				childHolder.jieguo = (TextView) convertView.findViewById(R.id.jieguo);
				convertView.setTag(childHolder);
			} else {
				childHolder = (ChildHolder) convertView.getTag();
			}

			// Every field is rewritten on each call, so a recycled row never keeps text from
			// another stage.
			childHolder.zhuchiren.setText(model_list_jieguo.get(groupPosition).get(childPosition).getZhuchiren());
			childHolder.xiangmuren.setText(model_list_jieguo.get(groupPosition).get(childPosition).getXiangmuren());
			childHolder.shijian.setText(model_list_jieguo.get(groupPosition).get(childPosition).getShijian());
			childHolder.didian.setText(model_list_jieguo.get(groupPosition).get(childPosition).getDidian());
			childHolder.yingdao.setText(model_list_jieguo.get(groupPosition).get(childPosition).getYingdao());
			childHolder.shidao.setText(model_list_jieguo.get(groupPosition).get(childPosition).getShidao());
			childHolder.huiyineirong.setText(model_list_jieguo.get(groupPosition).get(childPosition).getHuiyineirong());
			childHolder.zhancheng.setText(model_list_jieguo.get(groupPosition).get(childPosition).getZancheng());
			childHolder.fandui.setText(model_list_jieguo.get(groupPosition).get(childPosition).getFandui());
			childHolder.qiquan.setText(model_list_jieguo.get(groupPosition).get(childPosition).getQiquan());
			childHolder.jieguo.setText(model_list_jieguo.get(groupPosition).get(childPosition).getJielun());

			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}

	class GroupHolder {
		TextView shijian;
	}

	/**
	 * One text view per field of Model_list_content; zhancheng shows getZancheng and jieguo shows
	 * getJielun.
	 */
	class ChildHolder {
		TextView zhuchiren;
		TextView xiangmuren;
		TextView shijian;
		TextView didian;
		TextView yingdao;
		TextView shidao;
		TextView huiyineirong;
		TextView zhancheng;
		TextView fandui;
		TextView qiquan;
		TextView jieguo;
	}

}
