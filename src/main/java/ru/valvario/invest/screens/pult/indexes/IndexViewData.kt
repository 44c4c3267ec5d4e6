/*
 * Display state for one index row, with mutable price, change and growth flag, plus graph points
 * whose first values bound the graph.
 */
package ru.valvario.invest.screens.pult.indexes

data class IndexViewData(
    val id: Int,
    val name: String,
    var price: Double,
    var change: Double,
    var isGrowing: Boolean,
    val sessionStart: Long,
    val sessionStop: Long,
    val points: List<List<Double>>,
)
