package com.lanvirio.android.polwork.view.views.materialEdittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lanvirio.android.polwork.R;

/**
 * An edit text drawn as a single underline, grey at rest and thicker blue while it has focus.
 */
public class MaterialEditText extends EditText {

    private final Paint line = new Paint();
    private final float density = getResources().getDisplayMetrics().density;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With the background gone, the underline drawn in onDraw is the only frame.
        setBackgroundDrawable(null);
        int pad = (int) (8 * density);
        // 8 dp above and below the text, 4 dp on each side.
        setPadding(pad / 2, pad, pad / 2, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean focused = isFocused();
        line.setColor(focused ? getResources().getColor(R.color.main_color300) : Color.GRAY);
        // The line is 2 dp thick with focus and 1 dp without, and it ends 1 dp above the bottom
        // edge.
        float thick = (focused ? 2 : 1) * density;
        // The text scrolls inside the view, so the line follows the scroll to stay in place.
        float bottom = getScrollY() + getHeight() - density;
        canvas.drawRect(getScrollX(), bottom - thick, getScrollX() + getWidth(), bottom, line);
    }
}
