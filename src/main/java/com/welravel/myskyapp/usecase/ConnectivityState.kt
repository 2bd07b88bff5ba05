/*
 * Connectivity values that NetworkStateProducer maps raw listener states into.
 */
package com.welravel.myskyapp.usecase

enum class ConnectivityState {
    ONLINE,
    OFFLINE,
    UNKNOWN,
}
