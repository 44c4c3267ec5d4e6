/*
 * Stand-in for the chart library's OnChartValueSelectedListener (MPAndroidChart is not served
 * here), written for this project: told when a tap or drag selects a value, or selects nothing.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
