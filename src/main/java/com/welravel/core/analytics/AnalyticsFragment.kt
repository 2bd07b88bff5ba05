/*
 * Base fragment that, on every start, posts its tag's tagged key to the injected
 * NotificationCenter as an analytics event. When the tag or context is missing, it reports a
 * NoAnalyticsSentException to Crashlytics and the error log instead.
 */
package com.welravel.core.analytics

import androidx.fragment.app.Fragment
import com.welravel.business.TagAndIndices
import com.welravel.business.taggedKey
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.notifications.NotificationCenter
import org.koin.android.ext.android.inject

abstract class AnalyticsFragment : Fragment() {
    abstract var tag: TagAndIndices?

    val logger: SkyLogger by inject<SkyLogger>()

    val notificationCenter: NotificationCenter by inject<NotificationCenter>()

    /**
     * Uses the runtime subclass's simple name, so the logs name the concrete fragment.
     */
    private val LOG_TAG = this::class.java.simpleName

    private fun logNoAnalytics(logMessage: String) {
        // This Exception is used by crashlytics to categorize this error
        val exception = NoAnalyticsSentException(logMessage)
        logger.logExceptionToCrashlytics(exception)
        logger.e(LOG_TAG, logMessage, exception)
    }

    /**
     * Runs on every start, so returning to the fragment posts the analytics again.
     */
    override fun onStart() {
        super.onStart()
        tag?.let { tag ->
            context?.let {
                tag.taggedKey?.let { key->
                notificationCenter.post(key)
            }
            } ?: logNoAnalytics("Couldn't send analytics, context is null")
        } ?: logNoAnalytics("Couldn't send analytics, tag is null")
    }
}
