/*
 * Carries rubric details for one news item under the subscribe-on-rubric view type; only
 * isSubscribed can change after construction.
 */
package ru.valvario.feedLib

data class SubscribeOnRubricBlock(
    override val newsId: String,

    val rubricName: String,

    val rubricId: String,

    val rubricNick: String,

    val rubricFrontUrl: String,

    val type: String,

    var isSubscribed: Boolean
) : NewsViewType {
    override val viewType: Int get() {
        return NewsViewTypes.SUBSCRIBE_ON_RUBRIC_BLOCK.type
    }
}
