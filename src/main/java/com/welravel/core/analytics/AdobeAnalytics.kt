/*
 * Implements the Adobe interface by delegating to the Adobe Mobile SDK's Analytics, Target,
 * Visitor and Config calls, with most of them logged through the injected logger. The marketing
 * cloud id and Target's third-party id are fetched on first read and cached in the instance.
 * advertisingIdentifier starts empty and is filled only when the SDK runs the task that
 * setAdvertisingIdentifier submits.
 */
package com.welravel.core.analytics

import android.content.Context
import android.os.Looper
import android.util.Log
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.adobe.mobile.Target
import com.adobe.mobile.Visitor
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.personalization.Adobe
import com.welravel.skynamespace.personalization.AdobeAuthenticationState
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Callable

class AdobeAnalytics(
        private val appContext: Context,
        private val logger: SkyLogger = SkyNoOpLogger,
        override val appVersion: String,
        override val userAgent: String
) : Adobe {

    private val LOG_TAG = "${AdobeAnalytics::class.java.simpleName}\uD83D\uDCCA"

    /**
     * Cache for marketingCloudId, which stays null until the first successful fetch.
     */
    private var _marketingCloudId: String? = null

    override var advertisingIdentifier: String = ""
    override val marketingCloudId: String
        get() {
            // A call on the main thread is logged with a stack trace but still goes ahead with the
            // fetch.
            if (_marketingCloudId == null) {
                val isMainThread = Looper.getMainLooper().thread == Thread.currentThread()
                if (isMainThread) {
                    Log.e("Adobe", "Calling getMarketingCloudId on the main thread", IllegalStateException("Calling marketingCloudId on main thread!"))
                }
                _marketingCloudId = Visitor.getMarketingCloudId()
            }
            // If Visitor returned null, nothing is cached and this throws NullPointerException, so
            // the next read fetches again.
            return _marketingCloudId!!
        }

    override fun collectLifecycleData() {
    }

    override var trackingId: String? = null
        get() {
            // A null result from Target is not cached, so the next read asks again.
            // targetSetThirdPartyID does not refresh a value cached here.
            if (field == null) {
                logger.d(LOG_TAG, "About to fetch thirdPartyId")
                field = Target.getThirdPartyID()
                logger.d(LOG_TAG, "Got thirdPartyId [$field]")
            }
            return field
        }

    /**
     * Not cached, so each read asks Target for the current session id.
     */
    override val targetSessionId: String
        get() {
            return Target.getSessionID()
        }

    override fun setDebugLogging(flag: Boolean) {
        logger.d(LOG_TAG, "setDebugLogging: to [$flag]")
        Config.setDebugLogging(flag)
    }

    override fun sync(identifiers: Map<String, String>, authenticationState: AdobeAuthenticationState) {
        logger.d(LOG_TAG, "sync: identifiers [$identifiers]")
        // toAdobeState maps the authentication state to the SDK's enum.
        Visitor.syncIdentifiers(identifiers, authenticationState.toAdobeState())
    }

    override fun targetSetThirdPartyID(id: String?) {
        logger.d(LOG_TAG, "targetSetThirdPartyID")
        Target.setThirdPartyID(id)
    }

    override fun trackAction(action: String?, data: Map<String, String>?) {
        logger.d(LOG_TAG, "🎯 trackAction: [$action] - [$data]")
        Analytics.trackAction(action, data)
    }

    override fun trackState(state: String?, data: Map<String, String>?) {
        logger.d(LOG_TAG, "📱 trackState: [$state] - [$data]")
        Analytics.trackState(state, data)
    }

    override fun setAdvertisingIdentifier() {
        // The SDK calls this callable to obtain the id to submit. A null return means the lookup
        // failed.
        Config.submitAdvertisingIdentifierTask(object : Callable<String> {
            override fun call(): String? {
                return try {
                    Log.d("Adobe", "About to try and fetch advertising id")

                    // A null id throws at !! and is caught below, so advertisingIdentifier keeps
                    // its previous value and the callable returns null.
                    advertisingIdentifier =
                            AdvertisingIdClient.getAdvertisingIdInfo(appContext).id!!
                    advertisingIdentifier
                } catch (e: Exception) {

                    logger.e(LOG_TAG, e.localizedMessage)
                    null
                }
            }
        })
    }
}
