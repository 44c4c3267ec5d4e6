/*
 * Reads and writes the user subscription table, where each row is a rubric or a tag, told apart by
 * the type column, and isUserSubscribe marks the user's choice. The Flow queries re-emit when the
 * table changes, so screens can observe them. The non-suspend list and single-row queries run
 * synchronously on the caller's thread. Rows are seeded with IGNORE inserts, and the flag is then
 * switched by id.
 */
package ru.valvario.invest.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

import ru.valvario.invest.database.entity.UserSubscriptionEntity

@Dao
interface SubscriptionsDao {

    /**
     * Returns both rubrics and tags; the Boolean column is stored as 1 or 0.
     */
    @Query("SELECT * FROM UserSubscriptionEntity WHERE isUserSubscribe = 1")
    fun getSelectedSubscriptionsFlow(): Flow<List<UserSubscriptionEntity>>

    @Query("SELECT * FROM UserSubscriptionEntity WHERE type = \"rubric\" AND isUserSubscribe = 1")
    fun getSelectedRubrics(): List<UserSubscriptionEntity>

    @Query("SELECT * FROM UserSubscriptionEntity WHERE type = \"tag\" AND isUserSubscribe = 1")
    fun getSelectedTags(): List<UserSubscriptionEntity>

    @Query("SELECT * FROM UserSubscriptionEntity WHERE type = \"rubric\"")
    fun getAllRubricsFlow(): Flow<List<UserSubscriptionEntity>>

    @Query("SELECT * FROM UserSubscriptionEntity WHERE type = \"tag\"")
    fun getAllTagsFlow(): Flow<List<UserSubscriptionEntity>>

    /**
     * IGNORE skips a row whose id is already stored, so its isUserSubscribe is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertUserSubscription(subscription: UserSubscriptionEntity)

    /**
     * Applies the same IGNORE rule to each element, so seeding a list again keeps every existing
     * row's flag.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertUserSubscriptions(subscriptions: List<UserSubscriptionEntity>)

    /**
     * Changes only the flag. An unknown id updates nothing.
     */
    @Query("UPDATE UserSubscriptionEntity SET isUserSubscribe = :isSubscribed WHERE id = :id")
    suspend fun updateUserSubscription(id: String, isSubscribed: Boolean)

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM UserSubscriptionEntity WHERE id = :id LIMIT 1")
    fun getSubscription(id: String): UserSubscriptionEntity?
}
