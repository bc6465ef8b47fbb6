/*
 * Builds the home screen as a grid of nine feature icons. initDate fills the icon list, and
 * initView hands that list to an IconAdapter on the grid, so initDate must run first. backDate,
 * initAnim and initListener do nothing.
 */
package com.lanvirio.android.polwork.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.Icon;
import com.lanvirio.android.polwork.ui.adapter.IconAdapter;
import com.lanvirio.android.polwork.ui.tools.BaseFragment;
import com.lanvirio.android.polwork.view.views.view.AutoHeightGridView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

	private List<Icon> icons;
	private GridView gv_icon;

	@Override
	protected void backDate(Intent data) {
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected View toCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the root's layout attributes from frag_home are not
		// resolved against container.
		return inflater.inflate(R.layout.frag_home, null);
	}

	@Override
	public void initDate() {
		icons = new ArrayList<Icon>();
		// Each icon takes an id equal to its position in the list (0 to 8), a drawable and a
		// label.
		icons.add(new Icon(0, R.drawable.icon_money, "我的资金"));
		icons.add(new Icon(1, R.drawable.icon_finance, "财务公开"));
		icons.add(new Icon(2, R.drawable.icon_policy, "惠民政策"));
		icons.add(new Icon(3, R.drawable.icon_one, "一事一议"));
		icons.add(new Icon(4, R.drawable.icon_serve, "便民服务"));
		icons.add(new Icon(5, R.drawable.icon_news, "身边新闻"));
		icons.add(new Icon(6, R.drawable.icon_thing, "村里的事"));
		icons.add(new Icon(7, R.drawable.icon_interact, "村情互动"));
		icons.add(new Icon(8, R.drawable.icon_agent, "全程代理"));
	}

	@Override
	public void initAnim() {
		
	}

	@Override
	public void initView() {
		// The view with this id must be an AutoHeightGridView, or the cast throws
		// ClassCastException; it is kept in a plain GridView field.
		gv_icon =  (AutoHeightGridView)findViewById(R.id.fomg_gv_icon);
		gv_icon.setAdapter(new IconAdapter(this.getActivity(), R.layout.frag_home_grid_item, icons));
	}

	@Override
	public void initListener() {
		
	}
	
}
