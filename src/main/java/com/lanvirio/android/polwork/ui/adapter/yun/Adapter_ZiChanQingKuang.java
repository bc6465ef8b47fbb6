/*
 * Backs an expandable list of Model_ZiChan items: each group row shows the item's bianhao, title,
 * nums and jingzhi, and expands to exactly one child row showing zccat, jldanwei, qudefs, sythings
 * and a formatted gztime of the same item. upDataList swaps the backing list and refreshes views,
 * and both row kinds reuse views through holders stored in their tags.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.Model_ZiChan;
import com.lanvirio.android.polwork.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *    描述：固定资产情况
 *
 */
public class Adapter_ZiChanQingKuang extends BaseExpandableListAdapter {
    /**
     * Backing list; never null once the constructor has run, because upDataList replaces null with
     * an empty list.
     */
    private List<Model_ZiChan> zichan_list;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show up after the
     * next refresh; null becomes an empty list so getGroupCount returns 0 instead of throwing.
     */
    public void upDataList(List<Model_ZiChan> list) {
        if (list==null){
            list=new ArrayList<>();
        }
        this.zichan_list = list;
        notifyDataSetChanged();
    }

    /**
     * upDataList runs first so the list is set before any count query; its notifyDataSetChanged
     * call happens before any view can have registered with this new adapter.
     */
    public Adapter_ZiChanQingKuang(List<Model_ZiChan> list, Context context) {
        upDataList(list);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return zichan_list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, which displays further fields of the group's own item.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return zichan_list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because the single child shows the group's own Model_ZiChan.
        return zichan_list.get(groupPosition) ;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group this is 0 for every child.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        if (convertView == null) {
            groupHolder = new GroupHolder();
            convertView = inflater.inflate(R.layout.item_zichan_title, null);
            groupHolder.bianhao = (TextView) convertView.findViewById(R.id.zichan_bianhao);
            groupHolder.mingcheng = (TextView) convertView.findViewById(R.id.zichan_mingcheng);
            groupHolder.shuliang = (TextView) convertView.findViewById(R.id.zichan_shuliang);
            groupHolder.jingzhi = (TextView) convertView.findViewById(R.id.zichan_jingzhi);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        groupHolder.bianhao.setText(zichan_list.get(groupPosition).getBianhao());
        groupHolder.mingcheng.setText(zichan_list.get(groupPosition).getTitle());
        groupHolder.shuliang.setText(zichan_list.get(groupPosition).getNums());
        groupHolder.jingzhi.setText(zichan_list.get(groupPosition).getJingzhi());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;

        if (convertView == null) {
            childHolder = new ChildHolder();
            convertView = inflater.inflate(R.layout.item_zichan_contemt, null);
            childHolder.zichanleixing = (TextView) convertView.findViewById(R.id.zichanleixing);
            childHolder.danwei = (TextView) convertView.findViewById(R.id.danwei);
            childHolder.qudefangshi = (TextView) convertView.findViewById(R.id.qudefangshi);
            childHolder.gouzhishijian = (TextView) convertView.findViewById(R.id.gouzhishijian);
            childHolder.zhuangkuang = (TextView) convertView.findViewById(R.id.zhuangkuang);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.zichanleixing.setText(zichan_list.get(groupPosition).getZccat());
        childHolder.danwei.setText(zichan_list.get(groupPosition).getJldanwei());
        childHolder.qudefangshi.setText(zichan_list.get(groupPosition).getQudefs());
        childHolder.zhuangkuang.setText(zichan_list.get(groupPosition).getSythings());
        // gztime is scaled by 1000 by appending "000" before getTime_yun_n formats it; a
        // non-numeric value makes Long.valueOf throw.
        childHolder.gouzhishijian.setText(TimeUtil.getTime_yun_n(Long.valueOf(zichan_list.get(groupPosition).getGztime()+"000")));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the single child row of each group respond to clicks.
        return true;
    }

    private class GroupHolder {
        TextView bianhao, mingcheng, shuliang, jingzhi;
    }

    private class ChildHolder {
        TextView zichanleixing, danwei, qudefangshi, gouzhishijian, zhuangkuang;
    }
}
