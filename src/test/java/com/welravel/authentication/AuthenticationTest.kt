package com.welravel.authentication

import com.google.gson.reflect.TypeToken
import com.welravel.authentication.usecases.FailedWelcomeMailExchange
import com.welravel.authentication.usecases.GetPrimeAuthorization
import com.welravel.authentication.usecases.ListenForWelcomeMailToken
import com.welravel.authentication.usecases.RetrieveEmailFromToken
import com.welravel.authentication.usecases.SignInWithRedirect
import com.welravel.authentication.usecases.SuccessfulWelcomeMailExchange
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.myskyauthlibrary.Network
import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import com.welravel.myskyauthlibrary.services.RubyTokenExchangeService
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.TestGarden
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The authentication use cases over the engine (TestGarden: as GardenFactory builds it) and a local token service. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    /**
     * A local server answers the token service calls.
     */
    private val server = MockWebServer()
    private lateinit var ruby: RubyTokenExchangeRepo
    private val test = TestGarden()
    private lateinit var garden: GardenProtocol

    @Before
    fun setUp() {
        // Bound to loopback. Port 0 picks any free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The service points at the server's root, so the request paths checked below are relative
        // to it.
        ruby = RubyTokenExchangeRepo(Network.createService(RubyTokenExchangeService::class.java, server.url("/").toString(), false, true))
        garden = test.garden
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The JSON content type is set so the response body is parsed as JSON.
     */
    private fun json(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    /**
     * Each test calls this before posting the signal, so the listener is in place when the signal
     * arrives.
     */
    private fun welcomeMail() = ListenForWelcomeMailToken(
        garden,
        RetrieveEmailFromToken(ruby, SuccessfulWelcomeMailExchange(garden), FailedWelcomeMailExchange(garden, SkyNoOpLogger))
    ).execute()

    @Test
    fun primeAuthorisationStoresTheNextSignInActions() {
        server.enqueue(json("""{"actions":["prime.offer","prime.welcome"]}"""))

        // blockingGet waits for the call to finish, so the state can be read right after.
        GetPrimeAuthorization(ruby, garden.state).execute("third-party").blockingGet()

        assertEquals(listOf("prime.offer", "prime.welcome"),
            garden.state.get(-sky.app.sign.`in`.next_actions, object : TypeToken<List<String>>() {}))
        // The argument given to execute is sent as the value of this header.
        assertEquals("third-party", server.takeRequest().getHeader("skyCEmsa01"))
    }

    @Test
    fun welcomeMailTokenIsExchangedForTheEmail() {
        // heard() records signals from now on. It is registered before posting so the success is
        // not missed.
        val succeeded = test.heard(-sky.app.should.sign.`in`.with.welcome_mail.exchange.success)
        server.enqueue(json("""{"email":"jo@example.com"}"""))
        welcomeMail()

        // The token must be in state before the signal is posted. It is sent as the code query
        // parameter.
        garden.state[-sky.app.should.sign.`in`.with.welcome_mail.token] = "mail-token"
        garden.post(-sky.app.should.sign.`in`.with.welcome_mail)

        // The exchange completes off the test thread. await waits until the success signal is
        // recorded.
        test.await { succeeded.isNotEmpty() }
        assertEquals("jo@example.com", garden.state.get<String>(-sky.app.should.sign.`in`.with.email))
        assertEquals("/welcome/mail?code=mail-token", server.takeRequest().path)
    }

    @Test
    fun refusedWelcomeMailTokenClearsTheEmail() {
        val failed = test.heard(-sky.app.should.sign.`in`.with.welcome_mail.exchange.failure)
        // A 410 answer with an error body makes the exchange fail.
        server.enqueue(json("""{"error":"expired"}""", 410))
        welcomeMail()
        // A stale email set beforehand must be removed by the failure path.
        garden.state[-sky.app.should.sign.`in`.with.email] = "old@example.com"

        garden.state[-sky.app.should.sign.`in`.with.welcome_mail.token] = "old-token"
        garden.post(-sky.app.should.sign.`in`.with.welcome_mail)

        test.await { failed.isNotEmpty() }
        // Reading a key that is no longer set throws IllegalArgumentException, which is how its
        // absence is checked.
        assertThrows(IllegalArgumentException::class.java) { garden.state.get<String>(-sky.app.should.sign.`in`.with.email) }
    }

    @Test
    fun signInSignalHandsOnTheRedirect() {
        // A thread-safe list, since the callback may run on another thread than the assertion.
        val redirects = CopyOnWriteArrayList<String>()
        SignInWithRedirect(garden).execute { redirects.add(it) }

        // The redirect must be in state before the sign-in signal is posted.
        garden.state[-sky.app.should.sign.`in`.with.redirect] = "https://127.0.0.1/journey"
        garden.post(-sky.app.should.sign.`in`)

        test.await { redirects == listOf("https://127.0.0.1/journey") }
    }
}
