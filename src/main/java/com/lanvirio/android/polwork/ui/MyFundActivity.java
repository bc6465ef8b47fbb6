/*
 * Shows the user's funds for a year as a chart above a list, both inside a CustomListView. If app
 * already holds year data, initDate sets isFund and initView draws at once. Otherwise initDate
 * starts the PolService SER_WOZIJIN query, and backDate draws when the result comes back.
 * Pull-to-refresh starts the same query, and choosing a year redraws from app's data for that
 * year. Every draw turns the year's entries into chart points and scales the y-axis from
 * app.getMax().
 */
package com.lanvirio.android.polwork.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.WoZiJinInfo;
import com.lanvirio.android.polwork.ui.adapter.MyFundAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseActivity;
import com.lanvirio.android.polwork.ui.tools.PolApplication;
import com.lanvirio.android.polwork.ui.tools.PolService;
import com.lanvirio.android.polwork.view.views.view.ChartPoint;
import com.lanvirio.android.polwork.view.views.view.CustomListView;

import java.util.ArrayList;
import java.util.List;

//个人资金
public class MyFundActivity extends BaseActivity implements View.OnClickListener {

	private CustomListView lv_fun;
	private MyFundAdapter funAdapter;

    private List<String> years;

    /**
     * Largest amount from app, truncated to int; it sets the chart's y-axis range and step.
     */
    public int max;

    private List<WoZiJinInfo> currentYearZiJin;

    /**
     * True when year data was already present at start, so initView can draw without waiting for
     * the service.
     */
    private boolean isFund = false;

    private List<ChartPoint>points;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.act_my_fund);
	}

    @Override
    protected void backDate(Intent date) {

        if(date!=null){

            // -1 matches no case, so an intent without "int_date" changes nothing.
            int startFlag = date.getIntExtra("int_date", -1);

            switch (startFlag) {
                case PolService.SER_WOZIJIN:                //查询我的资金

                    years = app.getYear();

                    if(years!=null){
                        if(years.size()>0){

                            // The first entry of the year list is the year shown after a query.
                            currentYearZiJin = app.getWoZiJinInfos(years.get(0));

                            points = new ArrayList<>();

                            for (int i = 0; i < currentYearZiJin.size(); i++) {

                                WoZiJinInfo info = currentYearZiJin.get(i);

                                // The x positions are spaced 10 apart, so entries 0, 1 and 2 sit
                                // at 10, 20 and 30. The y value is the price string parsed as a
                                // double; a non-numeric price throws NumberFormatException.
                                ChartPoint point = new ChartPoint(10*(i+1),
                                        Double.valueOf(info.getPrice()),
                                        info.getDay(),
                                        info.getPrice());

                                points.add(point);
                            }

                            max = (int) app.getMax();

                            if(lv_fun!=null){

                                lv_fun.onRefreshComplete();

                                lv_fun.setAdapter(new MyFundAdapter(MyFundActivity.this, R.layout.act_my_fund_list,currentYearZiJin));
                                lv_fun.setYear(app.getYear());

                                lv_fun.setAll(app.getAllZiJin());
                                lv_fun.setCur(app.getCurrentZiJin());

                                // The axis top is max plus a fifth, and the step is a fifth:
                                // max=1000 gives top 1200 and step 200. A max below 5 gives a step
                                // of 0 under integer division.
                                lv_fun.setupView(points,
                                        max+max/5,
                                        max/5,
                                        "",
                                        "元",
                                        true);
                            }
                        }
                    }

                    break;
            }

        }
    }

    @Override
	public void initDate() {

        years = app.getYear();

        if(years!=null && years.size() >0) {
            isFund = true;
        }else{
            // The query result arrives later through backDate with "int_date" set to SER_WOZIJIN.
            startService(PolService.SER_WOZIJIN, null);
        }
	}

	@Override
	public void initAnim() {
	
	}

	@Override
	public void initView() {

        // The right-hand slot shows the current user's nickname, and tapping it does nothing.
        initBar_back_rightIvandTv("我的资金", PolApplication.getCurrent().getNickname(), R.drawable.user, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        lv_fun = (CustomListView) this.findViewById(R.id.funl_lv_fun);

        lv_fun.setIsFund(true);

        funAdapter = new MyFundAdapter(this,R.layout.act_my_fund_list,currentYearZiJin);


        // Without cached data nothing is drawn here; backDate draws once the service replies.
        if(isFund){
            upDateView();
        }

    }

    /**
     * Needs years to be non-null and non-empty, which initDate checked before setting isFund.
     */
    private void upDateView(){


        currentYearZiJin = app.getWoZiJinInfos(years.get(0));

        points = new ArrayList<>();

        for (int i = 0; i < currentYearZiJin.size(); i++) {

            WoZiJinInfo info = currentYearZiJin.get(i);

            ChartPoint point = new ChartPoint(10*(i+1),
                    Double.valueOf(info.getPrice()),
                    info.getDay(),
                    info.getPrice());

            points.add(point);
        }

        max = (int) app.getMax();

        if(lv_fun!=null){

            // Ends any pull-to-refresh indicator before the new data goes in.
            lv_fun.onRefreshComplete();

            lv_fun.setAdapter(new MyFundAdapter(MyFundActivity.this, R.layout.act_my_fund_list,currentYearZiJin));
            lv_fun.setYear(app.getYear());

            lv_fun.setAll(app.getAllZiJin());
            lv_fun.setCur(app.getCurrentZiJin());

            lv_fun.setupView(points,
                    max+max/5,
                    max/5,
                    "",
                    "元",
                    true);
        }
    }


    @Override
	public void initListener() {

        lv_fun.setOnRefreshListener(new CustomListView.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refreshing only starts the query; the list redraws in backDate.
                startService(PolService.SER_WOZIJIN, null);
            }
        });

        lv_fun.setOnYearListener(new CustomListView.OnYearListener() {
            @Override
            public void onYear(String year) {

                // Reads app's data for the picked year without a new query.
                currentYearZiJin = app.getWoZiJinInfos(year);

                points = new ArrayList<>();

                for (int i = 0; i < currentYearZiJin.size(); i++) {

                    WoZiJinInfo info = currentYearZiJin.get(i);

                    ChartPoint point = new ChartPoint(10*(i+1),
                            Double.valueOf(info.getPrice()),
                            info.getDay(),
                            info.getPrice());

                    points.add(point);
                }

                max = (int) app.getMax();

                if(lv_fun!=null){

                    // Called even when no refresh was running, which also happens in the other two
                    // draw paths.
                    lv_fun.onRefreshComplete();

                    lv_fun.setAdapter(new MyFundAdapter(MyFundActivity.this, R.layout.act_my_fund_list,currentYearZiJin));

                    lv_fun.setAll(app.getAllZiJin());
                    lv_fun.setCur(app.getCurrentZiJin());

                    lv_fun.setupView(points,
                            max+max/5,
                            max/5,
                            "",
                            "元",
                            true);
                }
            }
        });
    }

	@Override
	public void onClick(View v) {


	}

}
