/*
 * Sends the tracker's screen-event flag as "etrp", either "true" or "false", read when toPair
 * runs.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url

internal class ScreenEventUrlParam(private val etrScreenEventTracker: ScreenEventTracker) : UrlParam {
    companion object {
        const val PARAM_ETRP = "etrp"
    }

    override fun toPair() = PARAM_ETRP to etrScreenEventTracker.screenEventSeen.toString()
}
