package com.welravel.skynamespace

import com.google.firebase.functions.FirebaseFunctions
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.key
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Actions that ask for a request function: a cloud-function call and a store mutation. */
@RunWith(RobolectricTestRunner::class)
class GardenRequestsTest {
    private val server = MockWebServer()
    private val test = TestGarden()
    private val garden = test.garden
    private val action = sky.app.should.update.presence

    /**
     * For outcome "success" this is the key of "<action id>.then.request.state.success".
     */
    private fun requestState(outcome: String) = TagInfo.init("${action._id}.then.request.state.$outcome").key

    /**
     * The "then" holds only the request function, and the post runs it.
     */
    private fun request(function: String) {
        test.write(action(), mapOf("then" to mapOf("request" to mapOf("function" to function))))
        garden.post(-action)
    }

    @After
    fun tearDown() {
        stopKoin()
        // Shut down after each test; the tests that use the server enqueue a response first.
        server.shutdown()
    }

    @Test
    fun aCallAsksTheFunctionAndPostsItsAnswer() {
        server.enqueue(MockResponse().setBody("""{"result": {"refreshed": true}}"""))
        // The base URL property points the function call at the mock server, and it must be set
        // before the call.
        startKoin { properties(mapOf(FirebaseFunctions.BASE_URL_PROPERTY to server.url("/functions").toString())) }
        // Listened for before the request, so a fast answer is not missed.
        val success = test.heard(requestState("success"))

        request(sky.user.request.mobile.refresh._id)

        // Null after five seconds with no request, which the !! turns into a failure.
        val call = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/functions/mobileRefresh", call.path)
        test.await { success.isNotEmpty() }
        // The result object is stored as a map, so its text is "{refreshed=true}".
        assertEquals("{refreshed=true}", garden.state.get<String>(-sky.user.request.mobile.refresh.response.data))
    }

    @Test
    fun aFailedCallSetsTheRequestStateToFailure() {
        // A 500 with an error body must end in the failure state, not success.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error": {"status": "INTERNAL", "message": "down"}}"""))
        startKoin { properties(mapOf(FirebaseFunctions.BASE_URL_PROPERTY to server.url("/functions").toString())) }
        val failure = test.heard(requestState("failure"))

        request(sky.user.request.mobile.refresh._id)

        test.await { failure.isNotEmpty() }
    }

    @Test
    fun aMutationWritesItsParametersToTheStoreInOneBatch() {
        val parameter = sky.user.request.example.of.mutation.with.parameter
        // the parameter's document is the user's own
        garden.signIn("user-1", "tracking-1", "token-1")
        garden.state.set(-parameter, "written")
        val success = test.heard(requestState("success"))

        request(sky.user.request.example.of.mutation._id)

        test.await { success.isNotEmpty() }
        // Read back from Firestore, not from the garden's state.
        assertEquals("written", test.read(parameter()))
    }
}
