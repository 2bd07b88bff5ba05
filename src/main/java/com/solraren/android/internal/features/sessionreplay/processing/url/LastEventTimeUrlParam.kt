/*
 * Sends the tracker's timestamp as "let", read when toPair runs, so after a flush it yields "0".
 */
package com.solraren.android.internal.features.sessionreplay.processing.url

internal class LastEventTimeUrlParam(private val lastEventTimeTracker: LastEventTimeTracker) : UrlParam {
    companion object {
        const val PARAM_LET = "let"
    }

    override fun toPair() = PARAM_LET to lastEventTimeTracker.lastEventTime.toString()
}
