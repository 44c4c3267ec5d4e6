/*
 * Turns the integer view types of a news RecyclerView into view holders, then binds news blocks to
 * them. createViewHolder matches the int against each NewsViewTypes entry's type, inflates that
 * block's layout and wraps it in the matching holder, passing in the listeners and lifecycle given
 * to the constructor. bindViewHolder switches on the Kotlin class of the block, casts the holder
 * to the class made for it and calls its bind, passing listeners where the holder takes them
 * there. The two steps must agree, because a block bound to a holder made for another type fails
 * the cast. videoController must be set before any video or YouTube holder is created, and card
 * fold changes flow back out through itemChangeCallback.
 */
package ru.valvario.feedLib.factory

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import ru.valvario.feedLib.AuthorInOpinionBlock
import ru.valvario.feedLib.AuthorsAboutBlock
import ru.valvario.feedLib.AuthorsAboutOpinionMassageBlock
import ru.valvario.feedLib.AuthorsAboutTitleBlock
import ru.valvario.feedLib.AuthorsBlock
import ru.valvario.feedLib.BlockquoteBlock
import ru.valvario.feedLib.CardBlock
import ru.valvario.feedLib.CommonHtmlBlock
import ru.valvario.feedLib.CompaniesQuotesBlock
import ru.valvario.feedLib.CompanyBlock
import ru.valvario.feedLib.ContainerBlock
import ru.valvario.feedLib.DownloadableBlock
import ru.valvario.feedLib.ErrorDummyBlock
import ru.valvario.feedLib.ForecastBlock
import ru.valvario.feedLib.FullHtmlBlock
import ru.valvario.feedLib.HeaderBlock
import ru.valvario.feedLib.ImageBlock
import ru.valvario.feedLib.ImageHeaderBlock
import ru.valvario.feedLib.InfographicsBlock
import ru.valvario.feedLib.InlineTableBlock
import ru.valvario.feedLib.MaterialBlock
import ru.valvario.feedLib.NewsViewType
import ru.valvario.feedLib.NewsViewTypes.*
import ru.valvario.feedLib.NoteBlock
import ru.valvario.feedLib.OnlineDateBlock
import ru.valvario.feedLib.PageLoadingBlock
import ru.valvario.feedLib.PersonBlock
import ru.valvario.feedLib.PhotoreportBlock
import ru.valvario.feedLib.PhotoreportPreviewBlock
import ru.valvario.feedLib.R
import ru.valvario.feedLib.RelatedNewsBlock
import ru.valvario.feedLib.RelatedTitleBlock
import ru.valvario.feedLib.SliderBlock
import ru.valvario.feedLib.SocialLinkBlock
import ru.valvario.feedLib.SourceBlock
import ru.valvario.feedLib.SubheaderBlock
import ru.valvario.feedLib.SubscribeOnRubricBlock
import ru.valvario.feedLib.TagsBlock
import ru.valvario.feedLib.TickersBlock
import ru.valvario.feedLib.TitleWithTickersBlock
import ru.valvario.feedLib.TrendsAnonsBlock
import ru.valvario.feedLib.VideoBlock
import ru.valvario.feedLib.common.FeedLibLog
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter.OnSpanClickListener
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter.OnSubscriptionStatusListener
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter.OnTagAndRubricClickListener
import ru.valvario.feedLib.news.presentation.NewsBlockAdapter.OpenNewsListener
import ru.valvario.feedLib.news.presentation.holder.AboutAuthorsBlockHolder
import ru.valvario.feedLib.news.presentation.holder.AboutAuthorsOpinionMassageBlockHolder
import ru.valvario.feedLib.news.presentation.holder.AboutAuthorsTitleBlockHolder
import ru.valvario.feedLib.news.presentation.holder.AuthorInOpinionBlockHolder
import ru.valvario.feedLib.news.presentation.holder.AuthorsBlockHolder
import ru.valvario.feedLib.news.presentation.holder.BlockQuoteHolder
import ru.valvario.feedLib.news.presentation.holder.CardBlockHolder
import ru.valvario.feedLib.news.presentation.holder.CommonHtmlHolder
import ru.valvario.feedLib.news.presentation.holder.CompaniesQuotesHolder
import ru.valvario.feedLib.news.presentation.holder.CompanyHolder
import ru.valvario.feedLib.news.presentation.holder.ContainerHolder
import ru.valvario.feedLib.news.presentation.holder.DownloadableHolder
import ru.valvario.feedLib.news.presentation.holder.ForecastBlockHolder
import ru.valvario.feedLib.news.presentation.holder.FullHtmlHolder
import ru.valvario.feedLib.news.presentation.holder.HeaderBlockHolder
import ru.valvario.feedLib.news.presentation.holder.ImageBlockHolder
import ru.valvario.feedLib.news.presentation.holder.ImageHeaderHolder
import ru.valvario.feedLib.news.presentation.holder.InfographicsPictureHolder
import ru.valvario.feedLib.news.presentation.holder.MaterialHolder
import ru.valvario.feedLib.news.presentation.holder.NoteHolder
import ru.valvario.feedLib.news.presentation.holder.OnlineDateHolder
import ru.valvario.feedLib.news.presentation.holder.PersonHolder
import ru.valvario.feedLib.news.presentation.holder.PhotoReportBodyPartHolder
import ru.valvario.feedLib.news.presentation.holder.PhotoreportHolder
import ru.valvario.feedLib.news.presentation.holder.ProgressNewsViewHolder
import ru.valvario.feedLib.news.presentation.holder.RelatedNewsBlockHolder
import ru.valvario.feedLib.news.presentation.holder.RelatedTitleBlockHolder
import ru.valvario.feedLib.news.presentation.holder.SliderHolder
import ru.valvario.feedLib.news.presentation.holder.SocialLinkHolder
import ru.valvario.feedLib.news.presentation.holder.SourceHolder
import ru.valvario.feedLib.news.presentation.holder.SubheaderHolder
import ru.valvario.feedLib.news.presentation.holder.SubscribeOnRubricHolder
import ru.valvario.feedLib.news.presentation.holder.TagViewHolder
import ru.valvario.feedLib.news.presentation.holder.TickersViewHolder
import ru.valvario.feedLib.news.presentation.holder.TitleWithTickersBlockHolder
import ru.valvario.feedLib.news.presentation.holder.TrendsAnonsHolder
import ru.valvario.feedLib.news.presentation.holder.VideoHolder
import ru.valvario.feedLib.news.presentation.holder.YoutubeHolder
import ru.valvario.feedLib.news.presentation.holder.table.TableHolder
import ru.valvario.feedLib.video.IVideoHolderController

/**
 * Holds the click and navigation listeners that created holders need, the RecycledViewPool handed
 * to card holders, and the Lifecycle given to YouTube holders. exceptionSender is not kept as a
 * field and is used only in init.
 */
class NewsViewHolderFactory(
    private val headerClickListener: (headerBlock: HeaderBlock) -> Unit,
    private val openNewsListener: OpenNewsListener,
    private val openWebViewOrBrowserListener: (url: String, trackDeeplink: Boolean) -> Unit,
    private val spanClickListener: OnSpanClickListener,
    private val subscriptionStatusListener: OnSubscriptionStatusListener,
    private val tagAndRubricClickListener: OnTagAndRubricClickListener,
    private val tickerClickListener: (companyId: Int) -> Unit,
    private val newsHoldersPool: RecyclerView.RecycledViewPool,
    private val lifecycle: Lifecycle,
    exceptionSender: (exception: Exception) -> Unit
) : INewsViewHolderFactory {

    /**
     * lateinit, so reading videoController before it has been assigned throws
     * UninitializedPropertyAccessException. It must therefore be set before createViewHolder meets
     * a video or YouTube type.
     */
    private lateinit var videoControllerField: IVideoHolderController
    /**
     * The setter only stores the new value. Holders created earlier keep the controller they were
     * constructed with.
     */
    override var videoController: IVideoHolderController
        get() = videoControllerField
        set(value) {
            videoControllerField = value
        }

    /**
     * Null means card fold changes made in bindViewHolder are silently dropped, because
     * the call goes through a safe call.
     */
    private var itemChangeCallbackField: ((Int, NewsViewType) -> Unit)? = null
    /**
     * The card fold lambda reads this property when a fold is reported, not at bind time. A
     * callback set after binding therefore still receives later fold changes.
     */
    override var itemChangeCallback: ((Int, NewsViewType) -> Unit)?
        get() = itemChangeCallbackField
        set(value) {
            itemChangeCallbackField = value
        }

    /**
     * Runs on every construction, so each new factory passes its own exceptionSender to
     * FeedLibLog.
     */
    init {
        FeedLibLog.init(exceptionSender)
    }

    /**
     * Each call inflates a fresh view with attachToRoot false, because RecyclerView attaches the
     * holder's view itself. An int matched by no branch throws instead of returning a holder.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Built from the parent's context, so inflated views pick up that context's theme.
        val inflater = LayoutInflater.from(parent.context)

        // Some branches return from the function directly and the rest yield the holder as the
        // value of the when. Both end with the same holder returned. Conditions are tested top to
        // bottom, so the first matching branch wins.
        return when {
            viewType == IMAGE_HEADER_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_image_header, parent, false)
                return ImageHeaderHolder(view)
            }

            // The header click listener is not given at creation. bindViewHolder passes
            // headerClickListener on every bind instead.
            viewType == HEADER_BLOCK.type -> {
                val view = inflater.inflate(R.layout.header_news_block, parent, false)
                return HeaderBlockHolder(view)
            }

            // Receives two listeners: the span listener and tickerClickListener, which is called
            // with a company id.
            viewType == TITLE_WITH_TICKERS_BLOCK.type -> {
                val view = inflater.inflate(R.layout.title_with_tickers_block, parent, false)
                TitleWithTickersBlockHolder(
                    view,
                    spanClickListener,
                    tickerClickListener
                )
            }
            viewType == AUTHORS_IN_OPINION_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_extended_news_authors, parent, false)
                return AuthorInOpinionBlockHolder(view)
            }
            // Reads videoController, so this branch throws if the controller has not been assigned
            // yet.
            viewType == VIDEO_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_video, parent, false)
                VideoHolder(view, videoController)
            }
            // Besides the shared video controller, YoutubeHolder also receives the factory's
            // Lifecycle.
            viewType == YOUTUBE_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_youtube, parent, false)
                YoutubeHolder(view, videoController, lifecycle)
            }
            viewType == IMAGE_BLOCK.type -> {
                val view = inflater.inflate(R.layout.image_view_extended_news, parent, false)
                return ImageBlockHolder(view)
            }
            viewType == COMMON_HTML_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_common_html, parent, false)
                return CommonHtmlHolder(view)
            }
            // The photoreport preview, material and trends anons holders all receive
            // openNewsListener at creation. The material holder also takes the tag and rubric
            // listener.
            viewType == PHOTOREPORT_PREVIEW_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_photo_report, parent, false)
                PhotoReportBodyPartHolder(view, openNewsListener)
            }
            viewType == DOWNLOADABLE_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_downloadable, parent, false)
                DownloadableHolder(view)
            }
            viewType == MATERIAL_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_material, parent, false)
                MaterialHolder(view, openNewsListener, tagAndRubricClickListener)
            }
            viewType == BLOCKQUOTE_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_blockquote, parent, false)
                BlockQuoteHolder(view)
            }
            viewType == NOTE_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_note, parent, false)
                NoteHolder(view)
            }
            viewType == COMPANY_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_company, parent, false)
                CompanyHolder(view)
            }
            viewType == PERSON_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_person, parent, false)
                PersonHolder(view)
            }
            viewType == CONTAINER_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_container, parent, false)
                ContainerHolder(view)
            }
            viewType == SLIDER_BLOCK.type -> {
                // The slider gets the width available inside the parent's horizontal padding, read
                // when the holder is created. For example, a parent 1080 px wide with 24 px
                // padding on each side gives 1080 - 24 - 24 = 1032.
                val wViewPager = parent.width - parent.paddingLeft - parent.paddingRight
                val view = inflater.inflate(R.layout.item_body_slider, parent, false)
                SliderHolder(view, wViewPager)
            }
            viewType == SUBHEADER_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_subheader, parent, false)
                SubheaderHolder(view, spanClickListener)
            }
            // TableHolder gets spanClickListener at creation. Note, blockquote and container
            // holders get it on each bind instead.
            viewType == INLINE_TABLE_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_table, parent, false)
                TableHolder(view, spanClickListener)
            }
            viewType == SOCIAL_LINK_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_social_link, parent, false)
                SocialLinkHolder(view)
            }
            viewType == ONLINE_DATE_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_online_date, parent, false)
                OnlineDateHolder(view)
            }
            viewType == INFOGRAPHICS_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_photo, parent, false)
                InfographicsPictureHolder(view)
            }
            viewType == PHOTOREPORT_BLOCK.type -> {
                val view = inflater.inflate(R.layout.photoreport_adapter_item, parent, false)
                PhotoreportHolder(view)
            }
            viewType == AUTHORS_BLOCK.type -> {
                val view = inflater.inflate(R.layout.authors_block, parent, false)
                AuthorsBlockHolder(view)
            }
            viewType == AUTHORS_ABOUT_TITLE_BLOCK.type -> {
                val view = inflater.inflate(R.layout.about_authors_tv_block, parent, false)
                AboutAuthorsTitleBlockHolder(view)
            }
            viewType == AUTHORS_ABOUT_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_about_authors, parent, false)
                AboutAuthorsBlockHolder(view)
            }
            viewType == AUTHORS_ABOUT_OPINION_MASSAGE_BLOCK.type -> {
                val view =
                    inflater.inflate(R.layout.about_authors_opinion_masaage_block, parent, false)
                AboutAuthorsOpinionMassageBlockHolder(view)
            }
            viewType == RELATED_TITLE_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_related_header, parent, false)
                RelatedTitleBlockHolder(view)
            }
            viewType == RELATED_NEWS_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_related, parent, false)
                RelatedNewsBlockHolder(view)
            }
            // The loading and error placeholders share ProgressNewsViewHolder and differ only in
            // the inflated layout. bindViewHolder binds nothing for either of them.
            viewType == PAGE_LOADING_BLOCK.type -> {
                val view = inflater.inflate(R.layout.news_item_progress_bar, parent, false)
                ProgressNewsViewHolder(view)
            }
            viewType == PAGE_ERROR_DUMMY.type -> {
                val view = inflater.inflate(R.layout.news_item_error_dummy, parent, false)
                ProgressNewsViewHolder(view)
            }
            viewType == TRENDS_ANONS.type -> {
                val view = inflater.inflate(R.layout.item_body_trends_anons, parent, false)

                TrendsAnonsHolder(view, openNewsListener)
            }
            // The full HTML and source holders build their views in code through newInstance
            // instead of inflating a layout. bindViewHolder later casts their itemView to
            // FrameLayout, so that root type is required.
            viewType == FULL_HTML_BLOCK.type -> {
                val view = FullHtmlHolder.newInstance(parent.context)

                view
            }
            // Along with the context, the source holder receives the url listener together with
            // its trackDeeplink flag.
            viewType == SOURCE_BLOCK.type -> {
                val view = SourceHolder.newInstance(parent.context, openWebViewOrBrowserListener)

                view
            }
            viewType == FORECAST_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_forecast, parent, false)

                ForecastBlockHolder(view, spanClickListener)
            }
            viewType == TICKERS_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_tickers, parent, false)

                TickersViewHolder(view, tickerClickListener)
            }
            // The tag holder is built from the view alone. tagAndRubricClickListener reaches it
            // only through bind.
            viewType == TAGS_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_body_tags, parent, false)
                TagViewHolder(view)
            }
            // Like the tickers holder, the company quotes holder receives tickerClickListener with
            // a company id.
            viewType == COMPANIES_QUOTES_BLOCK.type -> {
                val view = inflater.inflate(R.layout.item_companies_quotes, parent, false)

                CompaniesQuotesHolder(view, tickerClickListener)
            }
            // Gets the subscription status listener and the tag and rubric listener at creation.
            // Its bind is given only the block.
            viewType == SUBSCRIBE_ON_RUBRIC_BLOCK.type -> {
                val view =
                    inflater.inflate(R.layout.item_subscribe_on_rubric, parent, false)
                SubscribeOnRubricHolder(
                    view,
                    subscriptionStatusListener,
                    tagAndRubricClickListener
                )
            }
            // Created from the view alone. The factory, the shared pool and the fold callback
            // reach the card holder only in bindViewHolder.
            viewType == CARD.type -> {
                val view =
                    inflater.inflate(R.layout.item_card, parent, false)
                CardBlockHolder(view)
            }
            else -> {
                // Reached for any int that matches none of the branches above. The message carries
                // the offending int.
                throw RuntimeException("Illegal view type! - $viewType")
            }
        }
    }

    /**
     * Receives the block itself rather than its int type. position serves as the webViewsCache key
     * and is captured by the card fold callback. webViewsCache is written only for full HTML and
     * source blocks.
     */
    override fun bindViewHolder(
        viewType: NewsViewType,
        holder: RecyclerView.ViewHolder,
        position: Int,
        webViewsCache: SparseArray<FrameLayout>
    ) {
        // Branches test the block's class in order, so a block that fits several is handled by the
        // first one. Every cast assumes createViewHolder built the holder for this block's type,
        // and a mismatch throws ClassCastException. Related title, loading, error, and
        // about-authors title and message blocks bind nothing, so their holders show only the
        // inflated layout.
        when (viewType) {
            is ImageHeaderBlock -> (holder as ImageHeaderHolder).bind(viewType)
            is HeaderBlock -> (holder as HeaderBlockHolder).bind(viewType, headerClickListener)
            is TitleWithTickersBlock -> (holder as TitleWithTickersBlockHolder).bind(viewType)
            is AuthorInOpinionBlock -> (holder as AuthorInOpinionBlockHolder).bind(viewType)
            is VideoBlock -> {
                // One block class covers both kinds of video. isYoutube selects YoutubeHolder and
                // otherwise VideoHolder, so it must agree with whether the holder came from the
                // YOUTUBE_BLOCK or the VIDEO_BLOCK branch.
                if (viewType.isYoutube)
                    (holder as YoutubeHolder).bind(viewType)
                else
                    (holder as VideoHolder).bind(viewType)
            }
            is ImageBlock -> (holder as ImageBlockHolder).bind(viewType)
            is CommonHtmlBlock -> (holder as CommonHtmlHolder).bind(viewType, spanClickListener)
            is PhotoreportPreviewBlock -> (holder as PhotoReportBodyPartHolder).bind(viewType)
            is DownloadableBlock -> (holder as DownloadableHolder).bind(viewType)
            is MaterialBlock -> (holder as MaterialHolder).bind(viewType)
            is BlockquoteBlock -> (holder as BlockQuoteHolder).bind(viewType, spanClickListener)
            is NoteBlock -> (holder as NoteHolder).bind(viewType, spanClickListener)
            is CompanyBlock -> (holder as CompanyHolder).bind(viewType)
            is PersonBlock -> (holder as PersonHolder).bind(viewType)
            is ContainerBlock -> (holder as ContainerHolder).bind(viewType, spanClickListener)
            is SliderBlock -> (holder as SliderHolder).bind(viewType)
            is SubheaderBlock -> (holder as SubheaderHolder).bind(viewType)
            is InlineTableBlock -> (holder as TableHolder).bind(viewType)
            is SocialLinkBlock -> (holder as SocialLinkHolder).bind(viewType)
            is OnlineDateBlock -> (holder as OnlineDateHolder).bind(viewType, spanClickListener)
            is InfographicsBlock -> (holder as InfographicsPictureHolder).bind(viewType)
            is PhotoreportBlock -> (holder as PhotoreportHolder).bind(viewType, spanClickListener)
            is AuthorsBlock -> (holder as AuthorsBlockHolder).bind(viewType)
            is AuthorsAboutBlock -> (holder as AboutAuthorsBlockHolder).bind(viewType)
            is RelatedTitleBlock -> {
                //nothing
            }
            is RelatedNewsBlock -> (holder as RelatedNewsBlockHolder).bind(
                viewType,
                openNewsListener
            )
            is TrendsAnonsBlock -> (holder as TrendsAnonsHolder).bind(viewType)
            is AuthorsAboutOpinionMassageBlock -> {
                //nothing
            }
            is AuthorsAboutTitleBlock -> {
                //nothing
            }
            is PageLoadingBlock -> {
                //nothing
            }
            is ErrorDummyBlock -> {
                //nothing
            }
            is FullHtmlBlock -> {
                (holder as FullHtmlHolder).let { vh ->
                    webViewsCache.put(position, vh.itemView as FrameLayout)
                    // The root view is stored in webViewsCache under this position before bind
                    // runs. put replaces any view already kept for the same position, and the cast
                    // fails unless itemView is a FrameLayout.
                    vh.bind(viewType)
                }
            }
            is SourceBlock -> {
                (holder as SourceHolder).let { vh ->
                    webViewsCache.put(position, vh.itemView as FrameLayout)
                    // Caching works as for full HTML blocks: the view is stored under this
                    // position before bind, replacing any earlier entry there.
                    vh.bind(viewType)
                }
            }
            is ForecastBlock -> (holder as ForecastBlockHolder).bind(viewType)
            is TickersBlock -> (holder as TickersViewHolder).bind(viewType)
            is TagsBlock -> {
                (holder as TagViewHolder).bind(viewType, tagAndRubricClickListener)
            }
            is CompaniesQuotesBlock -> (holder as CompaniesQuotesHolder).bind(viewType)
            is SubscribeOnRubricBlock -> {
                (holder as SubscribeOnRubricHolder).bind(viewType)
            }
            is CardBlock -> {
                // Prefetch the card image so it is cached before the card is shown
                viewType.cardImage?.let {
                    // fetch() only warms Picasso's cache and has no target, so bind does not wait
                    // for it. Only the url1180 variant is prefetched, and a card with no image
                    // skips the prefetch. The fold callback below captures the position at
                    // bind time. It reports a copy of the block with folded changed and does not
                    // change the block itself.
                    Picasso.get().load(it.url1180).fetch()
                }
                (holder as CardBlockHolder).bind(
                    viewType,
                    this,
                    newsHoldersPool
                ) { folded ->
                    itemChangeCallback?.invoke(
                        position,
                        viewType.copy(
                            folded = folded
                        )
                    )
                }
            }
            else -> throw RuntimeException("Illegal NewsViewType! - $viewType")
        }
    }
}
