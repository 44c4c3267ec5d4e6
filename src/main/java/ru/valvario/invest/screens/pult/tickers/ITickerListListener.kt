/*
 * Callbacks for the ticker list's add-company and sorting buttons, each with an empty default
 * body, so an implementer may override either one alone.
 */
package ru.valvario.invest.screens.pult.tickers

interface ITickerListListener {
    fun onAddCompanyClicked() {}

    fun onSortingButtonClicked() {}
}
