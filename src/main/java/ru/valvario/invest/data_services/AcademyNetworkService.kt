/*
 * Fetches academy advices, videos, terms and video details from the network API and maps each
 * response with toModel. Every call runs inside Dispatchers.IO, and API exceptions are not caught,
 * so they reach the caller. The two "all" methods page through results. They repeat requests while
 * the response reports moreExists, move the offset forward by the item count received, and return
 * every page combined in the order received.
 */
package ru.valvario.invest.data_services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.valvario.invest.common.constants.CommonValues
import ru.valvario.invest.network.IBaseApi
import ru.valvario.invest.screens.academy.advices.Advice
import ru.valvario.invest.screens.academy.advices.toModel
import ru.valvario.invest.screens.academy.term.Term
import ru.valvario.invest.screens.academy.term.toModel
import ru.valvario.invest.screens.academy.videos.Video
import ru.valvario.invest.screens.academy.videos.VideoInfo
import ru.valvario.invest.screens.academy.videos.toModel

class AcademyNetworkService(
    private val networkApi: IBaseApi
): IAcademyNetworkService {

    override suspend fun getMainAdvices(): List<Advice> {
        return withContext(Dispatchers.IO) {
            networkApi.getMainAdvices().items.map { model ->
                model.toModel()
            }
        }
    }

    /**
     * With limit 20 and 45 items in total, requests go to offsets 0, 20 and 40. The third reply
     * has 5 items and moreExists false, which ends the loop with 45 advices.
     */
    override suspend fun getAllAdvices(): List<Advice> {
        return withContext(Dispatchers.IO) {
            val response = mutableListOf<Advice>()
            var offset = 0
            do{
                val data = networkApi.getAdvices(offset, CommonValues.ADVICES_DOWNLOAD_LIMIT)
                val canLoad = data.moreExists
                response.addAll(data.items.map { it.toModel() })
                if(canLoad){
                    // The offset grows by the items actually returned, not by the limit, so a
                    // short page still yields the correct next offset.
                    offset += data.items.size
                }
            }while ( canLoad)
            response
        }
    }

    override suspend fun getMainVideos(): List<Video> {
        return withContext(Dispatchers.IO) {
            networkApi.getMainVideos().items.map { model ->
                model.toModel()
            }
        }
    }

    /**
     * Same paging as getAllAdvices, using VIDEOS_DOWNLOAD_LIMIT.
     */
    override suspend fun getAllVideos(): List<Video> {
        return withContext(Dispatchers.IO) {
            val response = mutableListOf<Video>()
            var offset = 0
            do{
                val data = networkApi.getVideos(offset, CommonValues.VIDEOS_DOWNLOAD_LIMIT)
                val canLoad = data.moreExists
                response.addAll(data.items.map { it.toModel() })
                if(canLoad){
                    offset += data.items.size
                }
            }while ( canLoad)
            response
        }
    }

    override suspend fun getRandomTerm(): Term {
        return withContext(Dispatchers.IO) {
             networkApi.getRandomTerm().toModel()
        }
    }

    /**
     * Unlike advices and videos, terms come from a single request without paging.
     */
    override suspend fun getAllTerms(): List<Term> {
        return withContext(Dispatchers.IO) {
            networkApi.getAllTerms().items.map {  it.toModel() }
        }
    }

    override suspend fun getVideoInfo(id: String): VideoInfo {
        return withContext(Dispatchers.IO){
            networkApi.getVideoInfo(id).toModel()
        }
    }
}
