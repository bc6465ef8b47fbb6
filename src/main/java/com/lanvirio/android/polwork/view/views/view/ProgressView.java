package com.lanvirio.android.polwork.view.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lanvirio.android.polwork.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A step bar: one dot per ProgressInfo, left to right and joined by a line, with the step's title
 * and time under its dot. Reached steps and the line up to them are blue, the others grey; the
 * Style says which steps are reached.
 */
public class ProgressView extends View {

    public enum Style {
        /** A step is reached when it has a time: the callers give a time to finished steps only. */
        PER_2F,
        /** The first three steps are reached. */
        PER_3
    }

    /**
     * Never null: setDate replaces null with an empty list, and with no steps onDraw draws
     * nothing.
     */
    private List<ProgressInfo> steps = new ArrayList<ProgressInfo>();
    private Style style = Style.PER_2F;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Converts dp to pixels. At density 2 the 6 dp dot radius is 12 px.
     */
    private final float density = getResources().getDisplayMetrics().density;
    private final float titleSize = sp(12), timeSize = sp(10);

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float sp(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setStyle(Style style) {
        this.style = style;
        invalidate();
    }

    public void setDate(List<ProgressInfo> steps) {
        this.steps = steps != null ? steps : new ArrayList<ProgressInfo>();
        invalidate();
    }

    /**
     * For PER_2F, step must be an index into steps. For PER_3 the times are ignored, so with fewer
     * than three steps every step is reached.
     */
    private boolean reached(int step) {
        if (style == Style.PER_3) {
            return step < 3;
        }
        return !TextUtils.isEmpty(steps.get(step).getTime());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The dot's bottom lies 16 dp under the padding and the title baseline 4 dp below that.
        // The time baseline is 1.3 time sizes lower, and the rest is room under the text. At
        // density 2 and font scale 1 this gives 56 + 1.3 × (24 + 20) = 113 px plus padding.
        int height = (int) (28 * density + 1.3f * (titleSize + timeSize)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = steps.size();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float radius = 6 * density, dotY = getPaddingTop() + 4 * density + radius;
        int blue = getResources().getColor(R.color.main_color300), grey = 0xFFBDBDBD;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(2 * density);
        for (int i = 0; i < n; i++) {
            // The centre of the i-th of n equal slots. With a width of 600 and n = 3, that is 100,
            // 300 and 500.
            float x = getPaddingLeft() + width * (2 * i + 1) / (2 * n);
            boolean on = reached(i);
            if (i > 0) {
                paint.setColor(on ? blue : grey);
                // Runs from the previous dot's edge (its centre is width / n to the left) to this
                // dot's edge. The colour is this step's, so a segment is blue only when the step
                // it leads to is reached.
                canvas.drawLine(x - width / n + radius, dotY, x - radius, dotY, paint);
            }
            paint.setColor(on ? blue : grey);
            canvas.drawCircle(x, dotY, radius, paint);
            ProgressInfo step = steps.get(i);
            float y = dotY + radius + 4 * density + titleSize;
            paint.setTextSize(titleSize);
            paint.setColor(on ? getResources().getColor(R.color.txt_black) : Color.GRAY);
            drawText(canvas, step.getTitle(), x, y);
            // Steps without a time show only their title.
            if (!TextUtils.isEmpty(step.getTime())) {
                paint.setTextSize(timeSize);
                paint.setColor(Color.GRAY);
                drawText(canvas, step.getTime(), x, y + 1.3f * timeSize);
            }
        }
    }

    /** Centres text on x, moved inwards where it would run past the left or right edge. */
    private void drawText(Canvas canvas, String text, float x, float y) {
        if (text == null) {
            return;
        }
        // The right clamp runs last, so text wider than the content area is pinned to the right
        // edge.
        float half = paint.measureText(text) / 2;
        x = Math.max(x, getPaddingLeft() + half);
        x = Math.min(x, getWidth() - getPaddingRight() - half);
        canvas.drawText(text, x, y, paint);
    }
}
