/*
 * Reports internet reachability as a three-way result. It stays UNKNOWN if the connectivity
 * service cannot be cast to ConnectivityManager. It becomes NO once a manager exists, and returns
 * HAS at the first network whose capabilities include internet. For example, networks [no
 * internet, internet] give HAS, and an empty list gives NO.
 */
package com.welravel.androidextensions

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.welravel.androidextensions.IsConnected.HAS_CONNECTIVITY
import com.welravel.androidextensions.IsConnected.NO_CONNECTIVITY
import com.welravel.androidextensions.IsConnected.UNKNOWN_CONNECTIVITY

class ConnectivityChecker(private val context: Context) {

    @SuppressLint("ObsoleteSdkInt")
    fun isConnected(): IsConnected {
        var result = UNKNOWN_CONNECTIVITY

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager?.let {cm->
            result = NO_CONNECTIVITY
            cm.allNetworks.forEach { network ->
                cm.getNetworkCapabilities(network)?.let {
                    if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        result =  HAS_CONNECTIVITY
                        return result
                    }
                }
            }
        }

        return result
    }
}
