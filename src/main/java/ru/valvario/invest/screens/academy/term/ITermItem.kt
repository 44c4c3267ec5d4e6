/*
 * Common row type for the term list; viewType tells row kinds apart.
 */
package ru.valvario.invest.screens.academy.term

interface ITermItem {

    val viewType: Int
}
