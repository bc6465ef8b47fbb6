package com.lanvirio.android.polwork.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: one row per entity, inflated from the layout id passed in.
 */
public abstract class EntityAdapter<T> extends BaseAdapter {

    protected Activity mAc;
    protected List<T> dates;
    private final int layid;

    public EntityAdapter(Activity ac, int lay, List<T> list) {
        mAc = ac;
        layid = lay;
        // Goes through upDateList, so a null list becomes an empty one here too.
        upDateList(list);
    }

    /**
     * A null list becomes an empty one. The list passed in is kept by reference, not copied.
     */
    public void upDateList(List<T> list) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        dates = list;
        notifyDataSetChanged();
    }

    /**
     * position has to be inside the list or set throws IndexOutOfBoundsException. The list passed
     * in also has to support set.
     */
    public void changData(int position, T item) {
        dates.set(position, item);
        notifyDataSetChanged();
    }

    public List<T> getDates() {
        return dates;
    }

    protected View inflater() {
        // Inflated without a parent, so the layout params on the layout's root are not applied.
        return LayoutInflater.from(mAc).inflate(layid, null);
    }

    public abstract View initView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public T getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }
}
