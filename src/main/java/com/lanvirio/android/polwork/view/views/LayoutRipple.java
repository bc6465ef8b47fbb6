/*
 * Draws a touch ripple over a RelativeLayout's children and holds the click back until the ripple
 * has filled the view. On a press, onTouchEvent sets the centre and starts radius at 0. It sets
 * radius to -1 when the finger leaves the bounds or the gesture is cancelled, and marks released
 * on lift. dispatchDraw grows the radius one step per frame by invalidating itself, and performs
 * the click once the circle reaches the farthest corner after a lift.
 */
package com.lanvirio.android.polwork.view.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A layout that answers a tap with a ripple: a circle in the ripple colour grows from the origin
 * (the touch point until setxRippleOrigin/setyRippleOrigin set one) by the ripple speed each frame
 * until it covers the layout, and then the click is performed.
 */
public class LayoutRipple extends RelativeLayout {

    /**
     * Null means the ripple starts at the touch point; a set value fixes the centre in this
     * layout's pixel coordinates.
     */
    private Float xOrigin, yOrigin;
    private int rippleColor = Color.GRAY;
    private float speed;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;

    /**
     * radius -1 means nothing to draw, and 0 or more is a ripple in progress; released is set on
     * lift so the click fires when the circle is full.
     */
    private float x, y, radius = -1;
    private boolean released;

    public LayoutRipple(Context context) {
        this(context, null);
    }

    public LayoutRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setClickable(true);
        // Default growth of 10 dp per frame, which on a density-2 screen is 20 pixels.
        speed = 10 * density;
    }

    public void setxRippleOrigin(Float xOrigin) {
        this.xOrigin = xOrigin;
    }

    public void setyRippleOrigin(Float yOrigin) {
        this.yOrigin = yOrigin;
    }

    public void setRippleColor(int rippleColor) {
        this.rippleColor = rippleColor;
    }

    /** How far, in dp, the ripple grows each frame. */
    public void setRippleSpeed(int rippleSpeed) {
        // Values below 1 are raised to 1 so the ripple always grows; 0 or -5 give 1 dp per frame,
        // which at density 3 is 3 pixels.
        speed = Math.max(1, rippleSpeed) * density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled layout draws no ripple and leaves the event to the default handling.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                x = xOrigin != null ? xOrigin : event.getX();
                y = yOrigin != null ? yOrigin : event.getY();
                radius = 0;
                released = false;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Sliding off the layout drops the ripple, so the later lift finds radius -1 and
                // no click happens.
                if (radius >= 0 && !inside(event)) {
                    radius = -1;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only an active ripple is marked; the click waits for dispatchDraw to finish
                // growing the circle.
                if (radius >= 0) {
                    released = true;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                radius = -1;
                invalidate();
                break;
        }
        // Claims every event while enabled so that MOVE and UP keep arriving after DOWN.
        return true;
    }

    private boolean inside(MotionEvent e) {
        return e.getX() >= 0 && e.getY() >= 0 && e.getX() < getWidth() && e.getY() < getHeight();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (radius < 0) {
            return;
        }
        paint.setColor(rippleColor);
        // Alpha is set after the colour because setColor replaces the alpha too; 90 of 255 leaves
        // the children visible under the circle.
        paint.setAlpha(90);
        canvas.drawCircle(x, y, radius, paint);
        // Distance from the centre to the farthest corner, the radius at which the circle covers
        // the layout; centre (30, 40) in a 200 by 100 layout gives hypot(170, 60), about 180.3.
        float full = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        if (radius < full) {
            // Clamped to full so the last step lands on it exactly; invalidating schedules the
            // next frame, which is what animates the growth.
            radius = Math.min(full, radius + speed);
            invalidate();
        } else if (released) {
            // Reset before performClick so the click runs once and the next frame draws nothing.
            radius = -1;
            invalidate();
            performClick();
        }
    }
}
