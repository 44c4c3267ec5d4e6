package ru.valvario.invest.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The flags start from the active network at creation and are then kept up to date by whichever
 * check flows are being collected.
 */
@Suppress("DEPRECATION")
class NetworkConnectivityService(app: Application) : INetworkConnectivityService {

    private val connectivityManager =
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val activeNetworkInfo = connectivityManager.activeNetworkInfo

    override var isOnline: Boolean = activeNetworkInfo?.isConnected == true
    override var isOverWifi: Boolean = isOnline && activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    override var isOverCellular: Boolean = isOnline && activeNetworkInfo?.type == ConnectivityManager.TYPE_MOBILE
    override var isOverEthernet: Boolean = isOnline && activeNetworkInfo?.type == ConnectivityManager.TYPE_ETHERNET

    override fun checkNetworkConnection(): Flow<Boolean> = observeNetworks(null) { isOnline = it }

    override fun checkWifi(): Flow<Boolean> =
        observeNetworks(NetworkCapabilities.TRANSPORT_WIFI) { isOverWifi = it }

    override fun checkCellular(): Flow<Boolean> =
        observeNetworks(NetworkCapabilities.TRANSPORT_CELLULAR) { isOverCellular = it }

    override fun checkEthernet(): Flow<Boolean> =
        observeNetworks(NetworkCapabilities.TRANSPORT_ETHERNET) { isOverEthernet = it }

    /**
     * Emits true while at least one network with internet (and the given transport, if any) is
     * available, and false once the last of them is lost. The callback is unregistered when the
     * collector stops.
     */
    private fun observeNetworks(transport: Int?, update: (Boolean) -> Unit): Flow<Boolean> = callbackFlow {
        val networks = mutableSetOf<Network>()

        fun report() {
            val available = synchronized(networks) { networks.isNotEmpty() }
            update(available)
            trySend(available)
        }

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                synchronized(networks) { networks.add(network) }
                report()
            }

            override fun onLost(network: Network) {
                synchronized(networks) { networks.remove(network) }
                report()
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .apply { transport?.let { addTransportType(it) } }
            .build()
        connectivityManager.registerNetworkCallback(request, callback)

        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
