package com.lanvirio.android.polwork.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lanvirio.android.polwork.R;

/**
 * A round floating button: a filled circle with an icon (android:src or setIconImage) in its middle.
 */
public class ButtonFloats extends ImageView {

    /** Circle colour at rest and while pressed; a transparent colour draws no circle. */
    protected int color, pressedColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ButtonFloats(Context context) {
        this(context, null);
    }

    public ButtonFloats(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = getResources().getColor(R.color.main_color300);
        pressedColor = 0xFF1E88E5;
        setClickable(true);
        // CENTER_INSIDE never scales the icon up, and shrinks it to fit inside the padding.
        setScaleType(ScaleType.CENTER_INSIDE);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    public void setIconImage(int drawableRes) {
        setImageResource(drawableRes);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The circle colour is picked in onDraw, so a change of pressed state has to trigger a
        // redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(isPressed() ? pressedColor : color);
        if (paint.getAlpha() > 0) {
            // The radius is half the shorter side, so the circle always fits; a 48x40 view gives a
            // radius of 20.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        }
        // The icon is drawn after the circle, so it sits on top.
        super.onDraw(canvas);
    }
}
