/*
 * A Button that draws itself flat in code: a state list for its background, the main_color300 text
 * colour, centred text and padding in dp.
 */
package com.lanvirio.android.polwork.view.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import com.lanvirio.android.polwork.R;

/**
 * A flat text button: no frame, the text in the app's blue, a light grey wash while pressed.
 */
public class ButtonFlat extends Button {

    public ButtonFlat(Context context) {
        this(context, null);
    }

    public ButtonFlat(Context context, AttributeSet attrs) {
        super(context, attrs);
        StateListDrawable background = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so the pressed entry must come
        // before the empty catch-all set.
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0x22000000));
        background.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
        setBackgroundDrawable(background);
        setTextColor(getResources().getColor(R.color.main_color300));
        setGravity(Gravity.CENTER);
        // This is 8dp in pixels. At density 2 it is 16, giving 32px left and right and 16px top
        // and bottom.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(2 * pad, pad, 2 * pad, pad);
    }
}
