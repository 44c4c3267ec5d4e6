/*
 * Wraps FeedAdapter so that each new list gets one expand-feed item appended at its end when it
 * has any items. For example, three news rows become four, while an empty list stays empty and
 * shows no expand row.
 */
package ru.valvario.invest.screens.feed

import ru.valvario.feedLib.factory.IFeedViewHolderFactory
import ru.valvario.feedLib.feed.presentation.ExtraViewTypesFactory
import ru.valvario.feedLib.feed.presentation.FeedAdapter
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewType

class UserFeedNewsAdapter(
    viewHolderFactory: IFeedViewHolderFactory
) : FeedAdapter(viewHolderFactory, true) {

    override fun setItems(data: List<FeedViewType>) {
        // toMutableList copies data, so the caller's list is left unchanged.
        val list: MutableList<FeedViewType> = data.toMutableList()
        if (list.isNotEmpty()) {
            list.add(ExtraViewTypesFactory.createExpandFeedType(false))
        }
        super.setItems(list)
    }
}
