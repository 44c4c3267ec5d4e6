/*
 * Converts subscription records between the server response data, the shared
 * UserSubscriptionModel, the stored UserSubscriptionEntity and the screen's SubscriptionViewData.
 * Every conversion shown goes to or from the model. The enum type is kept in the entity as the
 * TYPE_TAG or TYPE_RUBRIC string and is read back from that string.
 */
package ru.valvario.invest.screens.subscriptions.mappers

import ru.valvario.invest.database.entity.UserSubscriptionEntity
import ru.valvario.invest.screens.subscriptions.models.RubricOrTagResponseData
import ru.valvario.invest.screens.subscriptions.models.SubscriptionType
import ru.valvario.invest.screens.subscriptions.models.SubscriptionViewData
import ru.valvario.invest.screens.subscriptions.models.TYPE_RUBRIC
import ru.valvario.invest.screens.subscriptions.models.TYPE_TAG
import ru.valvario.invest.screens.subscriptions.models.UserSubscriptionModel

/**
 * Mapping functions between subscription responses, models, database entities and view data.
 */

fun UserSubscriptionModel.toEntity(): UserSubscriptionEntity {
    // TAG is written as TYPE_TAG and RUBRIC as TYPE_RUBRIC.
    return UserSubscriptionEntity(
        id = id,
        frontUrl = frontUrl,
        title = title,
        nick = nick,
        type = if (type == SubscriptionType.TAG) TYPE_TAG else TYPE_RUBRIC,
        description = description,
        isUserSubscribe = isUserSubscribe
    )
}

/**
 * Any stored type string other than TYPE_TAG reads back as RUBRIC. For example, both "rubric" and
 * an unexpected value give RUBRIC.
 */
fun UserSubscriptionEntity.toModel(): UserSubscriptionModel {
    return UserSubscriptionModel(
        id = id,
        frontUrl = frontUrl,
        title = title,
        nick = nick,
        description = description,
        type = if (type == TYPE_TAG) SubscriptionType.TAG else SubscriptionType.RUBRIC,
        isUserSubscribe = isUserSubscribe
    )
}

/**
 * The title becomes name, and description is dropped because the view data has no field for it.
 */
fun UserSubscriptionModel.toViewData(): SubscriptionViewData {
    return SubscriptionViewData(
        id = id,
        name = title,
        type = type,
        isSubscribed = isUserSubscribe,
        nick = nick,
        frontUrl = frontUrl,
    )
}

/**
 * The type is fixed to RUBRIC whatever the response's type field holds, and isUserSubscribe always
 * starts false.
 */
fun RubricOrTagResponseData.toRubricModel(): UserSubscriptionModel {
    return UserSubscriptionModel(
        id = id,
        frontUrl = fronturl,
        title = title,
        nick = nick,
        description = description,
        type = SubscriptionType.RUBRIC,
        isUserSubscribe = false
    )
}

/**
 * Same as toRubricModel, except the type is fixed to TAG.
 */
fun RubricOrTagResponseData.toTagModel(): UserSubscriptionModel {
    return UserSubscriptionModel(
        id = id,
        frontUrl = fronturl,
        title = title,
        nick = nick,
        description = description,
        type = SubscriptionType.TAG,
        isUserSubscribe = false
    )
}

/**
 * The type comes from the response itself: null, "rubric" or any value other than "tag" becomes
 * RUBRIC. isUserSubscribe always starts false.
 */
fun mapToSubscriptionModel(data: RubricOrTagResponseData): UserSubscriptionModel {
    return UserSubscriptionModel(
        id = data.id,
        frontUrl = data.fronturl,
        title = data.title,
        nick = data.nick,
        description = data.description,
        type = if (data.type == TYPE_TAG) SubscriptionType.TAG else SubscriptionType.RUBRIC,
        isUserSubscribe = false
    )
}
