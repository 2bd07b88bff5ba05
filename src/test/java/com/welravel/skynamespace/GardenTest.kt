package com.welravel.skynamespace

import com.adobe.marketing.mobile.MobileCore
import com.google.gson.reflect.TypeToken
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.db.StoreResult
import com.welravel.skynamespace.session.SessionWrapper
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class GardenTest {
    private val test = TestGarden()
    private val garden = test.garden

    @Test
    fun signInIsKeptOnTheDeviceABlankSignInIsRefusedAndSignOutClearsIt() {
        val signedOut = test.heard(-sky.ui.type.session.event.did.sign.out)

        garden.signIn("user-1", "tracking-1", "token-1")

        // A session opened later over the same storage reads the stored values back.
        val reopened = SessionWrapper(SkyNoOpLogger, test.personalizedStore)
        assertEquals("tracking-1", reopened.get(-sky.user.tracking.id, object : TypeToken<String>() {}))
        assertEquals("token-1", reopened.get(-sky.user.token.OAuth, object : TypeToken<String>() {}))

        assertThrows(IllegalStateException::class.java) { garden.signIn("user-2", "", "token-2") }
        assertEquals("tracking-1", garden.state.trackingId)

        garden.signOut()
        assertNull(garden.state.trackingId)
        test.await { signedOut.isNotEmpty() }
    }

    @Test
    fun analyticsActionIsTrackedThroughTheAdobeWrapper() {
        val before = MobileCore.getTrackedActions().size

        garden.post(-sky.app.sign.`in`.failed)

        test.await { MobileCore.getTrackedActions().size > before }
        val (name, context) = MobileCore.getTrackedActions().last().let { it.key to it.value }
        assertEquals("action", name)
        assertEquals("sky.app.sign.in.failed", context["sky.event.id"])
    }

    @Test
    fun aOneShotReadOfAnAudienceAnswers() {
        val result = garden.getFrom(sky.ux.target.My_Sky.action.no_1().path()).timeout(10, TimeUnit.SECONDS).blockingGet()

        // the Target stand-in serves only its default content, which is no audience value
        assertTrue(result is StoreResult.Error)
    }
}
