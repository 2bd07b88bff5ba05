package com.welravel.skynamespace

import com.google.gson.reflect.TypeToken
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.messagingservice.listener.AirshipDeepLinkListener
import com.welravel.skynamespace.tag.PathPrefix
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.prefixed
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** UI actions, scheduled actions, the prefix switch with session observers, and deep links, through one Garden. */
@RunWith(RobolectricTestRunner::class)
class GardenActionsTest {
    private val test = TestGarden()
    private val garden = test.garden
    private val action = sky.app.should.update.presence
    private val email = sky.app.should.sign.`in`.with.email

    private fun setEmail(value: String) = mapOf("set" to mapOf("session" to mapOf("state" to listOf(
        mapOf("key" to mapOf("tag" to email._id), "value" to value)))))

    private fun email(): String? = runCatching { garden.state.get(-email, object : TypeToken<String>() {}) }.getOrNull()

    @After
    fun tearDown() {
        stopKoin()
        // no manifest load of this garden's prefix handler may reach the next test
        garden.clearDown()
    }

    @Test
    fun anActionPostedIsPerformedFromItsStoredThen() {
        test.write(action(), mapOf("then" to setEmail("a@b.c")))

        garden.post(-action)

        test.await { email() == "a@b.c" }
    }

    @Test
    fun anActionWaitingOnItsPolicyIsScheduledAndPerformedWhenThePolicyAllows() {
        test.write(action(), mapOf("then" to setEmail("later@b.c"), "policy" to mapOf("perform" to mapOf("when" to false))))

        garden.post(-action)
        test.await { garden.scheduledActions.isNotEmpty() }
        assertEquals(null, email())

        test.write(action(), mapOf("policy" to mapOf("perform" to mapOf("when" to true))))
        test.await { email() == "later@b.c" }
        assertTrue(garden.scheduledActions.isEmpty())
    }

    @Test
    fun aPrefixLoadsItsLanguageManifestAndTheSessionObserversFromUnderIt() {
        val prefix = PathPrefix.init("lang")
        test.write(sky.name.space.manifest.json().path().prefixed(prefix),
            test.context.assets.open("sky_namespace.json").reader().readText())
        test.write(sky.ui.type.session.start.observers().path().prefixed(prefix), listOf(mapOf(
            "event" to mapOf("tag" to sky.app.sign.`in`.failed._id, "notification" to true),
            "action" to action._id)))
        val performed = test.heard(-action)

        test.write(sky.name.space.prefix.value(), "lang")
        test.await { garden.observers!!.list.isNotEmpty() }
        assertEquals("lang", garden.pathPrefix.value)
        // The list is set before its notification listeners are attached, so the event is posted
        // again until an observer has heard it.
        test.await { garden.post(-sky.app.sign.`in`.failed); performed.isNotEmpty() }
    }

}
