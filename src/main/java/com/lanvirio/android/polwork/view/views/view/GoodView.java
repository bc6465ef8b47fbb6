/*
 * Draws a horizontal progress bar: a full track, then a stroke over it scaled by num/total, and
 * the rounded percentage at the view's right edge. setNum stores the two counts and asks for a
 * redraw. onDraw recomputes the width, the ratio and all lengths on every pass, so the fields only
 * carry those values between calls.
 */
package com.lanvirio.android.polwork.view.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanvirio.android.polwork.R;

/**
 * 可以动态显示已完成任务比例的自定义控件
 */

public class GoodView extends View {

    /**
     * 直线的宽度
     */
    private float lineWidth;
    /**
     * 总数以及当前数
     */
    private int total = 100, num=0;
    /**
     * 控件宽度
     */
    private int mWidth;
    /**
     * 画笔
     */
    private Paint totalLine,numLine;
    /**
     * 当前比例
     */
    private double percent;

    /**
     * Both paints stroke 30 pixels wide and differ only in colour; the progress path is drawn
     * second, so it covers the track where they overlap.
     */
    private void init(){
        totalLine=new Paint();
        totalLine.setStyle(Paint.Style.STROKE);
        totalLine.setStrokeWidth(30);
        totalLine.setAntiAlias(true);
        totalLine.setColor(getResources().getColor(R.color.main_color4));
        numLine=new Paint();
        numLine.setStyle(Paint.Style.STROKE);
        numLine.setStrokeWidth(30);
        numLine.setAntiAlias(true);
        numLine.setColor(getResources().getColor(R.color.main_color300));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth=getWidth();
        // The bar takes 80% of the width and leaves the rest for the label, e.g. a 500-pixel view
        // gives a 400-pixel track.
        lineWidth=mWidth*0.8f;
        // The cast forces floating-point division, since integer 3/4 would give 0.
        percent=(double)num/total;

        Path totalPath=new Path();
        totalPath.moveTo(0,20);
        totalPath.lineTo(lineWidth,20);
        totalPath.close();
        canvas.drawPath(totalPath, totalLine);
        Path numPath=new Path();
        numPath.moveTo(0,20);
        // Progress length is track length times the ratio, e.g. 400 * 0.75 = 300 pixels.
        numPath.lineTo((float)(lineWidth*percent),20);
        numPath.close();
        canvas.drawPath(numPath, numLine);

        Paint infop=new Paint();
        final String FONT = "宋体";
        infop.setTextSize(40);
        infop.setTypeface(Typeface.create(FONT, Typeface.ITALIC));
        // With right alignment, the x given to drawText is where the text ends, so passing mWidth
        // pins the label to the right edge.
        infop.setTextAlign(Paint.Align.RIGHT);
        infop.setColor(getResources().getColor(R.color.red300));
        // Adding 0.5 before truncating rounds non-negative ratios to the nearest whole percent,
        // e.g. 0.746 gives 75.1, shown as 75%.
        canvas.drawText((int)(percent*100+0.5)+"%", mWidth, 35, infop);
    }

    public GoodView(Context context) {
        super(context);
        init();
    }

    public GoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoodView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 设置当前状态
     * @param n number
     * @param t total
     */
    public void setNum(int n,int t){
        // Values are only read in onDraw, so a shown view is asked to draw again.
        num=n;
        total=t;
        invalidate();
    }
}
