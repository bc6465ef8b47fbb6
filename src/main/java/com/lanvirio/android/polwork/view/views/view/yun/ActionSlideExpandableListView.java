/*
 * Makes chosen child views in each row of a sliding expandable list report clicks to one listener.
 * setItemActionListener stores the listener and the view ids. setAdapter wraps the given adapter,
 * so each row it builds gets a click handler on every listed id that is found in that row. The ids
 * are read when a row is built, but the listener is read at click time. Setting them after
 * setAdapter therefore changes the listener for all rows, and the ids only for rows built later.
 */
package com.lanvirio.android.polwork.view.views.view.yun;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public class ActionSlideExpandableListView extends SlideExpandableListView {

	public ActionSlideExpandableListView(Context context) {
		super(context);
	}

	public ActionSlideExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ActionSlideExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private OnActionClickListener listener = null;
	private int[] buttonIds = null;

	public void setItemActionListener(final OnActionClickListener listener, final int... ids) {
		this.listener = listener;
		this.buttonIds = ids;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		final ListAdapter wrappedAdapter = new WrapperListAdapterImpl(adapter) {
			@Override
			public View getView(final int position, final View convertView,
					ViewGroup parent) {

				// Handlers are attached on every call, so a recycled row has its old handlers
				// replaced by ones bound to the new position.
				final View itemView = wrapped.getView(position, convertView, parent);

				if(buttonIds != null && itemView != null){
					for (final int id : buttonIds) {
	                    final View button = itemView.findViewById(id);
	                    // Ids not present in this row are skipped.
	                    if(button != null){
	                    	button.findViewById(id).setOnClickListener(

									new View.OnClickListener() {
	                        @Override
	                        public void onClick(View v) {
	                            // Until a listener is set, clicks on these views do nothing.
	                            if(listener != null){
	                                listener.onClick(itemView,v, position);
	                            }

	                        }
	                    });
	                    }
	                }
				}
                return itemView;
			}

		};

		super.setAdapter(wrappedAdapter);

	}

	public static interface OnActionClickListener {
		public void onClick(View itemView, View buttonview, int position);
	}
}
