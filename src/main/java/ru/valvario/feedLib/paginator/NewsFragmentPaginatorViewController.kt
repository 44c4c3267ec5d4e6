/*
 * A news view controller that can also switch the screen to a web view.
 */
package ru.valvario.feedLib.paginator

import ru.valvario.feedLib.NewsViewType

interface NewsFragmentPaginatorViewController : Paginator.IPaginatorViewController<NewsViewType> {
    fun switchToWebView()
}
