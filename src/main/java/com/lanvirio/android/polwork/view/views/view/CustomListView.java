/*
 * Extends ListView with a fixed header that combines a pull-to-refresh strip, fund totals, year
 * buttons and a line chart. onInterceptTouchEvent records where a press started if the list was at
 * the top. onTouchEvent turns a downward drag from there into PULLING, which resizes the strip,
 * then into REFRESHING or back to IDLE on release. state, downY and the strip height are shared
 * between these handlers. While REFRESHING, touches go straight to the list until
 * onRefreshComplete. The chart is a nested view whose fields setupView fills before redrawing it.
 */
package com.lanvirio.android.polwork.view.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvirio.android.polwork.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A ListView with one header, always there, so adapter rows start at position 1. The header holds
 * the pull-to-refresh strip: pulled down from the top past its height and let go, the list calls
 * OnRefreshListener.onRefresh and keeps the strip open until onRefreshComplete. After
 * setIsFund(true) it also shows the funds: the all-years and year totals, one button per year
 * (a tap calls OnYearListener.onYear with that year) and a line chart of the year's ChartPoints.
 */
public class CustomListView extends ListView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnYearListener {
        void onYear(String year);
    }

    /**
     * IDLE means no pull, PULLING means the strip follows the finger, and REFRESHING means the
     * strip is held open at refreshHeight and pulls are ignored.
     */
    private static final int IDLE = 0, PULLING = 1, REFRESHING = 2;

    private final View header;
    private final TextView refresh, all, cur;
    private final LinearLayout years;
    private final Chart chart;
    /**
     * refreshHeight is 56 dp, both the height a pull must reach and the height the strip is held
     * at; touchSlop is the system's minimal drag distance, so small moves still scroll or tap.
     */
    private final int refreshHeight, touchSlop;
    private OnRefreshListener onRefreshListener;
    private OnYearListener onYearListener;
    private int state = IDLE;
    /**
     * Y of the press that may start a pull, or -1 when the gesture did not begin with the list at
     * its top.
     */
    private float downY = -1;
    /**
     * The highlighted year button, or null when there are none.
     */
    private TextView selectedYear;

    public CustomListView(Context context) {
        this(context, null);
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this list as parent but not attached, so its layout params suit the list;
        // addHeaderView attaches it.
        header = LayoutInflater.from(context).inflate(R.layout.widget_custom_list_header, this, false);
        refresh = (TextView) header.findViewById(R.id.widget_refresh);
        all = (TextView) header.findViewById(R.id.widget_fund_all);
        cur = (TextView) header.findViewById(R.id.widget_fund_cur);
        years = (LinearLayout) header.findViewById(R.id.widget_fund_years);
        chart = new Chart(context);
        ((ViewGroup) header.findViewById(R.id.widget_fund_chart)).addView(chart);
        // The false argument makes the header unselectable, so tapping it gives no item click.
        addHeaderView(header, null, false);
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setOnYearListener(OnYearListener onYearListener) {
        this.onYearListener = onYearListener;
    }

    /** Closes the refresh strip once the refreshed data is in. */
    public void onRefreshComplete() {
        state = IDLE;
        // setStrip sees IDLE and height 0, so the strip collapses with its idle text.
        setStrip(0);
    }

    public void setIsFund(boolean isFund) {
        header.findViewById(R.id.widget_fund).setVisibility(isFund ? View.VISIBLE : View.GONE);
    }

    public void setAll(String total) {
        all.setText("全部资金：" + total + " 元");
    }

    public void setCur(String total) {
        cur.setText("本年资金：" + total + " 元");
    }

    /** One button per year, the first one selected. */
    public void setYear(List<String> list) {
        // Old buttons and the selection are dropped first, so a later call replaces the row; a
        // null or empty list leaves nothing selected.
        years.removeAllViews();
        selectedYear = null;
        if (list == null) {
            return;
        }
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (final String year : list) {
            final TextView button = new TextView(getContext());
            button.setText(year);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setPadding(2 * pad, pad, 2 * pad, pad);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // button and year are final captures, so each listener highlights and reports
                    // its own year.
                    select(button);
                    if (onYearListener != null) {
                        onYearListener.onYear(year);
                    }
                }
            });
            years.addView(button);
            // Only the first button is selected while building, and this selection does not call
            // onYear.
            if (selectedYear == null) {
                select(button);
            }
        }
    }

    private void select(TextView button) {
        // The previous button returns to the unselected look before the new one is highlighted.
        if (selectedYear != null) {
            selectedYear.setBackgroundColor(Color.TRANSPARENT);
            selectedYear.setTextColor(getResources().getColor(R.color.txt_black));
        }
        selectedYear = button;
        button.setBackgroundColor(getResources().getColor(R.color.main_color300));
        button.setTextColor(Color.WHITE);
    }

    /**
     * Draws the points as a line over a grid: y from 0 to maxY with a line every stepY (yUnit
     * over the axis), each point's label and xUnit under it and, with showValues, its value text
     * over it.
     */
    public void setupView(List<ChartPoint> points, int maxY, int stepY, String xUnit, String yUnit, boolean showValues) {
        // Null lists and units become empty values so Chart.onDraw can use them without checks.
        chart.points = points != null ? points : new ArrayList<ChartPoint>();
        chart.maxY = maxY;
        chart.stepY = stepY;
        chart.xUnit = xUnit != null ? xUnit : "";
        chart.yUnit = yUnit != null ? yUnit : "";
        chart.showValues = showValues;
        chart.invalidate();
    }

    private boolean atTop() {
        // Position 0 is the header, and its top at 0 or below means the list is not scrolled, not
        // merely showing part of the header.
        return getFirstVisiblePosition() == 0 && header.getTop() >= 0;
    }

    private void setStrip(int height) {
        ViewGroup.LayoutParams params = refresh.getLayoutParams();
        params.height = height;
        refresh.setLayoutParams(params);
        // The text follows state and height: the refreshing text while REFRESHING, otherwise the
        // release prompt once height reaches refreshHeight and the pull prompt below it.
        refresh.setText(state == REFRESHING ? "正在刷新…" : height >= refreshHeight ? "松开刷新" : "下拉刷新");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A press that starts away from the top gets -1, so that drag scrolls the list instead
            // of pulling.
            downY = atTop() ? ev.getY() : -1;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While refreshing, every gesture only scrolls the list and no new pull can start.
        if (state == REFRESHING) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // If a drag scrolls the list up to its top, the pull starts counting from that
                // point.
                if (downY < 0 && atTop()) {
                    downY = ev.getY();
                }
                // The strip grows at half the finger's travel; at density 2, refreshHeight is 112
                // px, so the finger must travel 224 px.
                int pull = downY < 0 ? 0 : (int) (ev.getY() - downY) / 2;
                // Until the pull passes touchSlop the event still reaches the list, so taps and
                // small scrolls behave as usual.
                if (state == IDLE && pull > touchSlop) {
                    // From here the gesture is a pull: the list forgets it, so no row is clicked.
                    state = PULLING;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (state == PULLING) {
                    // Dragging back above the start gives a negative pull, which is held at 0.
                    setStrip(Math.max(0, pull));
                    // Consumed so the list does not scroll while the strip is pulled.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                if (state == PULLING) {
                    // Refresh only on a lift with the strip at or past refreshHeight; a cancel or
                    // a short pull closes the strip.
                    boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && refresh.getLayoutParams().height >= refreshHeight;
                    state = release ? REFRESHING : IDLE;
                    // On release the strip snaps to refreshHeight and stays until
                    // onRefreshComplete; otherwise it collapses.
                    setStrip(release ? refreshHeight : 0);
                    // state is already REFRESHING when the listener runs, so a listener that calls
                    // onRefreshComplete at once closes the strip again.
                    if (release && onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** The funds line chart in the header. */
    private static class Chart extends View {
        /**
         * Filled by setupView; points are joined by the line in list order.
         */
        List<ChartPoint> points = new ArrayList<ChartPoint>();
        int maxY, stepY;
        String xUnit = "", yUnit = "";
        boolean showValues;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path line = new Path();
        private final float dp = getResources().getDisplayMetrics().density;

        Chart(Context context) {
            super(context);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (points.isEmpty()) {
                return;
            }
            // The y axis top is maxY raised to the largest point, and 1 if that is 0 or less, so
            // the divisions below never use 0.
            double top = maxY;
            float maxX = 0, minX = Float.MAX_VALUE;
            for (ChartPoint p : points) {
                top = Math.max(top, p.y);
                maxX = Math.max(maxX, p.x);
                minX = Math.min(minX, p.x);
            }
            top = top > 0 ? top : 1;
            // The x range leaves the first point's gap again after the last one.
            float endX = maxX + Math.max(minX, 1);
            // Grid lines go every stepY unless that gives more than 20; then only 0 and top are
            // drawn, so top 1000 with stepY 10 gives step 0.
            int step = stepY > 0 && top / stepY <= 20 ? stepY : 0;
            float text = paint.getTextSize();
            // The left margin fits the y label of top.
            float left = 8 * dp + paint.measureText(String.valueOf(Math.round(top))) + 4 * dp;
            // upper leaves room for the unit and value texts, and lower leaves room for the x
            // labels.
            float right = getWidth() - 8 * dp, upper = 2.5f * text, lower = getHeight() - 2 * text;
            float h = lower - upper, w = right - left;

            paint.setColor(0xFF9E9E9E);
            paint.setStrokeWidth(dp);
            paint.setTextAlign(Paint.Align.RIGHT);
            // With step 0 the loop advances by top, drawing only the 0 and top lines; the 1e-9
            // keeps a last line at exactly top despite rounding.
            for (double v = 0; v <= top + 1e-9; v = step > 0 ? v + step : v + top) {
                float y = (float) (lower - v / top * h);
                canvas.drawLine(left, y, right, y, paint);
                canvas.drawText(String.valueOf(Math.round(v)), left - 4 * dp, y + text / 3, paint);
            }
            canvas.drawLine(left, upper, left, lower, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(yUnit, 8 * dp, text, paint);

            line.reset();
            paint.setTextAlign(Paint.Align.CENTER);
            // Right edge of the last drawn label plus 2 dp; it starts at the lowest float so the
            // first label is drawn.
            float lastLabelEnd = -Float.MAX_VALUE;
            for (int i = 0; i < points.size(); i++) {
                ChartPoint p = points.get(i);
                // x is scaled against endX, not the span from minX: points at 1 to 12 give endX
                // 13, so the first sits at 1/13 of the width and the last at 12/13.
                float x = left + p.x / endX * w, y = (float) (lower - p.y / top * h);
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
                String label = (p.label != null ? p.label : "") + xUnit;
                float half = paint.measureText(label) / 2;
                // A label that would run into the one before it is left out.
                if (x - half > lastLabelEnd) {
                    paint.setColor(0xFF757575);
                    canvas.drawText(label, x, lower + 1.5f * text, paint);
                    lastLabelEnd = x + half + 2 * dp;
                }
            }
            // The line is stroked after all labels, and the dots and values are drawn over it in a
            // second pass.
            paint.setColor(getResources().getColor(R.color.main_color300));
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (ChartPoint p : points) {
                float x = left + p.x / endX * w, y = (float) (lower - p.y / top * h);
                paint.setColor(getResources().getColor(R.color.main_color300));
                canvas.drawCircle(x, y, 3 * dp, paint);
                if (showValues && p.value != null) {
                    paint.setColor(getResources().getColor(R.color.txt_black));
                    canvas.drawText(p.value, x, y - 6 * dp, paint);
                }
            }
        }
    }
}
