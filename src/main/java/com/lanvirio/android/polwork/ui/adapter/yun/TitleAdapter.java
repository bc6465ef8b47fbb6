/*
 * Draws a strip of title cells with left and right separator lines, and marks one position as
 * selected. The field ind holds that position. setCurIndex changes it only for an index inside the
 * list and always redraws. Tapping a non-empty title selects it through setCurIndex and then
 * reports the position to the OnItemClickListener, if one is set. Empty titles give blank cells
 * that cannot be tapped.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.TitleTest;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;

import java.util.List;

/**
 * Description：带边框title监听
 */
public class TitleAdapter extends EntityAdapter<TitleTest> {
	
	/**
	 * Starts at 0, so the first cell is shown as selected until setCurIndex or a tap changes it.
	 */
	private int ind = 0;
	private OnItemClickListener listener;

	public TitleAdapter(Activity ac, int layoutResID, List<TitleTest> dates) {
		super(ac, layoutResID, dates);
	}

	public void setCurIndex(int ind){
		// An index that is negative, too large or given while dates is null leaves ind unchanged,
		// e.g. setCurIndex(5) with three items keeps the old selection, but the list is still
		// redrawn.
		if(dates != null && ind >= 0 && ind < dates.size()){
			this.ind = ind;
		}
		
		notifyDataSetChanged();
	}
	
	public void setOnItemClickListener(OnItemClickListener listener){
		this.listener = listener;
	}
	
	@Override
	public View initView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder hodler = new ViewHolder();
		
		if(convertView == null){
			hodler = new ViewHolder();
			convertView = inflater();
			
			hodler.line_l = convertView.findViewById(R.id.zhiv_line_l);
			hodler.line_r = convertView.findViewById(R.id.zhiv_line_r);
			hodler.title = (TextView) convertView.findViewById(R.id.zhit_ad_title);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHolder) convertView.getTag();
		}
		String tit = null;
		
		// tit holds the previous cell's title. Position 0 has no previous cell and uses "0", which
		// is not empty, so an empty title at position 0 keeps its left line visible.
		if(position > 0) {
			tit = getItem(position-1).getTitle();
		} else {
			tit = "0";
		}
		
		String title = getItem(position).getTitle();
		
		// An empty title gives a blank transparent cell with no right line, neither selected nor
		// tappable, whatever the recycled view showed. The left line is hidden only when the
		// previous title is empty too, and is otherwise shown.
		if(TextUtils.isEmpty(title)){
			
			hodler.title.setBackgroundColor(mAc.getResources().getColor(R.color.transparent));
			hodler.title.setText(title);
			hodler.title.setSelected(false);
			hodler.title.setOnClickListener(null);
			
			if(TextUtils.isEmpty(tit)){
				hodler.line_l.setVisibility(View.GONE);
			} else {
				hodler.line_l.setVisibility(View.VISIBLE);
			}
			
			hodler.line_r.setVisibility(View.GONE);
		} else {
			
			hodler.title.setBackgroundResource(R.drawable.zhishi_gv_item_bg);
			hodler.line_l.setVisibility(View.VISIBLE);
			hodler.line_r.setVisibility(View.VISIBLE);
			
			// This overrides the line above, so a non-empty title always ends with its right line
			// hidden.
			hodler.line_r.setVisibility(View.GONE);
			
			// Positions 0, 4, 8… also hide their left line; the others keep it.
			if(position % 4 == 0){
				hodler.line_l.setVisibility(View.GONE);
			}
			
			if(position == ind){
				hodler.title.setSelected(true);
			} else {
				hodler.title.setSelected(false);
			}
			
			hodler.title.setText(title);
			hodler.title.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The selection is updated and redrawn before the listener runs, so the
					// listener sees the new index already applied.
					setCurIndex(position);
					if(listener != null){
						listener.onItem(position);
					}
				}
			});
		}
		
		return convertView;
	}
	
	private class ViewHolder {
		View line_l;
		View line_r;
		TextView title;
	}

	/**
	 * Callback for taps on non-empty titles; it receives the tapped position after it has become
	 * the current index.
	 */
	public interface OnItemClickListener {
		public void onItem(int position);
	}
}
