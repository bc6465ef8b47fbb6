/*
 * A TextView that always reports itself as focused, so TextView behaviour that runs only while
 * focused, such as marquee scrolling, runs without real input focus.
 */
package com.lanvirio.android.polwork.view.views.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeTextView extends TextView {

	public MarqueeTextView(Context context) {
		super(context);
	}

	public MarqueeTextView(Context context, AttributeSet set) {
		super(context, set);
	}

	public MarqueeTextView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
	}

	@Override
	public boolean isFocused() {
		return true;
	}

}
