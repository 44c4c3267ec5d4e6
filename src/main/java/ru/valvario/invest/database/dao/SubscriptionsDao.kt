package ru.valvario.invest.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import ru.valvario.invest.database.entity.UserSubscriptionEntity

@Dao
interface SubscriptionsDao {

    @Query("SELECT* FROM UserSubscriptionEntity WHERE isSubscribed = 1")
    fun getSelectedSubscriptionsFlow(): Flow<List<UserSubscriptionEntity>>

    @Query("SELECT* FROM UserSubscriptionEntity WHERE isSubscribed = 1 AND isTag = 0")
    fun getSelectedRubrics(): List<UserSubscriptionEntity>

    @Query("SELECT* FROM UserSubscriptionEntity WHERE isSubscribed = 1 AND isTag = 1")
    fun getSelectedTags(): List<UserSubscriptionEntity>

    /**
     * Rubrics come highest position first.
     */
    @Query("SELECT* FROM UserSubscriptionEntity WHERE isTag = 0 ORDER BY position DESC")
    fun getAllRubricsFlow(): Flow<List<UserSubscriptionEntity>>

    @Query("SELECT* FROM UserSubscriptionEntity WHERE isTag = 1 ORDER BY position DESC")
    fun getAllTagsFlow(): Flow<List<UserSubscriptionEntity>>

    /**
     * REPLACE deletes the row with the same id and inserts the new one, so every column is
     * overwritten, including isSubscribed and position.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserSubscription(subscription: UserSubscriptionEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserSubscriptions(subscriptions: List<UserSubscriptionEntity>)

    /**
     * Changes only the flag and leaves position as it was. An unknown id updates nothing.
     */
    @Query("UPDATE UserSubscriptionEntity SET isSubscribed = :isSubscribed WHERE id = :id")
    suspend fun updateUserSubscription(id: String, isSubscribed: Boolean)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM UserSubscriptionEntity WHERE id = :id LIMIT 1")
    fun getSubscription(id: String): UserSubscriptionEntity?
}
