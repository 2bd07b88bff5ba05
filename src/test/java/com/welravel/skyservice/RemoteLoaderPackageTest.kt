package com.welravel.skyservice

import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetAddress

/**
 * The host's part: a ReactNativeHost hands itself to the package, whose module downloads a bundle from a
 * local server into the files dir. Swapping the bundle in and reloading then needs React Native's native
 * half (SoLoader, a JS engine), which can't load on the JVM, so the test stops at the download.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteLoaderPackageTest {
    @Test
    fun downloadsTheBundleIntoTheFilesDir() {
        val app = RuntimeEnvironment.getApplication()
        val host = object : ReactNativeHost(app) {
            override fun getUseDeveloperSupport() = false
            override fun getPackages(): List<ReactPackage> = listOf(RemoteLoaderPackage(this))
        }
        val module = RemoteLoaderPackage(host).createNativeModules(ReactApplicationContext(app)).single() as RemoteLoaderModule
        val server = MockWebServer().apply { enqueue(MockResponse().setBody("console.log('remote')")); start(InetAddress.getByName("127.0.0.1"), 0) }
        val bundle = File(app.filesDir, "developmentIndex.android.bundle")

        // The promise callbacks are empty and the download runs off this thread, so the test polls
        // for the file instead of waiting on the promise.
        module.updateJsBundle(server.url("/index.bundle").toString(), PromiseImpl({}, {}))

        // This polls every 20 ms for up to 5 s. A file that exists but is still empty would fail
        // the text check, so it must also be non-empty.
        val end = System.currentTimeMillis() + 5000
        while (!(bundle.exists() && bundle.length() > 0) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("console.log('remote')", bundle.readText())
        val found = mutableListOf<Any?>()
        module.hasExistingBundle { found.add(it[0]) }
        assertEquals(listOf<Any?>(true), found)
        server.shutdown()
    }
}
