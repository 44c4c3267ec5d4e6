/*
 * Turns one NewsData into the ordered, flat list of NewsViewType blocks that the news screen
 * shows. convert empties a shared list and appends blocks in a fixed order: header, rubric, title,
 * video, body parts, online parts, photoreport items, forecast, quotes, tags, authors, opinion
 * authors and related news. It then returns a copy of that list. Body parts pass through
 * fillViewTypeList, which asks blockByType to map each part's type to blocks, and quote cards call
 * blockByType again for their nested parts. All of these methods write to one instance field, so
 * one instance must not run two conversions at once.
 */
package ru.valvario.invest.screens.news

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
import ru.valvario.feedLib.ForecastBlock
import ru.valvario.feedLib.FullHtmlBlock
import ru.valvario.feedLib.ImageBlock
import ru.valvario.feedLib.ImageHeaderBlock
import ru.valvario.feedLib.InfographicsBlock
import ru.valvario.feedLib.InlineTableBlock
import ru.valvario.feedLib.MaterialBlock
import ru.valvario.feedLib.NewsData
import ru.valvario.feedLib.NewsType
import ru.valvario.feedLib.NewsViewType
import ru.valvario.feedLib.NoteBlock
import ru.valvario.feedLib.OnlineDateBlock
import ru.valvario.feedLib.PersonBlock
import ru.valvario.feedLib.PhotoreportBlock
import ru.valvario.feedLib.PhotoreportPreviewBlock
import ru.valvario.feedLib.RelatedNewsBlock
import ru.valvario.feedLib.RelatedTitleBlock
import ru.valvario.feedLib.SliderBlock
import ru.valvario.feedLib.SocialLinkBlock
import ru.valvario.feedLib.SourceBlock
import ru.valvario.feedLib.SubheaderBlock
import ru.valvario.feedLib.SubscribeOnRubricBlock
import ru.valvario.feedLib.TagsBlock
import ru.valvario.feedLib.TitleWithTickersBlock
import ru.valvario.feedLib.TrendsAnonsBlock
import ru.valvario.feedLib.VideoBlock
import ru.valvario.feedLib.news.model.bodypart.BodyPart
import ru.valvario.feedLib.news.model.bodypart.BodyPartTypes
import ru.valvario.feedLib.news.model.bodypart.CardBodyPart
import ru.valvario.feedLib.news.model.bodypart.PhotoBodyPart
import ru.valvario.feedLib.news.model.bodypart.element.Photo
import ru.valvario.feedLib.news.model.bodypart.element.PhotoreportItemTypes
import ru.valvario.feedLib.news.model.bodypart.element.Video

class NewsViewDataListConverter : ViewDataListConverter<NewsData, NewsViewType> {

    /**
     * Kept between calls; convert clears it first and returns a copy last, so a caller never holds
     * this mutable list.
     */
    private val viewTypesList: MutableList<NewsViewType> = mutableListOf()

    override fun convert(dataToConvert: NewsData): List<NewsViewType> {
        // Needed because the field outlives each call; without this, the previous news item's
        // blocks would come before the new ones.
        viewTypesList.clear()
        val newsId = dataToConvert.id
        val newsModel = dataToConvert.newsModel
        val imageHeaderBlock = ImageHeaderBlock(newsId, newsModel.image, newsModel.timestamp)
        viewTypesList.add(imageHeaderBlock)
        // The rubric subscription block is added only when categoryId is non-null; the literal
        // "rubric" is always passed as a fixed argument.
        newsModel.categoryId?.let {
            val subscribeOnRubricBlock = SubscribeOnRubricBlock(
                newsId,
                newsModel.category,
                it,
                newsModel.categoryNick,
                newsModel.categoryUrl,
                "rubric",
                newsModel.isSubscribedOnCategory
            )
            viewTypesList.add(subscribeOnRubricBlock)
        }

        val titleWithTickersBlock = TitleWithTickersBlock(
            newsId,
            newsModel.title,
            newsModel.subtitle,
            newsModel.anons,
            newsModel.tickers
        )
        viewTypesList.add(titleWithTickersBlock)

        // This header video keeps the news markers, whereas inline videos built in blockByType get
        // null markers.
        newsModel.video?.let{
            val videoBlock = VideoBlock(newsId, it, newsModel.markers)
            viewTypesList.add(videoBlock)
        }

        // A null bodyParts list adds nothing; the parts that exist are mapped in order, and parts
        // of unmapped types are skipped.
        newsModel.bodyParts?.let {
            it.forEach { bodyPart ->
                fillViewTypeList(bodyPart, dataToConvert)
            }
        }

        // For ONLINE news, onlineBodyParts go after the regular body parts and use the same type
        // mapping, so they are never mixed in among them.
        if (newsModel.type == NewsType.ONLINE) {
            newsModel.onlineBodyParts.forEach { bodyPart ->
                fillViewTypeList(bodyPart, dataToConvert)
            }
        }

        // Only IMAGE and VIDEO items become blocks, and both branches build the same
        // PhotoreportBlock from the whole item; any other item type is dropped.
        if (newsModel.type == NewsType.PHOTOREPORT) {
            newsModel.photoreportItems?.let {
                it.forEach { photoreportItem ->
                    when (photoreportItem.type) {
                        PhotoreportItemTypes.IMAGE -> {
                            viewTypesList.add(
                                PhotoreportBlock(
                                    newsId,
                                    photoreportItem
                                )
                            )
                        }
                        PhotoreportItemTypes.VIDEO -> {
                            viewTypesList.add(
                                PhotoreportBlock(
                                    newsId,
                                    photoreportItem
                                )
                            )
                        }
                        else -> {
                            // nothing to do
                        }
                    }
                }
            }
        }

        // The forecast block needs both ticker and forecast; if either is null, no block is added.
        newsModel.ticker?.let { ticker ->
            newsModel.forecast?.let { forecast ->
                viewTypesList.add(
                    ForecastBlock(
                        newsId, ticker, forecast
                    )
                )
            }
        }

        // Tickers also feed the title block above, whatever their value, but the quotes block is
        // added only for a non-empty list: an empty list adds no CompaniesQuotesBlock.
        newsModel.tickers?.let {
            if (it.isNotEmpty()) {
                viewTypesList.add(CompaniesQuotesBlock(newsId, it))
            }
        }

        // Unlike authors and related news, tags are added whenever the list is non-null, even when
        // it is empty.
        newsModel.tags?.let {
            viewTypesList.add(TagsBlock(newsId, it))
        }

        // Added only for a non-empty list; authorInvolvedArray is passed on unchecked.
        newsModel.authorsArray?.let {
            if (it.isNotEmpty()) {
                viewTypesList.add(
                    AuthorsBlock(
                        newsId,
                        it,
                        newsModel.authorInvolvedArray
                    )
                )
            }
        }

        // Opinion authors sit between a title block and a closing message block. With 2 authors
        // this adds 4 blocks; a non-null empty list still adds the title and message with nothing
        // between them.
        newsModel.opinionAuthors?.let {
            viewTypesList.add(AuthorsAboutTitleBlock(newsId))
            it.forEach { opinionAuthor ->
                viewTypesList.add(AuthorsAboutBlock(newsId, opinionAuthor))
            }
            viewTypesList.add(AuthorsAboutOpinionMassageBlock(newsId))
        }

        // Each related item gets its position and the list size. With 3 items, after the title
        // come RelatedNewsBlocks with indices 0, 1 and 2, each with size 3.
        newsModel.related?.let {
            if (it.isNotEmpty()) {
                viewTypesList.add(RelatedTitleBlock(newsId))
                it.forEachIndexed { index, relatedNews ->
                    viewTypesList.add(
                        RelatedNewsBlock(
                            newsId,
                            relatedNews,
                            index,
                            it.size
                        )
                    )
                }
            }
        }

        // The copy keeps the returned list unchanged when a later convert clears and refills the
        // field.
        return viewTypesList.toList()
    }

    /**
     * Appends every block made from one body part; when blockByType returns null, nothing is
     * appended.
     */
    private fun fillViewTypeList(bodyPart: BodyPart, newsData: NewsData) {
        blockByType(bodyPart, newsData)?.let {
            viewTypesList.addAll(it)
        }
    }

    /**
     * Returns null when the part's type is null or not listed below. Most listed types give a
     * one-element list, while QUOTE_CARDS gives one CardBlock per card.
     */
    private fun blockByType(
        bodyPart: BodyPart,
        newsData: NewsData
    ): List<NewsViewType>? {
        return bodyPart.type?.let { type ->
            when (type) {
                BodyPartTypes.COMMON_HTML -> listOf(
                    CommonHtmlBlock(
                        newsData.id,
                        bodyPart
                    )
                )
                BodyPartTypes.FULL_HTML -> listOf(
                    FullHtmlBlock(
                        newsData.id,
                        newsData.newsModel.fronturl,
                        bodyPart
                    )
                )
                // Expects a PICTURE part to be a PhotoBodyPart; the cast throws ClassCastException
                // for any other class. A new Photo receives copies of the url and caption.
                BodyPartTypes.PICTURE -> {
                    listOf(
                        ImageBlock(
                            newsData.id,
                            Photo().apply {
                                url = (bodyPart as PhotoBodyPart).url
                                // bodyPart is smart-cast to PhotoBodyPart by the cast on the line
                                // above, which is why caption can be read here.
                                caption = bodyPart.caption
                            }
                        )
                    )
                }
                BodyPartTypes.PHOTOREPORT -> listOf(
                    PhotoreportPreviewBlock(
                        newsId = newsData.id,
                        bodyPart = bodyPart
                    )
                )
                // The cast to Video throws for a part of this type that is not a Video; inline
                // videos carry no markers.
                BodyPartTypes.INLINE_VIDEO -> listOf(
                    VideoBlock(
                        newsId = newsData.id,
                        video = bodyPart as Video,
                        markers = null
                    )
                )
                BodyPartTypes.DOWNLOADABLE -> {
                    listOf(
                        DownloadableBlock(
                            newsId = newsData.id,
                            bodyPart = bodyPart
                        )
                    )
                }
                BodyPartTypes.MATERIAL -> listOf(
                    MaterialBlock(
                        newsId = newsData.id,
                        bodyPart = bodyPart
                    )
                )
                BodyPartTypes.BLOCKQUOTE -> listOf(
                    BlockquoteBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.NOTE -> listOf(NoteBlock(newsId = newsData.id, bodyPart = bodyPart))
                BodyPartTypes.COMPANY -> listOf(
                    CompanyBlock(
                        newsId = newsData.id,
                        bodyPart = bodyPart
                    )
                )
                BodyPartTypes.PERSON -> listOf(
                    PersonBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.CONTAINER -> listOf(
                    ContainerBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.SLIDER -> listOf(
                    SliderBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.SUBHEADER -> listOf(
                    SubheaderBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.INLINE_TABLE -> listOf(
                    InlineTableBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.SOCIAL_LINK -> listOf(
                    SocialLinkBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.ONLINE_DATE -> listOf(
                    OnlineDateBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.SOURCE -> listOf(
                    SourceBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.INFOGRAPHICS_PICTURE -> listOf(
                    InfographicsBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                BodyPartTypes.TRENDS_ANONS -> listOf(
                    TrendsAnonsBlock(newsId = newsData.id, bodyPart = bodyPart)
                )
                // Each card becomes one CardBlock, numbered from 1 (the card at index 0 gets
                // startIndex 1). Its own body parts are mapped by calling blockByType again;
                // unmapped or null-typed parts add nothing through emptyList, and the results are
                // flattened into one list. canFold and folded come from the parent part, so every
                // card shares them.
                BodyPartTypes.QUOTE_CARDS -> {
                    val cardBodyPart = bodyPart as CardBodyPart

                    cardBodyPart.cards.mapIndexed { index, card ->
                        val startIndex = index + 1
                        val cardBodyParts = card.bodyParts.flatMap { bodyPartInSideCard ->
                            blockByType(bodyPartInSideCard, newsData) ?: emptyList()
                        }

                        // The upcast makes mapIndexed yield List<NewsViewType>, which matches the
                        // return type; startIndex is the third positional argument.
                        CardBlock(
                            newsId = newsData.id,
                            card = card,
                            startIndex,
                            newsItems = cardBodyParts,
                            canFold = cardBodyPart.canFold,
                            folded = cardBodyPart.folded,
                            cardImage = card.cardImage
                        ) as NewsViewType
                    }
                }
                else -> {
                    // Unmapped types yield null, so fillViewTypeList skips them and cards treat
                    // them as empty.
                    null
                }
            }
        }
    }
}
