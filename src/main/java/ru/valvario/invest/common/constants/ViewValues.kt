/*
 * Fixed axis offsets and extra viewport space, as plain Int values, for laying out a chart.
 */
package ru.valvario.invest.common.constants

object ViewValues {

    object PultChart {

        const val xAxisLabelBottomOffset = 40
        const val xAxisRightExtraSize = 50
        const val yAxisLabelRightOffset = 30
        const val viewPortExtraBottomSpace = 50

    }
}
