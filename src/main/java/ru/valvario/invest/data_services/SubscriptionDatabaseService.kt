package ru.valvario.invest.data_services

import kotlinx.coroutines.flow.Flow
import ru.valvario.invest.database.dao.SubscriptionsDao
import ru.valvario.invest.database.entity.UserSubscriptionEntity
import ru.valvario.invest.screens.subscriptions.mappers.toEntity
import ru.valvario.invest.screens.subscriptions.models.UserSubscriptionModel

// Сервис для работы с БД для подписок
class SubscriptionDatabaseService(private val subscriptionsDao: SubscriptionsDao) :
    ISubscriptionDatabaseService {
    // сохранение выбора подписок пользователем в БД
    override suspend fun saveUserSubscription(subscription: UserSubscriptionModel) {
        // The model is converted to an entity here, so the DAO only ever receives entities.
        subscriptionsDao.insertUserSubscription(subscription.toEntity())
    }

    // сохранение выбора подписок пользователем в БД
    override suspend fun saveUserSubscriptions(subscriptions: List<UserSubscriptionModel>) {
        // Each model is mapped on its own, then the whole list goes to the DAO in one call; an
        // empty list is passed on as is.
        subscriptionsDao.insertUserSubscriptions(subscriptions.map { it.toEntity() })
    }

    // получение всех рубрик
    override fun getRubricsFlow(): Flow<List<UserSubscriptionEntity>> {
        // The DAO flow is returned unchanged, with no mapping or filtering added at this layer.
        return subscriptionsDao.getAllRubricsFlow()
    }

    // получение всех тэгов
    override fun getTagsFlow(): Flow<List<UserSubscriptionEntity>> {
        return subscriptionsDao.getAllTagsFlow()
    }

    // получение всех выбранных подписок
    override fun getSelectedSubscriptionsFlow(): Flow<List<UserSubscriptionEntity>> {
        return subscriptionsDao.getSelectedSubscriptionsFlow()
    }

    // изменить состояние подписки
    override suspend fun changeUserSubscriptionStatus(id: String, isSubscribed: Boolean) {
        // The row is not loaded first; only the id and the new flag reach the DAO.
        subscriptionsDao.updateUserSubscription(id, isSubscribed)
    }

    // получение выбранных рубрик
    override suspend fun getSelectedRubrics(): List<UserSubscriptionEntity> {
        return subscriptionsDao.getSelectedRubrics()
    }

    // получение выбранных тэгов
    override suspend fun getSelectedTags(): List<UserSubscriptionEntity> {
        return subscriptionsDao.getSelectedTags()
    }

    // получить элемент подписка по id
    override suspend fun getSubscription(id: String): UserSubscriptionEntity? {
        // Null when no row has this id.
        return subscriptionsDao.getSubscription(id)
    }

}
