/*
 * Reports the current network kind by asking Android's ConnectivityManager for the active network
 * and then its transports.
 */
package com.belritra.internal.sdk.bar.https

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belritra.internal.sdk.bar.BarContext

/**
 * Default, real implementation of the connectivity interface.
 */
class AndroidConnectivity : Connectivity {

    /**
     * Read once at construction, so BarContext.applicationContext must already be set before any
     * instance is created.
     */
    val connectivityManager: ConnectivityManager =
        BarContext.applicationContext.getSystemService(ConnectivityManager::class.java)!!

    override fun current(): Connectivity.Type {
        val activeNetwork = connectivityManager.activeNetwork ?: return Connectivity.Type.NONE
        // activeNetwork could be non-null and yet getNetworkCapabilities return null.
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return Connectivity.Type.NONE

        // A network with a cellular transport counts as CELLULAR even if it has other transports
        // too; any other connected network is UNRESTRICTED.
        return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            Connectivity.Type.CELLULAR
        } else {
            Connectivity.Type.UNRESTRICTED
        }
    }

    override fun toString(): String {
        return "RealConnectivity@${hashCode()}"
    }
}
