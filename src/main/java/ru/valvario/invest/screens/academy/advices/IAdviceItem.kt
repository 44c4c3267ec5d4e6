/*
 * Common type for advice rows, each exposing an integer view type.
 */
package ru.valvario.invest.screens.academy.advices

interface IAdviceItem {
    val viewType: Int
}
