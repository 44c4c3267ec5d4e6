/*
 * A RecyclerView row for the end of the feed that shows either a progress bar while the next page
 * loads or an error message with a retry button. The retry handler is attached once when the
 * holder is created. After that, bind only switches visibility and text for each item.
 */
package ru.valvario.feedLib.feed.presentation.holder

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

import ru.valvario.feedLib.R
import ru.valvario.feedLib.feed.presentation.IFeedListener
import ru.valvario.feedLib.feed.presentation.viewdata.ProgressErrorViewData

/**
 * Отображает состояние загрузки следующей страницы
 */
internal class ProgressErrorSectionHolder(
    override val containerView: View,
    feedListener: IFeedListener?
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    init {
        containerView.findViewById<Button>(R.id.retryBtn)
            .setOnClickListener {
                // A null listener leaves the retry button with no effect.
                feedListener?.loadNextPage()
            }
    }

    /**
     * Показывает прогресс загрузки или сообщение об ошибке
     */
    fun bind(viewData: ProgressErrorViewData) {
        // Only this exact id selects the error state. Any other id falls into the progress branch,
        // so the error text and the progress bar are never visible at the same time.
        if (viewData.itemId == "ERROR_FAKE_ID") {
            containerView.findViewById<ProgressBar>(R.id.itemNewsProgressSection).visibility =
                View.GONE
            containerView.findViewById<TextView>(R.id.tvErrorMassage).visibility =
                View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvErrorMassage).text =
                viewData.errorMassage
        } else {
            // The message text is not cleared here. It stays hidden until an error item sets new
            // text.
            containerView.findViewById<ProgressBar>(R.id.itemNewsProgressSection).visibility =
                View.VISIBLE
            containerView.findViewById<TextView>(R.id.tvErrorMassage).visibility =
                View.GONE
        }
    }
}
