/*
 * Supplies one ImageView per drawable resource id for a Gallery, building a new view on every
 * getView call and stretching each image to fill its bounds. The count and the images come from
 * the int array given to the constructor.
 */
package com.lanvirio.android.polwork.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImgAdapter extends BaseAdapter {
	private List<Bitmap> list;

	private Context mContext;

	private int[] image;

	public ImgAdapter(Context ctx, int[] image) {
		this.mContext = ctx;
		this.image = image;
	}

	/**
	 * A null argument is replaced by an empty list before being stored, and observers are notified
	 * in both cases.
	 */
	public void updateList(List<Bitmap> list) {
		if (list == null) {
			list = new ArrayList<Bitmap>();
		}
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {

		return image.length;
	}

	@Override
	public Object getItem(int position) {

		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so each call builds a fresh view.
		ImageView imageView = new ImageView(mContext);
		imageView.setImageResource(image[position]);
		imageView.setAdjustViewBounds(true);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// A Gallery parent expects Gallery.LayoutParams, so the view carries that type.
		imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return imageView;
	}

}
