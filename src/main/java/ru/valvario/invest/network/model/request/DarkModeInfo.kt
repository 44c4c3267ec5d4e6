/*
 * Three dark mode flags that Gson writes under snake_case keys, nested inside AppDeviceInfo under
 * the key dark_mode_state.
 */
package ru.valvario.invest.network.model.request

import com.google.gson.annotations.SerializedName

data class DarkModeInfo(
    @SerializedName("dark_mode_remote_config_enabled")
    val darkRemoteEnabled: Boolean,
    @SerializedName("dark_mode_state")
    val darkModeState: Boolean,
    @SerializedName("dark_mode_auto_switch_state")
    val darkAutoState: Boolean
)
