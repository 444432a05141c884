// Stand-in for MPAndroidChart v2's chart data (the JitPack library is not served here): x labels
// and the line series.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<String> xVals;
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public LineData() {
        xVals = new ArrayList<>();
    }

    public LineData(List<String> xVals, LineDataSet dataSet) {
        this.xVals = xVals;
        dataSets.add(dataSet);
    }

    public List<String> getXVals() {
        return xVals;
    }

    public int getXValCount() {
        return xVals.size();
    }

    public void addXValue(String xVal) {
        xVals.add(xVal);
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(LineDataSet dataSet) {
        dataSets.add(dataSet);
    }

    /**
     * Only the data set gets the entry; unlike the library, no y minimum, maximum or value count
     * is recalculated.
     */
    public void addEntry(Entry entry, int dataSetIndex) {
        LineDataSet dataSet = getDataSetByIndex(dataSetIndex);
        if (dataSet != null) dataSet.addEntry(entry);
    }

    public void setValueTextColor(int color) {
        for (LineDataSet dataSet : dataSets) dataSet.setValueTextColor(color);
    }
}
