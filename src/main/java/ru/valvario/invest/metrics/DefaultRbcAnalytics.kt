/*
 * Fans each analytics call out to every registered tool, in the order the tools were added.
 * Subclasses add or remove tools and then report events, exceptions or the current user
 * properties. A tool added twice receives every report twice.
 */
package ru.valvario.invest.metrics

import java.io.Serializable
import ru.valvario.invest.metrics.tools.IRbcAnalyticsTool
import ru.valvario.invest.metrics.user.IUserProperties

abstract class DefaultRbcAnalytics {

    // Данный объект хранит в себе инструменты аналитики, которые мы используем (Amplitude, firebase и тд)
    private val analyticsTools = mutableListOf<IRbcAnalyticsTool>()

    /**
     * Read again on every user-properties report, so tools get whatever the subclass holds at that
     * moment.
     */
    protected abstract val userProperties: IUserProperties

    protected fun addAnalyticsTool(tool: IRbcAnalyticsTool) {
        analyticsTools.add(tool)
    }

    protected fun removeAnalyticsTool(tool: IRbcAnalyticsTool) {
        analyticsTools.remove(tool)
    }

    protected fun reportEventToAnalyticsTools(event: String, params: Map<String, Serializable>?) {
        analyticsTools.forEach {
            it.reportEvent(event, params)
        }
    }

    protected fun reportUserPropertiesToAnalyticsTools() {
        analyticsTools.forEach {
            it.reportUserProperties(userProperties)
        }
    }

    protected fun reportExceptionToAnalyticsTools(exception: Throwable) {
        analyticsTools.forEach { it.reportException(exception) }
    }

}
