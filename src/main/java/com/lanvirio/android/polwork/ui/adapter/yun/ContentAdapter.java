/*
 * Fills the rows of the item_ziyuan_title layout with four fields of each ContentModel: bianhao,
 * xiangmu, leibie and mianji. A new row is inflated only when no recycled view is passed, and its
 * text views are cached in a HolderView set as the view's tag. Unlike the striped adapters in this
 * package, it sets no background, so every row keeps the layout's own look.
 */
package com.lanvirio.android.polwork.ui.adapter.yun;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;
import com.lanvirio.android.polwork.entity.test.ContentModel;
import com.lanvirio.android.polwork.ui.adapter.EntityAdapter;

import java.util.List;

public class ContentAdapter extends EntityAdapter<ContentModel>{
	 public ContentAdapter(Activity ac, int layoutResID,
	            List<ContentModel> dates) {
	        super(ac, layoutResID, dates);
	    }


	    @Override
	    public View initView(int position, View convertView, ViewGroup parent) {
	    	HolderView mHolderView = null;
	        // A null convertView means the list has no spare row to recycle, so a fresh one is
	        // inflated and its views are looked up once.
	        if(convertView == null){
	        	
	        	mHolderView = new HolderView();
	            
	            convertView = LayoutInflater.from(mAc).inflate(R.layout.item_ziyuan_title, null);
	            
	           mHolderView.bianhao = (TextView) convertView.findViewById(R.id.list_bianhao);
	           mHolderView.xiangmu = (TextView) convertView.findViewById(R.id.list_xiangmu);
	           mHolderView.leibie = (TextView) convertView.findViewById(R.id.list_leibie);
	           mHolderView.mianji = (TextView) convertView.findViewById(R.id.list_mianji);
	          
	            convertView.setTag(mHolderView);
	        	
	        }
	        else{
	        	
	        	mHolderView = (HolderView) convertView.getTag();
	        }
	        
	       // All four texts are set on each call, so a recycled row never shows values from its
	       // earlier entry.
	       mHolderView.bianhao.setText(dates.get(position).getBianhao());
	      
	       mHolderView.xiangmu.setText(dates.get(position).getXiangmu());
	       mHolderView.leibie.setText(dates.get(position).getLeibie());
	       mHolderView.mianji.setText(dates.get(position).getMianji());

	        return convertView;
	    }
	    
	    public class HolderView{
	    	
	   TextView bianhao,xiangmu,leibie,mianji;
	    }
}
