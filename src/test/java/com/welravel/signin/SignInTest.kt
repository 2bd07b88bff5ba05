package com.welravel.signin

import android.os.Looper
import com.google.firebase.firestore.SetOptions
import com.welravel.authentication.WebViewOAuthStateValidator
import com.welravel.authentication.usecases.Authenticate
import com.welravel.authentication.usecases.FailedSignIn
import com.welravel.authentication.usecases.GetPrimeAuthorization
import com.welravel.authentication.viewModels.WebViewAuthenticationViewModel
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.messagingservice.AirshipAppState
import com.welravel.messagingservice.MessageServiceImp
import com.welravel.myskyauthlibrary.SkyFirebaseAuthentication.FirebaseLoginResult
import com.welravel.signin.viewModels.SignInViewModel
import com.welravel.signin.viewModels.state.SignInState
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-in with SkyID and with an OAuth code, sign-out and the foreground check, from the view model and repository down to the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val fixture = SignInFixture()
    private val garden = fixture.garden

    @After
    fun tearDown() = fixture.close()

    // The first request in a sandbox loads Retrofit and Jackson through Robolectric's class loader: the wait allows for it.
    private fun await(condition: () -> Boolean) = fixture.test.await(condition)

    private fun <T : Any> Single<T>.await(): T {
        var result: T? = null
        var error: Throwable? = null
        subscribe({ value -> result = value }, { error = it })
        await { result != null || error != null }
        error?.let { throw it }
        return result!!
    }

    private fun document(path: String) = fixture.test.firestore.document(path).get().let { task ->
        await { task.isComplete }
        task.result.data
    }

    private fun signIn(uid: String) = fixture.firestoreHelper.signIn(fixture.firebaseToken(uid), "trk", "jo", "tp", "oa").await()

    @Test
    fun usernameAndPasswordSignInEndsSignedInToFirebaseAndTheEngine() {
        fixture.server.enqueue(fixture.json("""{"class":["success"]}""").addHeader("Set-Cookie", "skyCEsidmesso01=messo; Path=/"))
        fixture.server.enqueue(fixture.json("""{"class":["linked"]}"""))
        fixture.server.enqueue(fixture.tokens("firebase-user-1"))
        val viewModel = SignInViewModel(fixture.repository)
        viewModel.updateUsernameText("jo")
        viewModel.updatePasswordText("pw")

        viewModel.login()
        await { viewModel.signInViewModelState.value is SignInState.FireBaseRequired }
        viewModel.signInFirebase((viewModel.signInViewModelState.value as SignInState.FireBaseRequired).rubyExchangeResponse)
        await { viewModel.signInViewModelState.value == SignInState.Success }

        assertEquals("firebase-user-1", fixture.auth.currentUser?.uid)
        assertEquals("trk", garden.state.trackingId)
        val login = document(sky.platform.login().pathFromTag(mapOf(sky.platform.login.id to "firebase-user-1")).document)!!
        assertEquals("jo", login["username"])
        assertEquals("named-1", login["named_user_id"])
    }

    @Test
    fun signOutLeavesFirebaseAndEndsTheActivationStream() {
        assertTrue(signIn("firebase-user-2") is FirebaseLoginResult.Success)
        val active = fixture.repository.firestoreIsActive().test()

        fixture.repository.logout()

        assertNull(fixture.auth.currentUser)
        active.assertComplete()
        assertTrue(!fixture.repository.isUserAuthenticated())
    }

    @Test
    fun errorsAskedForBeforeSignInStillReachTheUserSignedInAfter() {
        fixture.repository.getGCPErrors().test()
        signIn("firebase-user-5")
        val error = sky.user.error.all().pathFromTag(mapOf(sky.user.id to "firebase-user-5", sky.user.error.all.id to "e1"))
        fixture.test.firestore.document(error.document).set(mapOf("id" to "R001"), SetOptions.merge())

        val heard = mutableListOf<Any>()
        fixture.repository.getGCPErrors().subscribe({ heard += it }, { heard += it })
        await { heard.isNotEmpty() }
        assertEquals(listOf("R001"), heard)
    }

    @Test
    fun foregroundCheckRefusesAnUnknownUserAndKeepsAKnownOne() {
        signIn("firebase-user-3")
        assertTrue(fixture.repository.verifyUser().await() is FirebaseLoginResult.Failure)

        val user = sky.user().pathFromTag(mapOf(sky.user.id to "firebase-user-3")).document
        fixture.test.firestore.document(user).set(mapOf("name" to "Jo"), SetOptions.merge())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(FirebaseLoginResult.Success(), fixture.repository.verifyUser().await())
        await { document(sky.presence().pathFromTag(mapOf(sky.presence.id to "firebase-user-3")).document) != null }
    }

    @Test
    fun oauthRedirectCodeIsExchangedAndSignsIn() {
        fixture.server.enqueue(fixture.tokens("firebase-user-4"))
        fixture.server.enqueue(fixture.json("""{"actions":["prime.welcome"]}"""))
        val succeeded = fixture.test.heard(-sky.ux.signing.`in`.form.submit.state.success)
        val authenticate = Authenticate(fixture.ruby, fixture.repository, AirshipAppState(garden, SkyNoOpLogger, MessageServiceImp()),
            garden, SkyNoOpLogger, GetPrimeAuthorization(fixture.ruby, garden.state))
        val viewModel = WebViewAuthenticationViewModel(WebViewOAuthStateValidator(), authenticate, FailedSignIn(garden), SkyNoOpLogger)

        viewModel.authenticate("myskyapp://oauth?code=c0de&state=s1", "myskyapp://oauth", "s1")

        await { succeeded.isNotEmpty() }
        assertEquals("firebase-user-4", fixture.auth.currentUser?.uid)
        assertEquals("trk", garden.state.trackingId)
        assertEquals("/v2/tokens?code=c0de&redirect_uri=myskyapp%3A%2F%2Foauth", fixture.server.takeRequest().path)
        assertEquals("/user/prime_authorisation", fixture.server.takeRequest().path)
    }

    @Test
    fun oauthRedirectWithAnotherStateFails() {
        val failed = fixture.test.heard(-sky.app.sign.`in`.failed)
        val authenticate = Authenticate(fixture.ruby, fixture.repository, AirshipAppState(garden, SkyNoOpLogger, MessageServiceImp()),
            garden, SkyNoOpLogger, GetPrimeAuthorization(fixture.ruby, garden.state))
        val viewModel = WebViewAuthenticationViewModel(WebViewOAuthStateValidator(), authenticate, FailedSignIn(garden), SkyNoOpLogger)

        viewModel.authenticate("myskyapp://oauth?code=c0de&state=forged", "myskyapp://oauth", "s1")

        await { failed.isNotEmpty() && viewModel.onError.value == Unit }
        assertEquals(0, fixture.server.requestCount)
    }
}
