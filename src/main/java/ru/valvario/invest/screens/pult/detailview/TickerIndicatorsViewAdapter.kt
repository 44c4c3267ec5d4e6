/*
 * Pages a ViewPager2 through six valuation indicators. Each page gets a list pairing every
 * competitor's name with one indicator's value, passed to a CompetitorIndicatorFragment.
 */
package ru.valvario.invest.screens.pult.detailview

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.valvario.invest.network.model.response.Competitor

class TickerIndicatorsViewAdapter(
        private val competitors: List<Competitor>,
        fragment: Fragment
) : FragmentStateAdapter(fragment) {

    // Количество вкладок
    override fun getItemCount(): Int = 6

    // Создание фрагментов для каждой вкладки
    override fun createFragment(position: Int): Fragment {
        // The position picks which competitor field is read: position 3 gives each competitor's
        // evEbitda, for example. The list keeps the competitors' order, and an empty competitor
        // list yields an empty page.
        val indicators = competitors.map { competitor ->
            val name = competitor.name
            val value = when (position) {
                0 -> competitor.pbv     // "Цена / Балансовая стоимость"
                1 -> competitor.pe      // "Цена / Прибыль"
                2 -> competitor.ps      // "Цена / Продажи"
                3 -> competitor.evEbitda      // "Стоимость компании / EBITDA"
                4 -> competitor.roe     // "Рентабельность капитала"
                5 -> competitor.debtEbitda      // "Долг / EBITDA"
                else -> throw RuntimeException("Incorrect indicator for position $position")
            }
            CompetitorIndicator(name, value)
        }
        return CompetitorIndicatorFragment.newInstance(indicators)
    }
}
