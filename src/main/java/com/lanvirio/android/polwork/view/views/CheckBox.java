/*
 * A View that draws its own square check box and keeps the checked flag itself. A tap goes through
 * performClick, which flips the flag, redraws and reports to the OnCheckListener; setChecked only
 * stores and redraws. onMeasure asks for a 32dp square, and onDraw sizes the box from the view's
 * shorter side.
 */
package com.lanvirio.android.polwork.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanvirio.android.polwork.R;

/**
 * A square check box: a blue frame when unchecked, a filled blue square with a white tick when
 * checked. A tap flips it and tells the OnCheckListener; setChecked only changes what is shown.
 */
public class CheckBox extends View {

    public interface OnCheckListener {
        void onCheck(boolean check);
    }

    private boolean checked;
    private OnCheckListener onCheckListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    /**
     * Field initialisers run after the View constructor, so getResources is already usable here.
     */
    private final float density = getResources().getDisplayMetrics().density;

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOncheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    @Override
    public boolean performClick() {
        // The flag flips before the listener is told, so onCheck gets the new state;
        // super.performClick then runs any OnClickListener.
        setChecked(!checked);
        if (onCheckListener != null) {
            onCheckListener.onCheck(checked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * density);
        // resolveSize keeps 32dp unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 64px square view gives a side of 38.4 and a left and top of 12.8, so the box
        // is centred at 60% of the shorter side.
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
        float stroke = 2 * density;
        paint.setColor(getResources().getColor(R.color.main_color300));
        paint.setStrokeWidth(stroke);
        paint.setStyle(checked ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        canvas.drawRect(left, top, left + side, top + side, paint);
        if (checked) {
            // The path is reset on each draw; otherwise the tick's points would keep adding up.
            tick.reset();
            tick.moveTo(left + side * 0.2f, top + side * 0.5f);
            tick.lineTo(left + side * 0.42f, top + side * 0.72f);
            tick.lineTo(left + side * 0.8f, top + side * 0.3f);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(tick, paint);
        }
    }
}
