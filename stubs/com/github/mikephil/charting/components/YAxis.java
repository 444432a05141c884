// Stand-in for MPAndroidChart v2's y axis (the JitPack library is not served here).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class YAxis extends AxisBase {
    private DashPathEffect gridDash;

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDash;
    }

    /** The chart has no limit lines, so there is nothing to order. */
    public void setDrawLimitLinesBehindData(boolean behind) {
    }
}
