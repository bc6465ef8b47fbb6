package com.lanvirio.android.polwork.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvirio.android.polwork.R;

/**
 * A flat progress bar: a light blue track with a blue bar, progressView, that fills the given
 * percentage of its width from the left.
 */
public class ProgressBarDeterminate extends FrameLayout {

    View progressView;
    private int progress;

    public ProgressBarDeterminate(Context context) {
        this(context, null);
    }

    public ProgressBarDeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.main_color4));
        setMinimumHeight((int) (4 * getResources().getDisplayMetrics().density));
        progressView = new View(context);
        progressView.setBackgroundColor(getResources().getColor(R.color.main_color300));
        // The bar starts 0 wide and gets its width only in onMeasure.
        addView(progressView, new LayoutParams(0, LayoutParams.MATCH_PARENT));
    }

    /** Shows progress percent of the bar filled, 0 to 100. */
    public void setProgress(int progress) {
        // Out of range values are clamped; e.g. 150 shows 100 and -5 shows 0.
        this.progress = Math.max(0, Math.min(100, progress));
        // The bar width is set while measuring, so a new layout is needed; a redraw alone would
        // not resize it.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Multiplying before dividing keeps int precision; e.g. 300 px wide at 45 gives a 135 px
        // bar.
        progressView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() * progress / 100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }
}
