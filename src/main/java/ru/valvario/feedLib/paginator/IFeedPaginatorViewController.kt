/*
 * A feed view controller that can also show a notify banner after a failed refresh.
 */
package ru.valvario.feedLib.paginator

import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewData

public interface IFeedPaginatorViewController : Paginator.IPaginatorViewController<FeedViewData> {
    fun showNotifyBanner()
}
