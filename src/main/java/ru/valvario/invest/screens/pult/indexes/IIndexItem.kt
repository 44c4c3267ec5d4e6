/*
 * Common type for index list rows; the adapter picks each row's layout from viewType.
 */
package ru.valvario.invest.screens.pult.indexes

interface IIndexItem {
    val viewType: Int
}
