/*
 * Declares the suspend calls that load academy content, so callers depend on this contract while
 * AcademyNetworkService supplies the network-backed version.
 */
package ru.valvario.invest.data_services

import ru.valvario.invest.screens.academy.advices.Advice
import ru.valvario.invest.screens.academy.term.Term
import ru.valvario.invest.screens.academy.videos.Video
import ru.valvario.invest.screens.academy.videos.VideoInfo

interface IAcademyNetworkService {
    suspend fun getMainAdvices(): List<Advice>
    suspend fun getAllAdvices(): List<Advice>
    suspend fun getMainVideos(): List<Video>
    suspend fun getAllVideos(): List<Video>
    suspend fun getRandomTerm(): Term
    suspend fun getAllTerms(): List<Term>
    suspend fun getVideoInfo(id: String): VideoInfo
}
