/*
 * Contract for network state: mutable flags for the current connection and transport, plus flows
 * reporting online and per-transport status.
 */
package ru.valvario.invest.common

import kotlinx.coroutines.flow.Flow

interface INetworkConnectivityService {
    var isOnline: Boolean
    var isOverWifi: Boolean
    var isOverCellular: Boolean
    var isOverEthernet: Boolean

    fun checkNetworkConnection(): Flow<Boolean>
    fun checkWifi(): Flow<Boolean>
    fun checkCellular(): Flow<Boolean>
    fun checkEthernet(): Flow<Boolean>
}
