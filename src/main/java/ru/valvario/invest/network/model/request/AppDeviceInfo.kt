/*
 * Device details sent with feedback under the JSON key data; the dark mode flags default to false.
 */
package ru.valvario.invest.network.model.request

import com.google.gson.annotations.SerializedName

data class AppDeviceInfo(
    @SerializedName("os_version")
    val osVersion: Int,
    @SerializedName("device")
    val device: String,
    @SerializedName("dark_mode_state")
    val darkModeState: DarkModeInfo = DarkModeInfo(false,false, false)
)
