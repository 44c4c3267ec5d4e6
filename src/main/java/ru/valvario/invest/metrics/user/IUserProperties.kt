package ru.valvario.invest.metrics.user

import java.io.Serializable

interface IUserProperties {

    /**
     * appId - identifier
     * getUserProperty - getter for user property (no matter type)
     * setUserProperty - setter for user property
     * getUserPropertiesMap - map with all user properties
     * */

    var appId: String

    /**
     * Null when the property has never been set.
     */
    fun getUserProperty(name: String): Serializable?
    fun setUserProperty(name: String, value: Serializable)
    /**
     * All properties, sent whole to each analytics tool.
     */
    fun getUserPropertiesMap(): Map<String, Serializable>

}
