package ru.valvario.invest.metrics.tools

import java.io.Serializable
import ru.valvario.invest.metrics.user.IUserProperties

/**
 * Интерфейс, явно показывающий возможности, который должен иметь метрический инструмент
 * 1. reportEvent - должен позволять отправить событие в аналитику с параметрами
 * 2. reportUserProperties - должен позволять отправить свойстав пользователя, используемые для дальнейшей аналитики
 * 3. reportException - должен позволять отправить ошибки для дальнейшего изучения (важно не путать с аналитикой. Тут подразумеваются еррорлоги)
 * */

interface IRbcAnalyticsTool {

    /**
     * params may be null for an event with no parameters.
     */
    fun reportEvent(event: String, params: Map<String, Serializable>?)

    /**
     * Receives the whole property set on every call.
     */
    fun reportUserProperties(user: IUserProperties)

    /**
     * For error logs, not analytics events.
     */
    fun reportException(exception: Throwable)

}
