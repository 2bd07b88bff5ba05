package com.welravel.core.webview

import android.util.Log
import com.welravel.kotlinextensions.tryOrNull
import com.welravel.skynamespace.experience.Experience
import com.welravel.skynamespace.personalization.Analytics
import io.reactivex.rxjava3.core.Single
import java.net.URL

/**
 * Helper class to take a given url and pass it to Adobe to append the [Analytics] values to it.
 * @param experience Adobe [Experience]
 * @param analytics Adobe visitor [Analytics]
 */
class AdobeVisitorHelper(
        private val experience: Experience,
        private val analytics: Analytics
) : VisitorHelper {

    /**
     * @return True if the given url is in the list of eligible URL hosts to have their analytics data appended. False otherwise.
     */
    private fun shouldAppendVisitorInfo(baseUrl: String): Boolean = tryOrNull {

        // A malformed url throws here, and tryOrNull turns that into false, so the url passes
        // through unchanged.
        val host = with(URL(baseUrl)) {
            host
        }

        // The first matching host entry must also be non-empty
        analytics.appendVisitorInformationURLHosts.firstOrNull { host.endsWith(it) }.isNullOrEmpty().not()
    } ?: false

    /**
     * @param baseUrl Url to append data to
     * @return The modified url with the analytics data appended.
     */
    override fun appendVisitorInfoForURL(baseUrl: String): Single<String> = Single.create { emitter ->

        try {
            // Only urls whose host ends with a listed entry get visitor info; all others are
            // emitted as given.
            if (shouldAppendVisitorInfo(baseUrl)) {
                // The callback may run later; whichever branch matches, the Single completes
                // exactly once.
                experience.identity.appendVisitorInfoForURL(baseUrl) { url, error ->
                    when {
                        url != null -> emitter.onSuccess(url)
                        // An error is reported only when no url came back; a returned url wins
                        // even if an error is also set.
                        error != null -> emitter.onError(AdobeVisitorException("appendVisitorInfoForURL failed with -- ${error.name}"))
                        else -> emitter.onError(AdobeVisitorException("appendVisitorInfoForURL failed without error message"))
                    }
                }
            } else {
                emitter.onSuccess(baseUrl)
            }
        } catch (e: Exception) {
            // Exceptions thrown synchronously while setting up the call are logged and sent to the
            // subscriber instead of escaping create.
            Log.e("AdobeVisitor", "Unable to append details to [$baseUrl]")
            emitter.onError(e)
        }
    }
}
