/*
 * Turns each Airship deep link into an event posted to the injected garden, with the parsed URL
 * attached as context. onDeepLink always reports the link as handled.
 */
package com.welravel.messagingservice.listener

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.urbanairship.actions.DeepLinkListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.net.URL

class AirshipDeepLinkListener : DeepLinkListener, KoinComponent {

    companion object {
        private val TAG = AirshipDeepLinkListener::class.java.simpleName
    }

    private val logger: SkyLogger by inject()
    private val garden: GardenProtocol by inject()

    private fun postDeepLinkToGarden(url: String) {
        // java.net.URL throws MalformedURLException for a malformed string, and it propagates out
        // of onDeepLink before anything is logged or posted.
        val deeplinkUrl = URL(url)
        // The context key is the url tag under the same path as the posted event.
        val map = mapOf(-sky.app.deep_link.event.should.process.url to deeplinkUrl)
        logger.d(TAG, "📡 DeepLink url $url")
        garden.post(-sky.app.deep_link.event.should.process, withContext = map)
    }

    override fun onDeepLink(url: String): Boolean {
        postDeepLinkToGarden(url)
        return true
    }
}
