/*
 * Lists answer options for one question, each with a check box and a title, and keeps the chosen
 * option's position in the shared SaveTools store under the key ind. Each bind reads
 * save.getAnInd(ind) to decide which row is checked. A row click writes its position under that
 * key and sends a Constants.BRO_ACTION_CPQ_AN broadcast. upDateList swaps in a new option list and
 * key together and redraws.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.config.Constants;
import com.lanvirio.android.polwork.entity.test.CpqDetTest;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;
import com.lanvirio.android.polwork.ui.tools.SaveTools;

import java.util.ArrayList;
import java.util.List;

public class CpqDetAdapter extends EntityAdapter<CpqDetTest> {

	private final SaveTools save;
	// key under which the chosen answer is stored in SaveTools
	private int ind = 0;

	public CpqDetAdapter(Activity ac, SaveTools save, int layoutResID, List<CpqDetTest> dates) {
		super(ac, layoutResID, dates);
		this.save = save;
	}
	
	public void upDateList(int ind, List<CpqDetTest> list){
		// A null list is replaced by an empty one, so the adapter shows no rows instead of failing
		// on later calls.
		if(list == null){
			list = new ArrayList<>();
		}
		
		this.dates = list;
		
		this.ind = ind;
		
		notifyDataSetChanged();
	}
	
	@Override
	public View initView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		if(convertView == null){
			
			holder = new ViewHolder();
			convertView = inflater();
			
			holder.ch = (CheckBox) convertView.findViewById(R.id.detc_ad_ch);
			holder.an = (TextView) convertView.findViewById(R.id.dett_ad_an);
			
			convertView.setTag(holder);
		} else {
			
			holder = (ViewHolder) convertView.getTag();
		}
		
		final CpqDetTest test = getItem(position);
		
		
		int checkedInd = save.getAnInd(ind);
		
		// A stored value of -1 checks no row; any other value checks only the row at that
		// position.
		if(checkedInd != -1 && checkedInd == position){
			
			holder.ch.setChecked(true);
		} else {
			
			holder.ch.setChecked(false);
		}
		
		holder.an.setText(test.getTitle());
		
		// A new listener is set on each bind so that it holds the current position rather than one
		// left from the view's earlier row.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				// The listener reads the field ind when clicked, so it uses the key set by the
				// latest upDateList. The check box itself is not changed here; it shows the new
				// choice only when rows are bound again.
				save.putAnInd(ind, position);
				
				Intent intent = new Intent(Constants.BRO_ACTION_CPQ_AN);
				mAc.sendBroadcast(intent);
			}
		});
		
		return convertView;
	}

	private class ViewHolder {
		CheckBox ch;
		TextView an;
	}
}
