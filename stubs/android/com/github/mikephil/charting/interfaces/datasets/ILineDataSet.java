/*
 * Stand-in for the chart library's ILineDataSet (MPAndroidChart is not served here), written for
 * this project: what LineChart reads from a line.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    /** In dp. */
    float getLineWidth();

    int getHighLightColor();

    /** In dp. */
    float getHighlightLineWidth();

    boolean isHorizontalHighlightIndicatorEnabled();

    boolean isDrawCirclesEnabled();
}
