/*
 * Binds each FinanceItem into a 财务公开 tile, using num to choose between a money tile and a count
 * tile. A ViewHolder on the row's tag spares the view lookups on recycled rows.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.FinanceItem;

import java.util.List;

/**
 * 财务公开的四格: income and expense for the ledger (num 1) and the monthly report (num 2); for
 * resources and assets, this month's count and the total count (num).
 */
public class FinanceAdapter extends EntityAdapter<FinanceItem> {

	public FinanceAdapter(Activity ac, int resource, List<FinanceItem> objects) {
		super(ac, resource, objects);
	}

	@Override
	public View initView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater();
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.fini_ad_icon);
			holder.title = (TextView) convertView.findViewById(R.id.fint_ad_title);
			holder.income = (TextView) convertView.findViewById(R.id.fint_ad_income);
			holder.expense = (TextView) convertView.findViewById(R.id.fint_ad_expense);
			holder.num = (TextView) convertView.findViewById(R.id.fint_ad_num);
			holder.time = (TextView) convertView.findViewById(R.id.fint_ad_time);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		FinanceItem item = getItem(position);
		holder.icon.setImageResource(item.getResId());
		holder.title.setText(item.getTitle());
		// Example: num 2 gives a money tile labelled "总收入：" and "总支出：" with the count hidden. num
		// 1 gives "收入：" and "支出：". num 5 shows "本月新增：" with the income value and "总数：5", and hides
		// the expense.
		boolean money = item.getNum() == 1 || item.getNum() == 2;
		String total = item.getNum() == 2 ? "总" : "";
		holder.income.setText(money ? total + "收入：" + item.getIncome() : "本月新增：" + item.getIncome());
		holder.expense.setText(total + "支出：" + item.getExpense());
		// Both visibilities are set on every bind, since a recycled row may have been the other
		// kind of tile.
		holder.expense.setVisibility(money ? View.VISIBLE : View.GONE);
		holder.num.setText("总数：" + item.getNum());
		holder.num.setVisibility(money ? View.GONE : View.VISIBLE);
		holder.time.setText(item.getTime());
		return convertView;
	}

	private class ViewHolder {
		ImageView icon;
		TextView title, income, expense, num, time;
	}
}
