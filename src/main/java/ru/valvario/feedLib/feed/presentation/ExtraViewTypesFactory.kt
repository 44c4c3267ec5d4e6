/*
 * Builds the placeholder rows that the feed adapter shows instead of, or after, news rows: 21
 * skeleton rows, an empty-feed row, a progress row and two kinds of error rows. Each row gets a
 * fixed id constant instead of a news id. The adapter uses these ids to recognise its own trailing
 * rows, and DiffUtil treats rows with the same constant as the same item.
 */
package ru.valvario.feedLib.feed.presentation

import ru.valvario.feedLib.feed.presentation.viewdata.ExpandFeedItemViewData
import ru.valvario.feedLib.feed.presentation.viewdata.FeedIErrorItemViewData
import ru.valvario.feedLib.feed.presentation.viewdata.FeedViewType
import ru.valvario.feedLib.feed.presentation.viewdata.ProgressErrorViewData
import ru.valvario.feedLib.feed.presentation.viewdata.SkeletonNewsItemViewData

class ExtraViewTypesFactory {

    companion object {

        const val SKELETONS_SECTION_FAKE_ID = "SKELETON_NEWS_ITEM_FAKE_ID"

        fun createSkeletonsType(): List<FeedViewType> {
            // The range 0..20 is inclusive, so this yields 21 rows, all sharing one id.
            return (0..20).map {
                SkeletonNewsItemViewData(SKELETONS_SECTION_FAKE_ID)
            }
        }

        const val EXPAND_FEED_SECTION_FAKE_ID = "EXPAND_FEED_SECTION_FAKE_ID"

        fun createExpandFeedType(feedIsEmpty: Boolean): FeedViewType {
            return ExpandFeedItemViewData(feedIsEmpty,EXPAND_FEED_SECTION_FAKE_ID)
                }

        const val PROGRESS_SECTION_FAKE_ID = "PROGRESS_FAKE_ID"

        fun createProgressType(): FeedViewType {
            return ProgressErrorViewData(PROGRESS_SECTION_FAKE_ID)
        }

        const val ERROR_SECTION_FAKE_ID = "ERROR_FAKE_ID"

        /**
         * Both error factories use ERROR_SECTION_FAKE_ID, so the adapter also checks the view type
         * when it removes this row.
         */
        fun createErrorWhileProgressType(): FeedViewType {
            return ProgressErrorViewData(
                ERROR_SECTION_FAKE_ID,
                "Хм, ошибка при получении данных.\nПроверьте подключение к сети и попробуйте снова"
            )
        }

        fun createErrorType(): FeedViewType {
            return FeedIErrorItemViewData(ERROR_SECTION_FAKE_ID)
        }
    }
}
