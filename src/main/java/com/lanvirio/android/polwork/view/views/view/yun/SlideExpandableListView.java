package com.lanvirio.android.polwork.view.views.view.yun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanvirio.android.polwork.R;

/**
 * A ListView whose rows open and close: in a row, a tap on the view with id
 * widget_expand_toggle shows or hides the view with id widget_expandable. One row is open at a
 * time; opening another closes it.
 */
public class SlideExpandableListView extends ListView {

    /**
     * -1 means no row is open. The value is an adapter position, so it only has meaning for the
     * adapter that is set now.
     */
    private int openPosition = -1;

    public SlideExpandableListView(Context context) {
        super(context);
    }

    public SlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A position left over from the previous adapter would open an unrelated row.
        openPosition = -1;
        super.setAdapter(new WrapperListAdapterImpl(adapter) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View row = wrapped.getView(position, convertView, parent);
                final View toggle = row.findViewById(R.id.widget_expand_toggle);
                final View expandable = row.findViewById(R.id.widget_expandable);
                // Rows that lack either id are returned as the wrapped adapter built them.
                if (toggle != null && expandable != null) {
                    // Set on every bind, because a recycled convertView still carries the
                    // visibility of the row it showed before.
                    expandable.setVisibility(position == openPosition ? View.VISIBLE : View.GONE);
                    // Replaced on every bind, so the captured position is always that of the row
                    // now shown.
                    toggle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on the row that is open closes it.
                            openPosition = openPosition == position ? -1 : position;
                            // Redraws every visible row, so the row that was open closes.
                            invalidateViews();
                        }
                    });
                }
                return row;
            }
        });
    }
}
