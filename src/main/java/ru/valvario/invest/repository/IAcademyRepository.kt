/*
 * Declares the suspend operations that load academy advices, videos, terms and video details, each
 * returned as a Result of Success or Error.
 */
package ru.valvario.invest.repository

import ru.valvario.invest.screens.academy.advices.Advice
import ru.valvario.invest.screens.academy.term.Term
import ru.valvario.invest.screens.academy.videos.Video
import ru.valvario.invest.screens.academy.videos.VideoInfo

/**
 * AcademyRepository fills each Result by catching exceptions from its network service.
 */
interface IAcademyRepository {
    suspend fun getMainAdvices(): Result<List<Advice>>
    suspend fun getAllAdvices(): Result<List<Advice>>
    suspend fun getMainVideos(): Result<List<Video>>
    suspend fun getAllVideos(): Result<List<Video>>
    /**
     * Yields one Term, not a list.
     */
    suspend fun getRandomTerm(): Result<Term>
    suspend fun getAllTerms(): Result<List<Term>>
    suspend fun getVideoInfo(id: String): Result<VideoInfo>
}
