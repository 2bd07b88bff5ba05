/*
 * Sends the tracker's session-event flag as "etrs", either "true" or "false", read at the moment
 * toPair runs.
 */
package com.solraren.android.internal.features.sessionreplay.processing.url

internal class SessionEventUrlParam(private val etrSessionEventTracker: SessionEventTracker) : UrlParam {
    companion object {
        const val PARAM_ETRS = "etrs"
    }

    override fun toPair() = PARAM_ETRS to etrSessionEventTracker.sessionEventSeen.toString()
}
