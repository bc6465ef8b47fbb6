/*
 * Shows each AiXinTest item as a list row with its title and time text, inflating a row once and
 * caching its views in a ViewHolader kept in the view's tag.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.AiXinTest;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;

import java.util.List;

/**
 *
 *    描述：爱心扶持
 */
public class AiAdapter extends EntityAdapter<AiXinTest> {

    public AiAdapter(Activity ac, int resource, List<AiXinTest> dates) {
        super(ac, resource, dates);
    }

    @Override
    public View initView(int position, View convertView, ViewGroup parent) {
        ViewHolader holader;
        // New rows are inflated and their lookups cached; recycled rows reuse the holder from
        // their tag.
        if(convertView == null){
            convertView=inflater();
            holader = new ViewHolader();
            holader.icon= (ImageView) convertView.findViewById(R.id.ai_ad_icon);
            holader.title= (TextView) convertView.findViewById(R.id.ai_ad_title);
            holader.time= (TextView) convertView.findViewById(R.id.ai_ad_time);
            convertView.setTag(holader);
        }else
            holader= (ViewHolader) convertView.getTag();

        // getItem supplies the row's entity, rather than indexing the dates list directly.
        AiXinTest item=getItem(position);
        holader.title.setText(item.getTitle());
        // The time text is shown as returned by getTime, with no TimeUtil formatting.
        holader.time.setText(item.getTime());

        return convertView;
    }

    private class ViewHolader{
        ImageView icon;
        TextView title,time;
    }
}
