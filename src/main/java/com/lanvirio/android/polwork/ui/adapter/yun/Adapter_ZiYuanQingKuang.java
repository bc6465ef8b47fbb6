/*
 * Backs an expandable list of Model_ZiYuan_title items: each group row shows a code built from the
 * id plus the title, zyid and mianji values, and expands to exactly one child row with dizhi,
 * syqingkuang and a formatted tjtimes of the same item. upDataList swaps the backing list and
 * refreshes views, and both row kinds reuse views through holders stored in their tags.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_ZiYuan_title;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *    描述：资源情况(ExpandableListView)
 *
 */
public class Adapter_ZiYuanQingKuang extends BaseExpandableListAdapter {

    /**
     * Never null after construction, since upDataList substitutes an empty list for null.
     */
    private List<Model_ZiYuan_title> model_ziyuan_list;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Stores the caller's list reference and calls notifyDataSetChanged so an attached view
     * rebinds; a null list yields zero groups rather than a NullPointerException.
     */
    public void upDataList(List<Model_ZiYuan_title> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.model_ziyuan_list = list;
        notifyDataSetChanged();
    }

    public Adapter_ZiYuanQingKuang(List<Model_ZiYuan_title> list, Context context) {
        upDataList(list);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return model_ziyuan_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group, carrying the rest of the group item's fields.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return model_ziyuan_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the group's item for every childPosition, since the one child shows the same
        // record.
        return model_ziyuan_list.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0 here, as each group has a single child.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder groupHolder;
        // Group views are inflated from item_ziyuan_title once and then recycled with their
        // GroupHolder.
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_ziyuan_title, null);
            groupHolder.bianhao = (TextView) convertView.findViewById(R.id.list_bianhao);
            groupHolder.ziyuanxiangmu = (TextView) convertView.findViewById(R.id.list_xiangmu);
            groupHolder.ziyuanleixing = (TextView) convertView.findViewById(R.id.list_leibie);
            groupHolder.mianji = (TextView) convertView.findViewById(R.id.list_mianji);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // The code is the literal prefix ZY000 followed by the id, not padded to a fixed width: id
        // 12 gives ZY00012 and id 1234 gives ZY0001234.
        groupHolder.bianhao.setText("ZY000" + model_ziyuan_list.get(groupPosition).getId());
        groupHolder.ziyuanxiangmu.setText(model_ziyuan_list.get(groupPosition).getTitle());
        groupHolder.ziyuanleixing.setText(model_ziyuan_list.get(groupPosition).getZyid());
        groupHolder.mianji.setText(model_ziyuan_list.get(groupPosition).getMianji());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = inflater.inflate(R.layout.item_ziyuan_contemt, null);
            childHolder.suozaidi = (TextView) convertView.findViewById(R.id.suozaidi);
            childHolder.shiyongzhuangkuang = (TextView) convertView.findViewById(R.id.list_shiyongzhuangkuang);
            childHolder.tongjishijian = (TextView) convertView.findViewById(R.id.list_time);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.suozaidi.setText(model_ziyuan_list.get(groupPosition).getDizhi());
        childHolder.shiyongzhuangkuang.setText(model_ziyuan_list.get(groupPosition).getSyqingkuang());
        // tjtimes is scaled by 1000 through the appended "000", e.g. 1500000000 becomes
        // 1500000000000, before getTime_yun_n formats it.
        childHolder.tongjishijian.setText(TimeUtil.getTime_yun_n(Long.valueOf(model_ziyuan_list.get(groupPosition).getTjtimes()+"000")));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows stay selectable so they can receive click events.
        return true;
    }

    private class GroupHolder {
        TextView bianhao, ziyuanxiangmu, ziyuanleixing, mianji;
    }

    private class ChildHolder {
        TextView suozaidi, shiyongzhuangkuang, tongjishijian;
    }
}
