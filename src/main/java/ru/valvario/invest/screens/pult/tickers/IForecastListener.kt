/*
 * Declares callbacks for taps on a forecast card, its reliability icon and its company icon,
 * passing a news id, a URL or a ticker id.
 */
package ru.valvario.invest.screens.pult.tickers

interface IForecastListener {
    fun onCardClicked(newsId: String)
    fun onReliabilityIconClicked(reliabilityUrl: String)
    fun onCompanyIconClicked(tickerId: Int)
}
