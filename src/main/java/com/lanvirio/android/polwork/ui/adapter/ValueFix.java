/*
 * Converts an entity property value according to a type string and chooses Universal Image Loader
 * display options for an image URL.
 */
package com.lanvirio.android.polwork.ui.adapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 监听一些实体类的属性取值状况
 */
public interface ValueFix 
{
	/**
	 * 姓名，浮动比例，红利。。
	 */
	public Object fix(Object value, String type_str);
	
	public DisplayImageOptions imageOptions(String _url);
}
