package com.welravel.skynamespace.session

import com.google.gson.reflect.TypeToken
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.TestGarden
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.bind
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The garden's session state: persisted values, the ticker, the event horizon and dynamic tags. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val test = TestGarden()
    private val garden = test.garden

    @Test
    fun storedValuesOutliveTheSessionUntilCleared() {
        val consent = -sky.ui.device.sourcepoint.consent.id
        // Each call opens a new SessionWrapper over the same personalized store, so a value it
        // reads must have been persisted. runCatching turns the failed read of a cleared value
        // into null.
        val reopened = { runCatching { SessionWrapper(SkyNoOpLogger, test.personalizedStore).get(consent, object : TypeToken<String>() {}) }.getOrNull() }

        garden.post("consent-1", consent)
        assertEquals("consent-1", reopened())

        garden.state.clear(consent)
        assertNull(reopened())
    }

    @Test
    fun theTickerKeepsTheTimeInState() {
        val tick = { runCatching { garden.state.get(-sky.ui.device.check.local.time.every.tick, object : TypeToken<SkyTimestamp>() {}) }.getOrNull() }
        test.await { tick() != null }
        val first = tick()!!

        // One stored tick is not enough: this waits for a later date, which shows the ticker keeps
        // writing.
        test.await { tick()!!.date > first.date }
    }

    @Test
    fun theEventHorizonRecordsEachEventAndItsTimes() {
        val times = { runCatching { garden.state.get(-sky.ux.type.analytics.action.occurred.at.times, object : TypeToken<List<SkyTimestamp>>() {}) }.getOrNull().orEmpty() }
        // The horizon may already hold times from earlier events, so the count is taken first and
        // the test expects exactly one more.
        val before = times().size

        garden.post(-sky.app.sign.`in`.failed)

        test.await { times().size == before + 1 }
        assertEquals("sky.app.sign.in.failed", garden.state.get<String>(-sky.ux.type.analytics.latest.action))
    }

    @Test
    fun aDynamicTagBindsToItsDocumentInTheEditDomain() {
        val banner = TagInfo.init("sky.db.edit.design.home.banner(sky.db.type.string)")
        test.write(banner, "Welcome")

        val bound = banner.bind<String>(garden).test().awaitCount(1)

        assertTrue(banner.isDynamic)
        assertEquals(listOf("Welcome"), bound.values())
    }
}
