package com.lanvirio.android.polwork.view.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * An icon button for the title bar: only the icon, with a dark circle while pressed.
 */
public class ButtonIcon extends ButtonFloats {

    public ButtonIcon(Context context) {
        this(context, null);
    }

    public ButtonIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after the parent constructor, replacing its colours. Transparent means nothing is
        // drawn at rest.
        color = Color.TRANSPARENT;
        pressedColor = 0x33000000;
    }
}
