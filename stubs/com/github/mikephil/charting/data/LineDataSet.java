// Stand-in for MPAndroidChart v2's line series (the JitPack library is not served here).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    /**
     * Keeps one line colour, the library's default; the library keeps a list of colours that
     * setColor clears and replaces with the given one.
     */
    private int color = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleColorHole = Color.WHITE;
    private boolean drawCubic;
    private boolean drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public void addEntry(Entry entry) {
        entries.add(entry);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public int getCircleColorHole() {
        return circleColorHole;
    }

    public void setCircleColorHole(int circleColorHole) {
        this.circleColorHole = circleColorHole;
    }

    public boolean isDrawCubicEnabled() {
        return drawCubic;
    }

    public void setDrawCubic(boolean drawCubic) {
        this.drawCubic = drawCubic;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean drawFilled) {
        this.drawFilled = drawFilled;
    }
}
