package com.lanvirio.android.polwork.view.views.view;

/**
 * One point of CustomListView's chart: where it stands (x, y), the label under it and the value
 * text over it.
 */
public class ChartPoint {
    /**
     * x is placed against the largest x of the chart plus a gap, y against maxY or the largest y.
     */
    final float x;
    final double y;
    final String label;
    final String value;

    public ChartPoint(float x, double y, String label, String value) {
        this.x = x;
        this.y = y;
        this.label = label;
        this.value = value;
    }
}
