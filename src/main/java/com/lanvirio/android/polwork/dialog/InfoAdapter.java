/*
 * Lists UserInfoDialog.Info entries as title and value rows that cannot be clicked or selected. It
 * keeps the list the dialog passes in rather than a copy of it.
 */
package com.lanvirio.android.polwork.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;

import java.util.List;

public class InfoAdapter extends BaseAdapter {

    private final List<UserInfoDialog.Info> infos;
    private Context mContext;

    public InfoAdapter(Context context, List<UserInfoDialog.Info> infos) {
        mContext = context;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public UserInfoDialog.Info getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Every row reports itself as disabled, so the list ignores taps and shows no selection.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Inflates a fresh row on each call and ignores convertView. The title gets a colon added, so
     * a title T shows as "T:".
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_userinfo_list_item, null);
        view.setEnabled(false);
        TextView tv_title = (TextView) view.findViewById(R.id.duser_tv_title);
        TextView tv_info = (TextView) view.findViewById(R.id.duser_tv_info);
        tv_title.setText(getItem(position).getTitle() + ":");
        tv_info.setText(getItem(position).getInfo());
        return view;
    }


}
