package com.evsatec.collect

import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import com.evsatec.collect.persistenceDB.EventRepository
import com.evsatec.collect.sqlite.EventsDatabaseHelper
import com.evsatec.collect.sqlite.SqliteEventStore
import com.evsatec.collect.utils.SdkUtils
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.time.Duration
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

/** The event SDK's jobs through Collect.init and its public calls, uploading over HTTPS to a local server. */
@RunWith(RobolectricTestRunner::class)
class CollectTest {
    private val server = MockWebServer()
    private val results = mutableListOf<Any?>()

    @Before
    fun startServer() {
        val cert = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), false)
        HttpsURLConnection.setDefaultSSLSocketFactory(HandshakeCertificates.Builder().addTrustedCertificate(cert.certificate).build().sslSocketFactory())
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse()
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        restart()
    }

    @After
    fun stopServer() = server.shutdown()

    /** A new process as far as the SDK's singletons go; the app's files stay. */
    private fun restart() {
        Collect.instance = null
        EventRepository.instance = null
        SqliteEventStore.instance = null
        EventsDatabaseHelper.instance = null
    }

    private fun init(useConsent: Boolean = false, hashIdentities: Boolean = false, checkForCMP: Boolean = false) {
        Collect.init(CollectOptions.builder(RuntimeEnvironment.getApplication()).credential("key")
            .uploadBatchSize(10).useConsent(useConsent).hashIdentities(hashIdentities).checkForCMP(checkForCMP)
            .environment("https://127.0.0.1:${server.port}").build())
    }

    private fun networkUp() {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        waitFor { Collect.getInstance().eventDispatcher.trackingEnabled == true }
    }

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(check())
    }

    private fun next(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    private fun uploaded(request: RecordedRequest): List<Map<*, *>> {
        assertEquals("POST", request.method)
        assertEquals("Basic " + Base64.getEncoder().encodeToString("w_k:key".toByteArray()), request.getHeader("Authorization"))
        return Gson().fromJson(request.body.readUtf8(), Map::class.java)["events"] as List<Map<*, *>>
    }

    private fun uploadedNames(request: RecordedRequest) = uploaded(request).map { (it["event"] as Map<*, *>)["eventName"] as String }

    @Test
    fun batchedEventsUploadOnceABatchIsStored() {
        init()
        assertTrue(next().path!!.startsWith("/fp?env=mApp&cookieSync=false&optin=yes&identify=true&track=true&w_k="))
        networkUp()
        Collect.getInstance().setPageProperties(mapOf("section" to "home"))
        Collect.getInstance().setUserProperties(mapOf("tier" to "gold"))
        for (i in 1..8) Collect.getInstance().setEventProperties("e$i", mapOf("n" to i))
        val events = uploaded(next()).associateBy { (it["event"] as Map<*, *>)["eventName"] }
        assertEquals((1..8).map { "e$it" }.toSet() + setOf("pageView", "set_user_properties"), events.keys)
        assertTrue(events.values.all { (it["page"] as Map<*, *>)["section"] == "home" })
        assertEquals("gold", (events["set_user_properties"]!!["user"] as Map<*, *>)["tier"])
        waitFor { SqliteEventStore.instance.loadAllEvents().isEmpty() }
    }

    @Test
    fun instantEventIsSentAtOnce() {
        init()
        next()
        networkUp()
        Collect.getInstance().setInstantEventProperties("quick") { results.add(it) }
        assertEquals(listOf("quick"), uploadedNames(next()))
        assertEquals("SUCCESS", (results.single() as Map<*, *>)["status"])
    }

    @Test
    fun identitiesReachTheServerHashed() {
        init(hashIdentities = true)
        next()
        Collect.getInstance().setUserIdentities(mapOf("email" to "Ann@Example.com"), { results.add(it) })
        val payload = next().requestUrl!!.queryParameter("payload")!!
        val sent = String(Base64.getDecoder().decode(payload.replace(' ', '+')))
        assertTrue(sent.contains(SdkUtils.hashIdentity("ann@example.com", "SHA-256")))
        assertTrue(!sent.contains("Ann@Example.com"))
        waitFor { results.isNotEmpty() }
        assertEquals("SUCCESS", (results.single() as Map<*, *>)["status"])
    }

    @Test
    fun aPhoneKeepsEveryDigitGroupAfterTheCountryCode() {
        init(hashIdentities = true)
        next()
        Collect.getInstance().setUserIdentities(mapOf("cellno" to "+44 7911 123 456"), { results.add(it) })
        val sent = String(Base64.getDecoder().decode(next().requestUrl!!.queryParameter("payload")!!.replace(' ', '+')))
        for (phone in listOf("7911123456", "447911123456", "+447911123456")) assertTrue(phone, sent.contains(SdkUtils.hashIdentity(phone, "SHA-256")))
        waitFor { results.isNotEmpty() }
    }

    @Test
    fun consentBlocksThenAllowsEvents() {
        init(useConsent = true)
        var asked = false
        Collect.getInstance().listenToAskForConsent { asked = true }
        assertTrue(asked)
        Collect.getInstance().setConsent(mapOf("track" to false, "identify" to false))
        assertTrue(next().path!!.contains("optin=no&identify=false&track=false"))
        Collect.getInstance().setEventProperties("blocked") { results.add(it) }
        Collect.getInstance().setConsent(mapOf("track" to true, "identify" to true))
        assertTrue(next().path!!.contains("optin=yes&identify=true&track=true"))
        Collect.getInstance().setEventProperties("allowed") { results.add(it) }
        assertEquals(listOf("WARNING", "SUCCESS"), results.map { (it as Map<*, *>)["status"] })
        assertTrue(Collect.getInstance().appContext.getSharedPreferences("evsatec_collect_pref", 0).getString("consent_data", "")!!.contains("\"track\":true"))
    }

    @Test
    fun consentComesFromTheCmpsTcfKeys() {
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().packageName + "_preferences", 0).edit()
            .putInt("IABTCF_PolicyVersion", 2).putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "CPtc")
            .putString("IABTCF_PurposeConsents", "1101111111").putString("IABTCF_VendorConsents", "0".repeat(411) + "1").commit()
        init(useConsent = true, checkForCMP = true)
        // Purpose 3 refused: identifying (default purposes 1, 3, 4) is denied, tracking (1, 7, 9, 10) allowed.
        assertTrue(next().path!!.contains("optin=yes&identify=false&track=true&cmp=1&gdpr=1&gdpr_consent=CPtc&vendorConsent=true&w_k="))
    }

    @Test
    fun clearingTheCmpsPreferencesIsIgnored() {
        init(useConsent = true, checkForCMP = true)
        // Since Android 11 a clear() reaches the listeners with a null key.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().packageName + "_preferences", 0).edit()
            .clear().commit()
    }

    @Test
    fun anUnreadableStoredEventDoesNotHoldBackTheOthers() {
        init()
        next()
        EventsDatabaseHelper.instance.writableDatabase.insert("events", null, ContentValues().apply {
            put("eventUUID", "cut"); put("event", "{"); put("page", "{}"); put("user", "{}"); put("version", "2.2.12")
        })
        networkUp()
        for (i in 1..10) Collect.getInstance().setEventProperties("e$i")
        val names = uploadedNames(next())
        assertTrue(names.isNotEmpty() && (1..10).map { "e$it" }.containsAll(names))
    }

    @Test
    fun pauseResumeAndFlush() {
        init()
        next()
        Collect.getInstance().pauseCollection()
        Collect.getInstance().setEventProperties("paused") { results.add(it) }
        Collect.getInstance().resumeCollection()
        Collect.getInstance().setEventProperties("resumed") { results.add(it) }
        assertEquals(listOf("SDK not initialized", "Event logged successfully"), results.map { (it as Map<*, *>)["message"] })
        Collect.getInstance().flushEvents()
        assertEquals("GET", next().method)
    }

    @Test
    fun storedEventsSurviveARestartAndGoOutOnTheTimer() {
        init()
        next()
        for (i in 1..3) Collect.getInstance().setEventProperties("kept$i")
        waitFor { SqliteEventStore.instance.loadAllEvents().size == 3 }
        restart()
        init()
        next()
        networkUp()
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertEquals(setOf("kept1", "kept2", "kept3"), uploadedNames(next()).toSet())
    }
}
