/*
 * Loads academy content (advices, videos, terms and one video's details) from the injected network
 * service and wraps each outcome in a Result. Each method switches to Dispatchers.IO, makes one
 * service call, and returns Result.Success with its value or Result.Error holding any Exception
 * thrown. The only state is the injected service, and the calls can run in any order.
 */
package ru.valvario.invest.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.valvario.invest.data_services.IAcademyNetworkService
import ru.valvario.invest.screens.academy.advices.Advice
import ru.valvario.invest.screens.academy.term.Term
import ru.valvario.invest.screens.academy.videos.Video
import ru.valvario.invest.screens.academy.videos.VideoInfo

/**
 * Implements IAcademyRepository by delegating every call to the network service, adding only the
 * dispatcher switch and the error wrapping.
 */
class AcademyRepository @Inject constructor(
    private val academyNetworkService: IAcademyNetworkService
) : IAcademyRepository {

    /**
     * Loads the shorter advice list, where getAllAdvices loads the full one; a network failure
     * arrives as Result.Error, not as a thrown exception.
     */
    override suspend fun getMainAdvices(): Result<List<Advice>> =
        withContext(Dispatchers.IO) {
            // The try/catch is an expression, so its Success or Error value becomes the result of
            // withContext and of the function.
            return@withContext try {
                Result.Success(academyNetworkService.getMainAdvices())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    override suspend fun getAllAdvices(): Result<List<Advice>> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                Result.Success(academyNetworkService.getAllAdvices())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    override suspend fun getMainVideos(): Result<List<Video>> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                Result.Success(academyNetworkService.getMainVideos())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    override suspend fun getAllVideos(): Result<List<Video>> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                Result.Success(academyNetworkService.getAllVideos())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * Returns a single Term rather than a list, still wrapped in Result.
     */
    override suspend fun getRandomTerm(): Result<Term> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                Result.Success(academyNetworkService.getRandomTerm())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    override suspend fun getAllTerms(): Result<List<Term>> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                Result.Success(academyNetworkService.getAllTerms())
            } catch (e: Exception) {
                Result.Error(e)
            }
        }

    /**
     * The id is passed to the service unchanged.
     */
    override suspend fun getVideoInfo(id: String): Result<VideoInfo> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                Result.Success(academyNetworkService.getVideoInfo(id))
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
}
