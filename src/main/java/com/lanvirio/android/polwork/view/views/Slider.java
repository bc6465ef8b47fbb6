/*
 * A 0-to-100 slider built from a RelativeLayout that holds a round ball view, with the track drawn
 * in onDraw. value is the only state. setValue clamps it, placeBall moves the ball and redraws,
 * onSizeChanged repositions after a resize, and touches map the finger's x back to a value. The
 * width is 0 until the first layout, so setValue defers itself with post until then.
 */
package com.lanvirio.android.polwork.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvirio.android.polwork.R;
import com.nineoldandroids.view.ViewHelper;

/**
 * A horizontal slider from 0 to 100: a grey line, blue up to the ball, and a blue ball that
 * follows the finger.
 */
public class Slider extends RelativeLayout {

    private static final int MAX = 100;

    private final View ball;
    /**
     * Ball diameter in pixels, 20 dp; it also sets the minimum height, the track thickness and the
     * inset at both ends.
     */
    private final int ballSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int value;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        ballSize = (int) (20 * getResources().getDisplayMetrics().density);
        setMinimumHeight(2 * ballSize);
        // The track is a sixth of the ball, so a 60 px ball gives a 10 px line.
        paint.setStrokeWidth(ballSize / 6f);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(getResources().getColor(R.color.main_color300));
        ball = new View(context);
        ball.setBackgroundDrawable(circle);
        LayoutParams params = new LayoutParams(ballSize, ballSize);
        params.addRule(CENTER_VERTICAL);
        addView(ball, params);
    }

    /**
     * Moves the ball to value. Before the slider has a width, the call is posted once as a
     * SliderRunnable (inRunnable true) so that it runs after the first layout.
     */
    public void setValue(int value, boolean inRunnable) {
        // inRunnable true skips the deferral, so a posted call or a touch applies the value even
        // if the width is still 0.
        if (getWidth() == 0 && !inRunnable) {
            post(new SliderRunnable(this, value, true));
            return;
        }
        // Out-of-range values are clamped: 140 becomes 100 and -3 becomes 0.
        this.value = Math.max(0, Math.min(MAX, value));
        placeBall();
    }

    private void placeBall() {
        // The ball's left edge travels over the width minus the ball so it stays inside; width
        // 500, ball 60 and value 50 give x = 220.
        ViewHelper.setX(ball, (getWidth() - ballSize) * value / (float) MAX);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes the position for the new width, which is when a value stored at width 0 first
        // shows.
        placeBall();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no room beyond the ball, the value formula would divide by zero or a negative
        // number, so touches are refused.
        if (!isEnabled() || getWidth() <= ballSize) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Keeps a scrolling parent from taking the drag while the finger slides.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Inverse of placeBall, centred on the ball: with width 500 and ball 60, x 250 gives
            // (250 - 30) * 100 / 440 = 50; setValue clamps positions past the ends.
            setValue(Math.round((event.getX() - ballSize / 2f) * MAX / (getWidth() - ballSize)), true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track runs between the ball centres at 0 and 100, inset half a ball at each end; at
        // is the ball centre for the current value.
        float y = getHeight() / 2f, start = ballSize / 2f;
        float at = start + (getWidth() - ballSize) * value / (float) MAX;
        paint.setColor(0xFFBDBDBD);
        canvas.drawLine(start, y, getWidth() - start, y, paint);
        paint.setColor(getResources().getColor(R.color.main_color300));
        canvas.drawLine(start, y, at, y, paint);
    }
}
