// Stand-in for MPAndroidChart v2's line chart (the JitPack library is not served here): a View
// that draws the series of its LineData over the x labels, with the axes, grid, legend,
// description, visible x range and y animation as set.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * This stub only draws and handles no touch, so the chart cannot be dragged, zoomed or tapped to
 * highlight an entry, unlike MPAndroidChart's LineChart, which allows all three by default.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String description = "Description";
    private boolean drawGridBackground = true;
    private float visibleXRange = Float.MAX_VALUE;
    private float lowestX;
    private float phaseY = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRange = range;
        invalidate();
    }

    /** Scrolls so the visible range starts at this x index. */
    public void moveViewToX(float xIndex) {
        lowestX = Math.max(0f, xIndex);
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = easing.apply((Float) a.getAnimatedValue());
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 10 * density;
        paint.setTextSize(textSize);
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? 40 * density : 8 * density);
        float right = getWidth() - getPaddingRight() - (axisRight.isEnabled() ? 40 * density : 8 * density);
        float top = getPaddingTop() + 8 * density + (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? textSize * 1.5f : 0);
        float bottom = getHeight() - getPaddingBottom() - 8 * density
                - (xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? textSize * 1.5f : 0)
                - (legend.isEnabled() ? textSize * 1.8f : 0);
        if (right <= left || bottom <= top) return;

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }

        float yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        int xCount = data.getXValCount();
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                yMin = Math.min(yMin, e.getVal());
                yMax = Math.max(yMax, e.getVal());
                xCount = Math.max(xCount, e.getXIndex() + 1);
            }
        }
        if (yMin > yMax) { yMin = 0f; yMax = 1f; }
        if (yMax - yMin < 1e-6f) { yMin -= 1f; yMax += 1f; }
        float range = Math.min(visibleXRange, Math.max(1, xCount - 1));
        float fromX = Math.min(lowestX, Math.max(0f, xCount - 1 - range));
        float xScale = (right - left) / range;
        float yScale = (bottom - top) / (yMax - yMin);

        drawAxes(canvas, left, top, right, bottom, yMin, yMax, fromX, range, xScale, textSize);

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            float prevX = 0f, prevY = 0f;
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float x = left + (e.getXIndex() - fromX) * xScale;
                float y = bottom - (e.getVal() - yMin) * yScale * phaseY;
                if (first) path.moveTo(x, y);
                else if (set.isDrawCubicEnabled()) path.cubicTo((prevX + x) / 2, prevY, (prevX + x) / 2, y, x, y);
                else path.lineTo(x, y);
                prevX = x;
                prevY = y;
                first = false;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            if (set.isDrawFilledEnabled() && !set.getEntries().isEmpty()) {
                Path fill = new Path(path);
                fill.lineTo(prevX, bottom);
                fill.lineTo(left + (set.getEntries().get(0).getXIndex() - fromX) * xScale, bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            // Each entry gets only its two circles; MPAndroidChart also writes each entry's value
            // beside it unless values are turned off on the data set.
            for (Entry e : set.getEntries()) {
                float x = left + (e.getXIndex() - fromX) * xScale;
                float y = bottom - (e.getVal() - yMin) * yScale * phaseY;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, 4 * density, paint);
                paint.setColor(set.getCircleColorHole());
                canvas.drawCircle(x, y, 2 * density, paint);
            }
        }
        canvas.restore();

        paint.setStyle(Paint.Style.FILL);
        if (legend.isEnabled()) {
            paint.setTextAlign(Paint.Align.LEFT);
            float x = left;
            float y = getHeight() - getPaddingBottom() - 4 * density;
            for (LineDataSet set : data.getDataSets()) {
                paint.setColor(set.getColor());
                canvas.drawRect(x, y - textSize * 0.8f, x + textSize * 0.8f, y, paint);
                x += textSize * 1.2f;
                String label = set.getLabel() == null ? "" : set.getLabel();
                paint.setColor(legend.getTextColor());
                canvas.drawText(label, x, y, paint);
                x += paint.measureText(label) + textSize;
            }
        }
        if (description != null && !description.isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, right, bottom - 4 * density, paint);
        }
    }

    private void drawAxes(Canvas canvas, float left, float top, float right, float bottom, float yMin, float yMax,
                          float fromX, float range, float xScale, float textSize) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        for (int i = 0; i <= 4; i++) {
            float value = yMin + (yMax - yMin) * i / 4f;
            float y = bottom - (bottom - top) * i / 4f;
            YAxis gridAxis = axisLeft.isEnabled() ? axisLeft : axisRight;
            if (gridAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                paint.setPathEffect(gridAxis.getGridDashPathEffect());
                canvas.drawLine(left, y, right, y, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            String text = String.format(java.util.Locale.US, "%.1f", value);
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, left - 4, y + textSize / 3, paint);
            }
            if (axisRight.isEnabled()) {
                paint.setColor(axisRight.getTextColor());
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(text, right + 4, y + textSize / 3, paint);
            }
        }
        if (!xAxis.isEnabled()) return;
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + textSize * 1.2f : top - textSize * 0.4f;
        paint.setTextAlign(Paint.Align.CENTER);
        int step = Math.max(1, (int) Math.ceil(range / 6f));
        for (int i = (int) Math.ceil(fromX); i <= fromX + range && i < data.getXValCount(); i += step) {
            float x = left + (i - fromX) * xScale;
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                canvas.drawLine(x, top, x, bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(data.getXVals().get(i), x, labelY, paint);
        }
    }
}
