/*
 * Shows NumItem numbers as single text views whose selected state mirrors each item's check flag.
 * changup sets the flag for one position and passes the item to the base class's changData.
 * initView inflates a fresh row on each call, so no holder is kept.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.NumItem;

import java.util.List;

public class NumAdapter extends EntityAdapter<NumItem> {

    public NumAdapter(Activity ac, int resource, List<NumItem> dates) {
        super(ac, resource, dates);
    }

    /**
     * Negative positions are ignored; a position past the end makes dates.get throw
     * IndexOutOfBoundsException.
     */
    public void changup(int pos, boolean isUp) {
        if (pos >= 0) {
            NumItem item = dates.get(pos);
            item.setCheck(isUp);
            changData(pos, item);
        }
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        convertView = inflater();
        TextView tv = (TextView) convertView.findViewById(R.id.num_tv);
        NumItem item = getItem(position);
        tv.setText(item.getNum() + "");
        if (item.isCheck()) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
        return convertView;
    }
}
