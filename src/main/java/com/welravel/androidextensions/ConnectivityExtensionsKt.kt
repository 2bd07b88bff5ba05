/*
 * These are shortcuts over ConnectivityChecker; hasInternetConnection is true only for
 * HAS_CONNECTIVITY, so UNKNOWN counts as offline.
 */
@file:JvmName("ConnectivityExtensionsKt")

package com.welravel.androidextensions

import android.content.Context
import com.welravel.androidextensions.IsConnected.HAS_CONNECTIVITY

fun Context.hasInternetConnection() = isConnectedToANetwork() == HAS_CONNECTIVITY

fun Context.isConnectedToANetwork() :IsConnected = ConnectivityChecker(this).isConnected()
