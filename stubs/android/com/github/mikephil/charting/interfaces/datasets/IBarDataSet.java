/*
 * Stand-in for the chart library's IBarDataSet (MPAndroidChart is not served here), written for
 * this project: a set of bars.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
