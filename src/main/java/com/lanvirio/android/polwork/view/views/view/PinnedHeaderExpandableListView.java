/*
 * Draws a copy of the first visible group's row over the top of an ExpandableListView. It does so
 * while that group is expanded and either its children or its partly hidden group row are at the
 * top. updateHeader runs on each draw, after the list: it rebuilds the pinned view only when the
 * group changes and shifts it up as the next group's row arrives. dispatchTouchEvent hit-tests the
 * pinned row; a lift there collapses the group and scrolls to it, and the list gets none of that
 * gesture.
 */
package com.lanvirio.android.polwork.view.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that keeps the row of the open group on top while its children scroll
 * under it; the next group's row pushes it up and away. A tap on the pinned row closes the group.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {

    private View header;
    /**
     * headerGroup is the group the pinned view was built for, with -1 forcing a rebuild; headerTop
     * is its y, 0 or negative while it is pushed off.
     */
    private int headerGroup = -1, headerTop;
    /**
     * touching means the current gesture began on the pinned row.
     */
    private boolean shown, touching;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void layoutChildren() {
        // Forces the pinned view to be rebuilt on the next draw, since the adapter may have new
        // data.
        headerGroup = -1;
        super.layoutChildren();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        updateHeader();
        if (shown) {
            canvas.save();
            canvas.translate(header.getLeft(), headerTop);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private void updateHeader() {
        ExpandableListAdapter adapter = getExpandableListAdapter();
        int first = getFirstVisiblePosition();
        long packed = getExpandableListPosition(first);
        int group = getPackedPositionGroup(packed);
        View firstRow = getChildAt(0);
        // Shown only for an expanded group whose child is at the top or whose own row is partly
        // scrolled off.
        shown = adapter != null && firstRow != null
                && getPackedPositionType(packed) != PACKED_POSITION_TYPE_NULL && isGroupExpanded(group)
                && (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD || firstRow.getTop() < 0);
        if (!shown) {
            return;
        }
        if (group != headerGroup) {
            // The previous pinned view is passed back for reuse as the convertView.
            header = adapter.getGroupView(group, true, header, this);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            header.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            header.layout(getPaddingLeft(), 0, getPaddingLeft() + width, header.getMeasuredHeight());
            headerGroup = group;
        }
        headerTop = 0;
        int next = getFlatListPosition(getPackedPositionForGroup(group + 1)) - first;
        if (group + 1 < adapter.getGroupCount() && next >= 0 && next < getChildCount()) {
            // When the next group's row is on screen and closer than the header height, the header
            // moves up by the overlap; header 48 and next row top 30 give -18.
            headerTop = Math.min(0, getChildAt(next).getTop() - header.getHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Decided once per gesture on the press; a press below the pinned row goes to the
            // list.
            touching = shown && ev.getY() >= headerTop && ev.getY() < headerTop + header.getHeight();
        }
        if (!touching) {
            return super.dispatchTouchEvent(ev);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (action == MotionEvent.ACTION_UP && shown) {
                int group = headerGroup;
                // setSelectedGroup scrolls so the collapsed group's row is at the top.
                collapseGroup(group);
                setSelectedGroup(group);
            }
        }
        // Every event of a gesture that began on the pinned row is consumed here, so the rows
        // under it get nothing.
        return true;
    }
}
