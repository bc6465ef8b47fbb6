/*
 * Shows one questionnaire, one question per screen, and hands the answers on to a result screen.
 * initDate builds three fixed surveys keyed 0, 1 and 2, each a pair of maps that take a question
 * index to its title and to its option list. upDateView picks the pair whose key equals the id of
 * the SurveyItem passed in the intent. upAnswer then draws question curIndex through
 * CpqDetAdapter, or swaps to the submit panel once curIndex is past the last question. A broadcast
 * receiver registered in onCreate moves curIndex on when an answer arrives, and the buttons step
 * back, step forward up to lastIndex, list the titles or submit the answers kept in save.
 */
package com.lanvirio.android.polwork.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.config.Constants;
import com.lanvirio.android.polwork.dialog.DetAnDialog;
import com.lanvirio.android.polwork.entity.SurveyItem;
import com.lanvirio.android.polwork.entity.TroubleItem;
import com.lanvirio.android.polwork.entity.test.CpqDetTest;
import com.lanvirio.android.polwork.ui.adapter.yun.CpqDetAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CPQDetActivity extends BaseActivity {

	/**
	 * Index of the question on screen, used as the key into curTest and curTitle; when it equals
	 * the question count, the submit panel is shown instead.
	 */
	private int curIndex = 0;
	/**
	 * Upper bound for the forward button: tv_all refuses to move while curIndex equals it, so the
	 * user can only walk forward over questions already reached by an answer.
	 */
	private int lastIndex = 0;

	/**
	 * ll_an holds the question and its options, ll_sub the submit button; upAnswer shows exactly
	 * one of them at a time.
	 */
	private LinearLayout ll_an, ll_sub;

	private TextView tv_xq;
	private TextView tv_pro;

	private TextView btn_sub;

	private ListView lv_an;

	private TextView tv_an;
	private TextView tv_all;

	private TextView tv_title;
	private TextView tv_org;
	private TextView tv_time;
	private TextView tv_cur;
	private TextView tv_content;

	private SurveyItem item;

	/**
	 * Created and registered in onCreate and unregistered in onDestroy; both calls must stay
	 * paired or the activity leaks the receiver or fails on a second unregister.
	 */
	private CPQBroadcastReceiver receiver;

	/**
	 * Built once on the first upAnswer call with the first question's options; later questions
	 * reuse this adapter through changeCh instead of a new one.
	 */
	private CpqDetAdapter detAdapter;

	/**
	 * Outer key is the survey id compared with item.getId(), inner key the question index, value
	 * that question's option list; allt uses the same two keys for titles.
	 */
	private HashMap<Integer, HashMap<Integer, List<CpqDetTest>>> all;

	/** 各问卷的问题标题 */
	private HashMap<Integer, HashMap<Integer, String>> allt;

	/**
	 * The inner maps of all and allt picked for the current item; every question lookup in this
	 * class goes through these two.
	 */
	private HashMap<Integer, List<CpqDetTest>> curTest;
	private HashMap<Integer, String> curTitle;

	/** 模块满意度选项 */
	private HashMap<Integer, List<CpqDetTest>> map;
	/** 二次供水问题标题 */
	private HashMap<Integer, String> map1;
	/** 模块满意度问题标题 */
	private HashMap<Integer, String> mapt;
	/** 交通状况问题标题 */
	private HashMap<Integer, String> map2;
	/** 二次供水问题选项 */
	private HashMap<Integer, List<CpqDetTest>> map3;
	/** 交通状况问题选项 */
	private HashMap<Integer, List<CpqDetTest>> map4;

	/**
	 * Option lists of survey 1; test0 is question index 0, and so on up to test17, question index
	 * 17.
	 */
	private List<CpqDetTest> test0;
	private List<CpqDetTest> test1;
	private List<CpqDetTest> test2;
	private List<CpqDetTest> test3;
	private List<CpqDetTest> test4;
	private List<CpqDetTest> test5;
	private List<CpqDetTest> test6;
	private List<CpqDetTest> test7;
	private List<CpqDetTest> test8;
	private List<CpqDetTest> test9;
	private List<CpqDetTest> test10;
	private List<CpqDetTest> test11;
	private List<CpqDetTest> test12;
	private List<CpqDetTest> test13;
	private List<CpqDetTest> test14;
	private List<CpqDetTest> test15;
	private List<CpqDetTest> test16;
	private List<CpqDetTest> test17;

	/**
	 * Option lists of survey 2, one per question index 0 to 9.
	 */
	private List<CpqDetTest> te0;
	private List<CpqDetTest> te1;
	private List<CpqDetTest> te2;
	private List<CpqDetTest> te3;
	private List<CpqDetTest> te4;
	private List<CpqDetTest> te5;
	private List<CpqDetTest> te6;
	private List<CpqDetTest> te7;
	private List<CpqDetTest> te8;
	private List<CpqDetTest> te9;

	/**
	 * Option lists of survey 0, one per question index 0 to 8, all with the same three choices.
	 */
	private List<CpqDetTest> tes0;
	private List<CpqDetTest> tes1;
	private List<CpqDetTest> tes2;
	private List<CpqDetTest> tes3;
	private List<CpqDetTest> tes4;
	private List<CpqDetTest> tes5;
	private List<CpqDetTest> tes6;
	private List<CpqDetTest> tes7;
	private List<CpqDetTest> tes8;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout id goes to BaseActivity's own onCreate overload rather than a separate
		// setContentView call.
		super.onCreate(savedInstanceState, R.layout.act_cpqdet);
		receiver = new CPQBroadcastReceiver();
		IntentFilter filter = new IntentFilter(Constants.BRO_ACTION_CPQ_AN);
		// The filter matches only Constants.BRO_ACTION_CPQ_AN, so just broadcasts with that action
		// reach CPQBroadcastReceiver.
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy; the receiver must be unregistered here because it holds this
		// activity.
		unregisterReceiver(receiver);
	};

	@Override
	protected void backDate(Intent date) {
	}

	/**
	 * Filled in upDateView with one -1 entry per question of the chosen survey.
	 */
	List<Integer> inds;

	@SuppressWarnings("unchecked")
	@Override
	public void initDate() {

		// Clears what save holds through anIndClear before this questionnaire starts, so submit
		// later reads save.getAnInd only for this run.
		save.anIndClear();
		
		// The id of this item decides which of the three surveys below is shown; upDateView needs
		// it to be 0, 1 or 2.
		item = (SurveyItem) getIntent().getSerializableExtra("entity_date");
		
		// All maps are rebuilt from scratch on each call, so the survey data never carries over
		// between runs of initDate.
		all = new HashMap<Integer, HashMap<Integer, List<CpqDetTest>>>();
		allt = new HashMap<Integer, HashMap<Integer, String>>();
		map = new HashMap<Integer, List<CpqDetTest>>();
		map3 = new HashMap<Integer, List<CpqDetTest>>();

		map4 = new HashMap<Integer, List<CpqDetTest>>();

		mapt = new HashMap<Integer, String>();

		map1 = new HashMap<Integer, String>();
		map2 = new HashMap<Integer, String>();
		
		tes0 = new ArrayList<CpqDetTest>();

		tes0.add(new CpqDetTest("满意", 1));
		tes0.add(new CpqDetTest("一般", 1));
		tes0.add(new CpqDetTest("不满意", 1));

		// The key in mapt and the key in map for one question must match, since upAnswer reads the
		// title and options with the same curIndex; key k is shown as progress "k+1/9".
		mapt.put(0, "1、对我的资金模块满意度:");

		map.put(0, tes0);

		tes1 = new ArrayList<CpqDetTest>();

		tes1.add(new CpqDetTest("满意", 1));
		tes1.add(new CpqDetTest("一般", 1));
		tes1.add(new CpqDetTest("不满意", 1));

		mapt.put(1, "2、对财务公开模块满意度:");

		map.put(1, tes1);

		tes2 = new ArrayList<CpqDetTest>();

		tes2.add(new CpqDetTest("满意", 1));
		tes2.add(new CpqDetTest("一般", 1));
		tes2.add(new CpqDetTest("不满意", 1));

		mapt.put(2, "3、对惠民政策模块满意度:");

		map.put(2, tes2);

		tes3 = new ArrayList<CpqDetTest>();

		tes3.add(new CpqDetTest("满意", 1));
		tes3.add(new CpqDetTest("一般", 1));
		tes3.add(new CpqDetTest("不满意", 1));

		mapt.put(3, "4、对一事一议模块满意度:");

		map.put(3, tes3);

		tes4 = new ArrayList<CpqDetTest>();

		tes4.add(new CpqDetTest("满意", 1));
		tes4.add(new CpqDetTest("一般", 1));
		tes4.add(new CpqDetTest("不满意", 1));

		mapt.put(4, "5、对便民服务模块满意度:");

		map.put(4, tes4);

		tes5 = new ArrayList<CpqDetTest>();

		tes5.add(new CpqDetTest("满意", 1));
		tes5.add(new CpqDetTest("一般", 1));
		tes5.add(new CpqDetTest("不满意", 1));

		mapt.put(5, "6、对身边新闻模块满意度:");

		map.put(5, tes5);

		tes6 = new ArrayList<CpqDetTest>();

		tes6.add(new CpqDetTest("满意", 1));
		tes6.add(new CpqDetTest("一般", 1));
		tes6.add(new CpqDetTest("不满意", 1));

		mapt.put(6, "7、对村里的事模块满意度:");

		map.put(6, tes6);

		tes7 = new ArrayList<CpqDetTest>();

		tes7.add(new CpqDetTest("满意", 1));
		tes7.add(new CpqDetTest("一般", 1));
		tes7.add(new CpqDetTest("不满意", 1));

		mapt.put(7, "8、对村情互动模块满意度:");

		map.put(7, tes7);

		tes8 = new ArrayList<CpqDetTest>();

		tes8.add(new CpqDetTest("满意", 1));
		tes8.add(new CpqDetTest("一般", 1));
		tes8.add(new CpqDetTest("不满意", 1));

		mapt.put(8, "9、对全程代理模块满意度:");

		map.put(8, tes8);
		
		// Survey 0 is registered under the same key in allt and all; a key present in only one of
		// them would leave curTest or curTitle unset for that id.
		allt.put(0, mapt);
		all.put(0, map);

		test0 = new ArrayList<CpqDetTest>();

		test0.add(new CpqDetTest("楼高11层以下；住址3层及以上", 1));
		test0.add(new CpqDetTest("楼高11层以下；住址3层及以下", 1));
		test0.add(new CpqDetTest("楼高11层以上；住址7层及以上", 1));
		test0.add(new CpqDetTest("楼高11层以上；住址7层及以下", 1));

		// The question numbers inside the title strings are display text only; progress and
		// navigation use the map keys.
		map1.put(0, "1：请问您所在小区（或社区）的居民楼共有几层，您住在第几层？");

		map3.put(0, test0);

		test1 = new ArrayList<CpqDetTest>();

		test1.add(new CpqDetTest("听说过相关新闻且了解具体原因", 1));
		test1.add(new CpqDetTest("听说过相关新闻但不了解具体原因", 1));
		test1.add(new CpqDetTest("未听说过相关新闻", 1));

		map1.put(1, "2：请问您了解过二次供水污染方面的问题吗？");

		map3.put(1, test1);

		test2 = new ArrayList<CpqDetTest>();

		test2.add(new CpqDetTest("出现红水现象，水变黄变臭", 1));
		test2.add(new CpqDetTest("饮用该水而出现腹泻等症状", 1));
		test2.add(new CpqDetTest("水中有异物", 1));
		test2.add(new CpqDetTest("未发现任何异常状况", 1));
		test2.add(new CpqDetTest("其他水质问题（若有，请写明）", 1));

		map1.put(2, "3：请问当您打开水龙头时，是否曾发生过下列现象：");

		map3.put(2, test2);

		test3 = new ArrayList<CpqDetTest>();

		test3.add(new CpqDetTest("没什么大不了，一段时间后水质就会正常了", 1));
		test3.add(new CpqDetTest("主动投诉上报", 1));
		test3.add(new CpqDetTest("其他", 1));

		map1.put(3, "4：据新《环保法》全文第五章，公民依法享有获取环境信息、参与并监督环境保护的权利。如发生上诉问题，请问您的想法是：");

		map3.put(3, test3);

		test4 = new ArrayList<CpqDetTest>();

		test4.add(new CpqDetTest("有", 1));
		test4.add(new CpqDetTest("没有", 1));

		map1.put(4, "5：请问您有就二次供水的相关问题向有关部门提出过改善意见吗？");

		map3.put(4, test4);

		test5 = new ArrayList<CpqDetTest>();

		test5.add(new CpqDetTest("非常了解", 1));
		test5.add(new CpqDetTest("了解一点", 1));
		test5.add(new CpqDetTest("不了解", 1));

		map1.put(5, "6：请问您是否了解对二次供水进行专项保护的相关法规？");

		map3.put(5, test5);

		test6 = new ArrayList<CpqDetTest>();

		test6.add(new CpqDetTest("楼顶", 1));
		test6.add(new CpqDetTest("地下", 1));
		test6.add(new CpqDetTest("专门房间", 1));
		test6.add(new CpqDetTest("不了解", 1));

		map1.put(6, "7：请问您是否知道您所在社区的供水箱所在的位置？");

		map3.put(6, test6);

		test7 = new ArrayList<CpqDetTest>();

		test7.add(new CpqDetTest("知道", 1));
		test7.add(new CpqDetTest("不知道", 1));

		map1.put(7, "8：根据相关法律规定，相应企业事业单位应当建造防治污染设施并定时维护。请问您知道二次供水设备的维护期限吗？");

		map3.put(7, test7);

		test8 = new ArrayList<CpqDetTest>();

		test8.add(new CpqDetTest("每季度", 1));
		test8.add(new CpqDetTest("每半年", 1));
		test8.add(new CpqDetTest("每一年", 1));
		test8.add(new CpqDetTest("每两年", 1));
		test8.add(new CpqDetTest("三年及以上未处理", 1));
		test8.add(new CpqDetTest("不了解", 1));

		map1.put(8, "9：请问您所在小区（或社区）多久清洗一次供水设备？");

		map3.put(8, test8);

		test9 = new ArrayList<CpqDetTest>();

		test9.add(new CpqDetTest("见过", 1));
		test9.add(new CpqDetTest("未见过", 1));
		test9.add(new CpqDetTest("未注意", 1));

		map1.put(9, "10：请问您是否在水箱清洗后见过水质质检报告？");

		map3.put(9, test9);

		test10 = new ArrayList<CpqDetTest>();

		test10.add(new CpqDetTest("是", 1));
		test10.add(new CpqDetTest("否", 1));
		test10.add(new CpqDetTest("不清楚", 1));

		map1.put(10, "11：请问您是否曾被收取二次供水相关费用（如设备清洗费、加压费等）？");

		map3.put(10, test10);

		test11 = new ArrayList<CpqDetTest>();

		test11.add(new CpqDetTest("能接受", 1));
		test11.add(new CpqDetTest("不能接受", 1));
		test11.add(new CpqDetTest("无所谓", 1));

		map1.put(11, "12：在缴纳二次供水相关费用的同时，请问您能否接受额外加收费用来进一步改善二次供水的卫生状况？");

		map3.put(11, test11);

		test12 = new ArrayList<CpqDetTest>();

		test12.add(new CpqDetTest("每月付较少保养费，维修费另收", 1));
		test12.add(new CpqDetTest("每月支付保养维修费，养修全包", 1));
		test12.add(new CpqDetTest("新建设施，保养维修费一次性支付", 1));

		map1.put(12, "13：目前，二次供水改革有将运行和维护全面由供水企业负责的趋势，您更赞同以下哪种收费方案？");

		map3.put(12, test12);

		test13 = new ArrayList<CpqDetTest>();

		test13.add(new CpqDetTest("居委会", 1));
		test13.add(new CpqDetTest("物业公司", 1));
		test13.add(new CpqDetTest("自来水公司", 1));
		test13.add(new CpqDetTest("政府水行政或卫生行政主管部门", 1));
		test13.add(new CpqDetTest("小区开发商", 1));
		test13.add(new CpqDetTest("不清楚", 1));

		map1.put(13, "14：请问您是否了解您所在小区（或社区）二次供水设备由谁管理维护？");

		map3.put(13, test13);

		test14 = new ArrayList<CpqDetTest>();

		test14.add(new CpqDetTest("居委会", 1));
		test14.add(new CpqDetTest("物业公司", 1));
		test14.add(new CpqDetTest("自来水公司", 1));
		test14.add(new CpqDetTest("政府水行政或卫生行政主管部门", 1));
		test14.add(new CpqDetTest("小区开发商", 1));
		test14.add(new CpqDetTest("不清楚", 1));

		map1.put(14, "15：请问您认为二次供水设备的运营维护由哪个部门负责更为合适？");

		map3.put(14, test14);

		test15 = new ArrayList<CpqDetTest>();

		test15.add(new CpqDetTest("满意", 1));
		test15.add(new CpqDetTest("一般", 1));
		test15.add(new CpqDetTest("不满意", 1));

		map1.put(15, "16：请问您对您所在小区（或社区）的二次供水的监管满意吗？");

		map3.put(15, test15);

		test16 = new ArrayList<CpqDetTest>();

		test16.add(new CpqDetTest("多头管理责任主体不清晰", 1));
		test16.add(new CpqDetTest("监督不到位", 1));
		test16.add(new CpqDetTest("相关法律法规不完善", 1));
		test16.add(new CpqDetTest("其他", 1));

		map1.put(16, "17：您认为目前二次供水安全问题产生的原因有哪些？");

		map3.put(16, test16);

		test17 = new ArrayList<CpqDetTest>();

		test17.add(new CpqDetTest("有", 1));
		test17.add(new CpqDetTest("没有", 1));

		map1.put(17, "18：新环境保护法已经于2015年1月1日正式施行。请问您有感受到新环保法公布后，相关方面的改善吗？");

		map3.put(17, test17);
		
		// Survey 1 registered under key 1, with 18 questions, so its progress runs from "1/18" to
		// "18/18".
		all.put(1, map3);
		allt.put(1, map1);

		te0 = new ArrayList<CpqDetTest>();

		te0.add(new CpqDetTest("小学", 1));
		te0.add(new CpqDetTest("中学", 1));
		te0.add(new CpqDetTest("大专或本科", 1));
		te0.add(new CpqDetTest("本科以上", 1));

		map2.put(0, "1：您受教育的程度");
		
		map4.put(0, te0);

		te1 = new ArrayList<CpqDetTest>();

		te1.add(new CpqDetTest("步行", 1));
		te1.add(new CpqDetTest("自行车", 1));
		te1.add(new CpqDetTest("私家车", 1));
		te1.add(new CpqDetTest("公交车或出租车", 1));

		map2.put(1, "2：您出行的方式主要是");

		map4.put(1, te1);

		te2 = new ArrayList<CpqDetTest>();

		te2.add(new CpqDetTest("从不", 1));
		te2.add(new CpqDetTest("偶尔", 1));
		te2.add(new CpqDetTest("经常", 1));
		te2.add(new CpqDetTest("总是", 1));

		map2.put(2, "3：您是否有闯红灯的经历");

		map4.put(2, te2);

		te3 = new ArrayList<CpqDetTest>();

		te3.add(new CpqDetTest("从不", 1));
		te3.add(new CpqDetTest("偶尔", 1));
		te3.add(new CpqDetTest("经常", 1));
		te3.add(new CpqDetTest("总是", 1));

		map2.put(3, "4：您有没有遇到过还没走到对面红灯就亮起来的状况");

		map4.put(3, te3);

		te4 = new ArrayList<CpqDetTest>();

		te4.add(new CpqDetTest("合理", 1));
		te4.add(new CpqDetTest("不合理，绿灯时间太短，红灯时间太长", 1));
		te4.add(new CpqDetTest("没感觉，不造", 1));
		te4.add(new CpqDetTest("比较合理", 1));
		te4.add(new CpqDetTest("不太合理", 1));

		map2.put(4, "5：您对红绿灯时间的分配有何看法");

		map4.put(4, te4);

		te5 = new ArrayList<CpqDetTest>();

		te5.add(new CpqDetTest("30秒以下", 1));
		te5.add(new CpqDetTest("30~60秒", 1));
		te5.add(new CpqDetTest("60~90秒", 1));
		te5.add(new CpqDetTest("90~120秒", 1));
		te5.add(new CpqDetTest("120~+∞秒", 1));

		map2.put(5, "6：您可以忍受多长的红灯时间");

		map4.put(5, te5);

		te6 = new ArrayList<CpqDetTest>();

		te6.add(new CpqDetTest("30秒以下", 1));
		te6.add(new CpqDetTest("30~60秒", 1));
		te6.add(new CpqDetTest("60~90秒", 1));
		te6.add(new CpqDetTest("90~120秒", 1));

		map2.put(6, "7：您觉得绿灯的时间应该多长才合理");

		map4.put(6, te6);

		te7 = new ArrayList<CpqDetTest>();

		te7.add(new CpqDetTest("是", 1));
		te7.add(new CpqDetTest("不是", 1));
		te7.add(new CpqDetTest("不造", 1));

		map2.put(7, "8：您是否觉得因红绿灯时间设置的不合理导致了交通堵塞");

		map4.put(7, te7);

		te8 = new ArrayList<CpqDetTest>();

		te8.add(new CpqDetTest("红灯时间太长或绿灯时间太短", 1));
		te8.add(new CpqDetTest("短距离内红绿灯的数量太多", 1));
		te8.add(new CpqDetTest("某些车站距离红绿灯太近", 1));
		te8.add(new CpqDetTest("红绿灯的指示与实际情况相冲突", 1));
		te8.add(new CpqDetTest("其它", 1));

		map2.put(8, "9：您觉得有些路段红绿灯设置不太合理的原因是什么");

		map4.put(8, te8);

		te9 = new ArrayList<CpqDetTest>();

		te9.add(new CpqDetTest("人流量", 1));
		te9.add(new CpqDetTest("人们的忍耐限度", 1));
		te9.add(new CpqDetTest("道路宽度", 1));
		te9.add(new CpqDetTest("车流量", 1));
		te9.add(new CpqDetTest("其它", 1));

		map2.put(9, "10：十字路口红路灯时间长短与什么有关？");

		map4.put(9, te9);
		
		// Survey 2 registered under key 2, with 10 questions keyed 0 to 9.
		all.put(2, map4);
		allt.put(2, map2);
	}

	@Override
	public void initAnim() {

	}

	@Override
	public void initView() {
		// Sets the title bar with a back action through BaseActivity before any view lookups.
		initBar_back("问卷调查内容");

		ll_an = (LinearLayout) findViewById(R.id.detl_ll_an);
		ll_sub = (LinearLayout) findViewById(R.id.detl_ll_sub);

		// The activity starts with the question panel visible and the submit panel hidden;
		// upAnswer swaps them once every question is done.
		ll_an.setVisibility(View.VISIBLE);
		ll_sub.setVisibility(View.GONE);

		btn_sub = (TextView) findViewById(R.id.detb_btn_sub);

		lv_an = (ListView) findViewById(R.id.detl_lv_an);

		tv_an = (TextView) findViewById(R.id.dett_tv_an);
		tv_all = (TextView) findViewById(R.id.dett_tv_all);
		tv_content = (TextView) findViewById(R.id.dett_tv_content);
		tv_cur = (TextView) findViewById(R.id.dett_tv_cur);
		tv_org = (TextView) findViewById(R.id.dett_tv_org);
		tv_time = (TextView) findViewById(R.id.dett_tv_time);
		tv_title = (TextView) findViewById(R.id.dett_tv_title);

		tv_xq = (TextView) findViewById(R.id.dett_tv_xq);
		tv_pro = (TextView) findViewById(R.id.dett_tv_pro);

		// Needs initDate to have filled all and allt and set item before this runs, since
		// upDateView reads all three.
		upDateView();
	}

	private void upDateView() {
		tv_title.setText(item.getTitle());
		tv_org.setText(item.getSector());
		tv_time.setText(item.getTime());
		tv_content.setText(item.getContent());

		// Only ids 0, 1 and 2 are filled by initDate; for any other id curTest and curTitle keep
		// whatever value they had before.
		if (all.containsKey(item.getId()))
			curTest = all.get(item.getId());

		if (allt.containsKey(item.getId()))
			curTitle = allt.get(item.getId());

		inds = new ArrayList<Integer>();

		// The question count comes from curTitle, which is kept the same size as curTest for every
		// survey built in initDate.
		for (int i = 0; i < curTitle.size(); i++) {
			inds.add(-1);
		}

		// Draws the question at curIndex, which is 0 on first entry, so the first question opens
		// the screen.
		upAnswer();
	}

	private void upAnswer() {
		// With 9 questions the last index is 8, so curIndex 9, reached after the final answer,
		// hides the options and shows the submit panel.
		if (curIndex > curTitle.size() - 1) {
			ll_an.setVisibility(View.GONE);
			ll_sub.setVisibility(View.VISIBLE);
		} else {
			// The adapter is made once here from the first question's options; each later call
			// passes the new index and list to it through changeCh.
			if (detAdapter == null) {
				detAdapter = new CpqDetAdapter(mContext, save,
						R.layout.act_cpqdet_list_item, curTest.get(curIndex));
				lv_an.setAdapter(detAdapter);
			} else {
				changeCh();
			}

			tv_an.setText(curTitle.get(curIndex));
			// Progress is one-based: curIndex 2 in a 9-question survey shows "3/9".
			tv_pro.setText((curIndex + 1) + "/" + curTitle.size());
		}
	}

	private void changeCh() {
		// Hands the adapter both the question index and its option list, so it can refresh the
		// rows for that question.
		detAdapter.upDateList(curIndex, curTest.get(curIndex));
	}

	@Override
	public void initListener() {

		tv_cur.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Back navigation stops at index 0 and only shows a toast there; it never changes
				// lastIndex.
				if (curIndex == 0) {
					showToast("已到最前");
				} else {
					curIndex--;
					upAnswer();
				}
			}
		});

		tv_all.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Forward navigation only goes over questions already reached: with curIndex 3 and
				// lastIndex 3 it is refused, with curIndex 1 and lastIndex 3 it moves to 2.
				if (curIndex == lastIndex) {
					showToast("需完成当前才能继续");
				} else {
					curIndex++;
					upAnswer();
				}
			}
		});

		tv_xq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Collects every title of the current survey into a list for the dialog, one entry
				// per key in curTitle.
				Iterator<Integer> it = curTitle.keySet().iterator();
				List<String> title = new ArrayList<String>();

				while (it.hasNext()) {
					title.add(curTitle.get(it.next()));
				}

				// lastIndex is the number of questions answered: "完成0题, 共9题" before any answer.
				String num = "完成" + lastIndex + "题, 共" + title.size() + "题";
				DetAnDialog detAnDialog = new DetAnDialog(mContext);
				detAnDialog.setCanceledOnTouchOutside(true);
				detAnDialog.setAn(title);
				detAnDialog.setNum(num);

				// The dialog is built and filled in every case but shown only when the survey has
				// at least one title.
				if (title.size() > 0) {
					detAnDialog.show();
				}

			}
		});

		btn_sub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showToast("完成");
				// Each question's answer (its option index, -1 if none) is saved for the result
				// screen, which counts them.
				List<TroubleItem> answers = new ArrayList<TroubleItem>();
				// Walks question indices 0 to size-1, the same keys used in initDate, pairing each
				// title with the answer index held by save.
				for (int i = 0; i < curTitle.size(); i++) {
					answers.add(new TroubleItem(curTitle.get(i), save.getAnInd(i), false));
				}
				save.setTroubleItems(answers);
				// Starts CPQResActivity with the same SurveyItem, after the answers have been
				// stored in save for it to read.
				UIUtil.startUI(mContext, CPQResActivity.class, true, item);
			}
		});
	}

	/**
	 * Inner class, so it reads and changes the activity's curIndex and lastIndex directly and
	 * redraws through upAnswer.
	 */
	class CPQBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Each broadcast on "com.lanvirio.android.cpq.an" counts as the current question being
			// answered. It moves to the next question and raises lastIndex to it if it is further,
			// which unlocks forward navigation up to that point.
			curIndex++;
			// lastIndex only changes here and never goes down, so it is always the furthest question
			// reached by an answer. Stepping back with tv_cur and answering again keeps it.
			lastIndex = Math.max(lastIndex, curIndex);
			// After the final question is answered curIndex equals the question count, so this
			// call shows the submit panel in place of the next question.
			upAnswer();
		}
	}

}
