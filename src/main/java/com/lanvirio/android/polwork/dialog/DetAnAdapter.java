/*
 * Shows a list of strings in a ListView, one TextView per row, using the row layout id given to
 * the constructor. upDateList swaps in a new list and refreshes the view. A null list becomes an
 * empty one, so getCount never fails.
 */
package com.lanvirio.android.polwork.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;

import java.util.ArrayList;
import java.util.List;

public class DetAnAdapter extends BaseAdapter {

    private final int layid;
    private final Context mAc;
    private List<String> dates;

    public DetAnAdapter(Context ac, int lay, List<String> ls) {
        mAc = ac;
        upDateList(ls);
        layid = lay;
    }

    public void upDateList(List<String> ls) {
        if (ls == null) {
            ls = new ArrayList<>();
        }
        // The list is kept by reference, not copied, so later changes the caller makes to it show
        // up only after another notifyDataSetChanged.
        dates = ls;
        notifyDataSetChanged();
    }

    /**
     * Reuses a recycled row when one is given. On first inflation the row's TextView is kept in
     * the view tag, so later binds skip findViewById.
     */
    public View initView(int position, View convertView, ViewGroup parent) {
        TextView tv_an;
        View view = convertView;
        if (view == null) {
            view = inflater();
            tv_an = (TextView) view.findViewById(R.id.dedt_tv_an);
            view.setTag(tv_an);
        } else {
            tv_an = (TextView) view.getTag();
        }

        tv_an.setText(getItem(position));

        return view;
    }

    private View inflater() {

        LayoutInflater inflater = LayoutInflater.from(mAc);
        return inflater.inflate(layid, null);

    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public String getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }
}
