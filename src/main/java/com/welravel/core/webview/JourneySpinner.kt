/*
 * Callback with a single notification that data has finished loading.
 */
package com.welravel.core.webview

interface JourneySpinner {
    fun onDataLoaded()
}
