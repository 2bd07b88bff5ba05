package com.welravel.core.webview.pubSub

import com.google.gson.reflect.TypeToken
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.Garden
import com.welravel.skynamespace.TestGarden
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The web view's JavaScript bridge (`pubSubCallback.postMessage`) turning page messages into engine events. */
@RunWith(RobolectricTestRunner::class)
class PubSubBridgeTest {
    private val test = TestGarden()
    @Suppress("UNCHECKED_CAST")
    private val garden = test.garden as Garden<Store, SkyFirestore.Functions>

    private fun bridge() = PubSubJavascriptInterface(PubSubEventHandler(SkyNoOpLogger, garden, mapOf()), SkyNoOpLogger)

    @Test
    fun pageMessagePostsItsTagAndStoresItsContext() {
        // Listens before posting, so an event delivered quickly is not missed.
        val loaded = test.heard(-sky.ui.type.page.web.event.did.load)

        bridge().postMessage(
            """{"tag":"sky.ui.type.page.web.event.did.load","context":{"sky.ui.type.page.web.event.did.load.url":"https://example.com/done"}}"""
        )

        // Delivery is asynchronous: the state is read only after the event has been heard.
        test.await { loaded.isNotEmpty() }
        assertEquals(
            "https://example.com/done",
            garden.state.get(-sky.ui.type.page.web.event.did.load.url, object : TypeToken<String>() {})
        )
    }

    @Test
    fun messagesThatDoNotParseArePostedAsParseFailures() {
        val failed = test.heard(-sky.ui.type.page.web.pub_sub.failed.to.parse)

        bridge().postMessage("not json")
        bridge().postMessage("""{"tag":" ","context":{}}""")
        bridge().postMessage("undefined")

        // Of the three messages, exactly two must be reported as parse failures. The sleep after
        // the wait gives any late third report time to arrive, so the count is checked and not
        // just reached.
        test.await { failed.size >= 2 }
        Thread.sleep(100)
        assertEquals(2, failed.size)
    }
}
