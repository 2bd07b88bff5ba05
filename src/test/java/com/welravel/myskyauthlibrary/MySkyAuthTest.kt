package com.welravel.myskyauthlibrary

import com.welravel.myskyauthlibrary.models.Captcha
import com.welravel.myskyauthlibrary.models.Cause
import com.welravel.myskyauthlibrary.models.LoginMethod
import com.welravel.myskyauthlibrary.models.LoginResult
import com.welravel.myskyauthlibrary.models.Session
import com.welravel.myskyauthlibrary.repos.LinkAccountRepo
import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import com.welravel.myskyauthlibrary.repos.SkyIDRepo
import com.welravel.myskyauthlibrary.services.LinkAccountService
import com.welravel.myskyauthlibrary.services.RubyTokenExchangeService
import com.welravel.myskyauthlibrary.services.SkyIDService
import java.net.InetAddress
import java.net.URI
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * MockWebServer answers in enqueue order, so each test enqueues in the order login makes its
 * calls.
 */
class MySkyAuthTest {
    private val server = MockWebServer()
    private lateinit var auth: MySkyAuth
    private lateinit var ruby: RubyTokenExchangeRepo

    private val authResult = """{"firebase_token":"fb","third_party_token":"tp","oauth":"oa",
        "profile":{"username":"jo","tracking_id":"trk"}}"""

    @Before
    fun setUp() {
        // Port 0 takes any free port; url below gives the one bound.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val url = server.url("/").toString()
        ruby = RubyTokenExchangeRepo(Network.createService(RubyTokenExchangeService::class.java, url, false, true))
        auth = MySkyAuth(
            UserAgentDetails("dev", "15", "7.6.0"),
            SkyIDRepo(Network.createService(SkyIDService::class.java, url, false, true)),
            LinkAccountRepo(Network.createService(LinkAccountService::class.java, url, false, true)),
            ruby
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun loginChecksLinkAndExchangesTokens() {
        // The cookie's value "messo" is sent on as the "messo" header to the link check and as
        // "SKYCESAMESSO01" to the token exchange.
        server.enqueue(json("""{"class":["success"]}""").addHeader("Set-Cookie", "skyCEsidmesso01=messo; Path=/"))
        server.enqueue(json("""{"class":["linked"]}"""))
        server.enqueue(json(authResult))

        val result = auth.login(LoginMethod.Username("jo", "pw")).blockingGet()

        val exchanged = (result as LoginResult.RubyTokenExchangeResult.AuthResultSuccess).rubyExchangeResponse
        assertEquals(listOf("fb", "jo", "trk", "tp", "oa"), exchanged.run { listOf(firebaseToken, username, trackingId, thirdPartyToken, oAuth) })
        val signIn = server.takeRequest()
        assertEquals("/signin/service/mysky", signIn.path)
        assertEquals("userIdentifier=jo&password=pw&rememberMe=true", signIn.body.readUtf8())
        assertEquals("MySkyApp/Android/7.6.0/dev/15", signIn.getHeader("User-Agent"))
        assertEquals("messo", server.takeRequest().run { assertEquals("/linkaccount", path); getHeader("messo") })
        assertEquals("messo", server.takeRequest().run { assertEquals("/tokens", path); getHeader("SKYCESAMESSO01") })
    }

    @Test
    fun loginAsksForCaptchaAndDownloadsIt() {
        val captchaUrl = server.url("/captcha/request")
        // The security check carries the session id for /check and the href login follows to
        // request the captcha.
        server.enqueue(json("""{"class":["securitycheck"],
            "actions":[{"name":"securitycheck","href":"${server.url("/check")}","fields":[{"name":"captchaSessionId","value":"sess"}]}],
            "entities":[{"properties":{"type":"captcha"},"actions":[{"name":"request-captcha","href":"$captchaUrl"}]}]}"""))
        // The captchaValue cookie lands in MySkyAuthConfig, which is shared across tests.
        server.enqueue(json("""{"properties":{"captchaId":"chal"},
            "links":[{"rel":["captchaImage"],"href":"http://127.0.0.1/i.png"},{"rel":["captchaAudio"],"href":"http://127.0.0.1/a.mp3"}]}""")
            .addHeader("Set-Cookie", "captchaValue=abc; Path=/"))

        val captcha = (auth.login(LoginMethod.Username("jo", "pw")).blockingGet() as LoginResult.CaptchaResult.CaptchaSuccess).captcha

        assertEquals("chal", captcha.challengeID)
        assertEquals("sess", captcha.session.id)
        assertEquals("abc", MySkyAuthConfig.captchaValue)
        // The first request is the sign-in.
        server.takeRequest()
        assertEquals("/captcha/request", server.takeRequest().path)
    }

    @Test
    fun wrongCaptchaAnswerIsToldFromWrongPassword() {
        val session = Session("sess", URI(server.url("/check").toString()), URI(server.url("/captcha/request").toString()))
        val captcha = Captcha(session, "chal", URI("http://127.0.0.1/i.png"), URI("http://127.0.0.1/a.mp3"))
        // Both answers are 422; only the error code, a field error against a category error, tells
        // the causes apart.
        server.enqueue(json("""{"properties":{"errors":{"fieldErrors":[{"code":"captcha.invalid"}]}}}""").setResponseCode(422))
        server.enqueue(json("""{"properties":{"errors":{"categoryErrors":[{"code":"invalid.credentials"}]}}}""").setResponseCode(422))

        val wrongCaptcha = auth.login(LoginMethod.Captcha(captcha, "abc")).blockingGet() as LoginResult.CaptchaResult.CaptchaFailure
        val wrongPassword = auth.login(LoginMethod.Captcha(captcha, "abc")).blockingGet() as LoginResult.CaptchaResult.CaptchaFailure

        assertEquals(Cause.CAPTCHA_INCORRECT, wrongCaptcha.captchaFailureCause)
        assertEquals(Cause.PASSWORD_INCORRECT, wrongPassword.captchaFailureCause)
        server.takeRequest().run {
            assertEquals("/check", path)
            assertEquals("captchaId=chal&captchaSessionId=sess&captcha=abc", body.readUtf8())
        }
    }

    @Test
    fun loginFailsOnUnavailableServiceOrMissingToken() {
        // A 503, then a success without the sign-in cookie: both end in the same message.
        server.enqueue(json("""{"class":["error"]}""").setResponseCode(503))
        server.enqueue(json("""{"class":["success"]}"""))

        val unavailable = auth.login(LoginMethod.Username("jo", "pw")).blockingGet() as LoginResult.Failure
        val noToken = auth.login(LoginMethod.Username("jo", "pw")).blockingGet() as LoginResult.Failure

        assertEquals("This service is temporarily unavailable. Please try again later", unavailable.error.message)
        assertEquals("This service is temporarily unavailable. Please try again later", noToken.error.message)
        // Two requests: neither failure went on to the link check.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun unlinkedAccountKeepsTokens() {
        // "link" means not yet linked; the tokens passed in come back unchanged.
        server.enqueue(json("""{"class":["link"]}"""))

        val result = auth.loginFromSignUp(com.welravel.myskyauthlibrary.models.AuthTokens(meSSO = "m")).blockingGet()

        assertEquals("m", (result as LoginResult.LinkAccountRequired).authTokens.meSSO)
    }

    @Test
    fun codeExchangePrimeAndWelcomeMail() {
        server.enqueue(json(authResult))
        server.enqueue(json("""{"actions":["prime"]}"""))
        server.enqueue(json("""{"email":"jo@example.com"}"""))

        assertEquals("trk", ruby.exchangeTokensV2("c0de", "app://cb").blockingGet().rubyExchangeResponse.trackingId)
        assertEquals(listOf("prime"), ruby.primeAuthorisation("tp").blockingGet())
        assertEquals("jo@example.com", ruby.retrieveEmailFromToken("tok").blockingGet())

        assertEquals("/v2/tokens?code=c0de&redirect_uri=app%3A%2F%2Fcb", server.takeRequest().path)
        // The third-party token from the exchange goes in the skyCEmsa01 header.
        server.takeRequest().run { assertEquals("POST /user/prime_authorisation", "$method $path"); assertEquals("tp", getHeader("skyCEmsa01")) }
        assertEquals("/welcome/mail?code=tok", server.takeRequest().path)
    }

    @Test
    fun codeExchangeFailsWithoutTrackingId() {
        server.enqueue(json("""{"firebase_token":"fb","third_party_token":"tp","profile":{"username":"jo"}}"""))

        // materialize turns the error into a value, so it is read without blockingFirst throwing.
        val error = ruby.exchangeTokensV2("c", "app://cb").toObservable().materialize().blockingFirst().error

        assertTrue(error?.message == "Tracking Id response is null")
    }
}
