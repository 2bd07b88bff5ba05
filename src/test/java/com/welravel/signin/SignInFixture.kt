package com.welravel.signin

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.PlainJWT
import com.urbanairship.UAirship
import com.welravel.business.SignInRepoImpl
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.messagingservice.AirshipAppState
import com.welravel.messagingservice.MessageServiceImp
import com.welravel.myskyapp.firestore.SkyFirestoreHelper
import com.welravel.myskyauthandroid.DateProviderImp
import com.welravel.myskyauthlibrary.MySkyAuth
import com.welravel.myskyauthlibrary.Network
import com.welravel.myskyauthlibrary.UserAgentDetails
import com.welravel.myskyauthlibrary.repos.LinkAccountRepo
import com.welravel.myskyauthlibrary.repos.RubyTokenExchangeRepo
import com.welravel.myskyauthlibrary.repos.SkyIDRepo
import com.welravel.myskyauthlibrary.services.LinkAccountService
import com.welravel.myskyauthlibrary.services.RubyTokenExchangeService
import com.welravel.myskyauthlibrary.services.SkyIDService
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.TestGarden
import com.welravel.skynamespace.android.firestore.SkyFirestoreWrapper
import java.net.InetAddress
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The sign-in chain as the app's Koin modules join it: MySkyAuth on a local server, SignInRepoImpl
 * over SkyFirestoreHelper (Firebase Auth and Firestore stand-ins), the engine, AirshipAppState.
 */
internal class SignInFixture {
    /**
     * Bound at construction so the services below can take its URL; close shuts it down.
     */
    val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    val test = TestGarden()
    val garden = test.garden
    /**
     * Tied to the Firebase app TestGarden sets up, the one SkyFirestoreHelper signs in to.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance(test.firebase)
    val ruby = RubyTokenExchangeRepo(service(RubyTokenExchangeService::class.java))
    val firestoreHelper: SkyFirestoreHelper
    val repository: SignInRepoImpl

    init {
        // Airship is taken off before the messaging classes below, built here and through Koin,
        // use it.
        UAirship.takeOff(test.context)
        firestoreHelper = SkyFirestoreHelper(auth, DateProviderImp(),
            test.context.getSharedPreferences("sign-in", Context.MODE_PRIVATE), garden, SkyFirestoreWrapper(test.firestore))
        // The same ruby repo is shared, so tests calling it directly and the repository's calls go
        // to one server queue.
        repository = SignInRepoImpl(MySkyAuth(UserAgentDetails("dev", "15", "7.6.0"),
            SkyIDRepo(service(SkyIDService::class.java)), LinkAccountRepo(service(LinkAccountService::class.java)), ruby),
            firestoreHelper)
        // Koin is global: a second fixture can only start after close has stopped this one.
        startKoin {
            modules(module {
                single { garden }
                // Registered under both types so either lookup resolves to the same engine.
                single<GardenProtocol> { garden }
                single<SkyLogger> { SkyNoOpLogger }
                single { AirshipAppState(garden, SkyNoOpLogger, MessageServiceImp()) }
            })
        }
    }

    /**
     * Every service points at the one server, so responses are served in enqueue order across
     * services.
     */
    private fun <T> service(type: Class<T>) = Network.createService(type, server.url("/").toString(), false, true)

    fun json(body: String, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    /** A custom token as the token service hands it out: the Firebase uid and the party's claims. */
    fun firebaseToken(uid: String) = PlainJWT(JWTClaimsSet.Builder().claim("uid", uid)
        .claim("claims", mapOf("msa_token" to "msa", "party_id" to "party-1", "named_user_id" to "named-1")).build()).serialize()

    /** The token service's answer for a user signed in with SkyID or with an OAuth code. */
    fun tokens(uid: String) = json("""{"firebase_token":"${firebaseToken(uid)}","third_party_token":"tp","oauth":"oa",
        "profile":{"username":"jo","tracking_id":"trk"}}""")

    fun close() {
        stopKoin()
        server.shutdown()
    }
}
