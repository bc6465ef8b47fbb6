/*
 * Lays out every adapter item side by side in one row and scrolls the whole row with scrollTo, so
 * child positions are content coordinates offset by getScrollX. onMeasure creates the children
 * only when there are none, and the data set observer clears them so the next measure rebuilds the
 * row. onLayout records contentWidth, which clamp uses to hold the scroll between 0 and the last
 * screenful. dispatchTouchEvent feeds touches to a GestureDetector, which handles dragging, flings
 * (run by the Scroller and computeScroll) and tap hit-testing.
 */
package com.lanvirio.android.polwork.view.views.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A list laid out left to right that scrolls and flings sideways. It makes one view per item, so
 * it is meant for short lists such as a row of tabs. A tap on an item goes to the
 * OnItemClickListener.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * contentWidth is the summed child width from the last layout; pendingSelection is a position
     * to bring into view on the next layout, or -1 for none.
     */
    private int contentWidth, pendingSelection = -1;
    /**
     * Set once a scroll is mainly horizontal; from then on this view takes the gesture from its
     * children.
     */
    private boolean dragging;
    private final Scroller scroller;
    private final GestureDetector gestures;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Any change discards all item views, and the next onMeasure asks the adapter for
            // every item again.
            removeAllViewsInLayout();
            requestLayout();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new press stops a running fling and starts as a possible tap.
                scroller.forceFinished(true);
                dragging = false;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Only a mostly horizontal move takes the gesture from the parent, but the content
                // scrolls by dx either way.
                if (Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrollTo(clamp(getScrollX() + (int) dx), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Velocity is negated because a leftward fling (negative vx) must raise scrollX;
                // the range is 0 to the clamped maximum scroll.
                scroller.fling(getScrollX(), 0, (int) -vx, 0, 0, clamp(Integer.MAX_VALUE), 0, 0);
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tap's x in content coordinates; children are added in adapter order, so the
                // child index is the adapter position.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Scrolls back to the start and drops the old views so the new adapter's items are built
        // on the next measure.
        scrollTo(0, 0);
        observer.onChanged();
    }

    @Override
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    /** Scrolls so that the item at position is in view. */
    @Override
    public void setSelection(int position) {
        pendingSelection = position;
        requestLayout();
    }

    private int clamp(int scrollX) {
        // The largest scroll is the content width minus the visible width; for content 900 and
        // visible 400 the range is 0 to 500, and narrower content clamps to 0.
        return Math.max(0, Math.min(scrollX, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Views are built only when the row is empty, so adapter views are never recycled and each
        // item has its own.
        if (getChildCount() == 0) {
            for (int i = 0; i < getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                addViewInLayout(child, -1, params != null ? params
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT), true);
            }
        }
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // Children fill an exact height; otherwise each picks its own and the row takes the
        // tallest.
        int childHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // Fixed widths are kept, while WRAP_CONTENT or MATCH_PARENT widths are measured
            // unconstrained so each item takes its natural width.
            int childWidth = params.width > 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, childHeight);
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(tallest + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // Total child width, used by clamp.
        contentWidth = x - getPaddingLeft();
        if (pendingSelection >= 0 && pendingSelection < getChildCount()) {
            View child = getChildAt(pendingSelection);
            // Only an item partly or wholly out of view moves the scroll, putting its left edge at
            // the start; clamp below keeps this in range.
            if (child.getLeft() < getScrollX() || child.getRight() > getScrollX() + getWidth()) {
                scrollTo(child.getLeft() - getPaddingLeft(), 0);
            }
        }
        pendingSelection = -1;
        // Re-clamped after every layout so shrinking content or a wider view never leaves the row
        // scrolled past its end.
        scrollTo(clamp(getScrollX()), 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the children do, so a tap is still hit-tested when
        // a child takes the event.
        gestures.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children get events until a horizontal drag starts, after which this view takes the rest
        // of the gesture.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes what reaches it so the rest of the gesture keeps arriving.
        return true;
    }

    @Override
    public void computeScroll() {
        // While a fling runs, each frame applies the Scroller's next position and requests another
        // frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }
}
