package com.welravel.skyservice

import com.facebook.react.ReactInstanceManager
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetAddress

/**
 * The host's part: a ReactNativeHost hands itself to the package, whose module downloads a bundle from a
 * local server into the files dir. Building the instance manager and reloading need React Native's native
 * half (SoLoader, a JS engine), which can't load on the JVM, so the bundle loader swap is checked on an
 * unbuilt instance manager and the reload is not run.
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

        module.updateJsBundle(server.url("/index.bundle").toString(), PromiseImpl({}, {}))

        val end = System.currentTimeMillis() + 5000
        while (!(bundle.exists() && bundle.length() > 0) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("console.log('remote')", bundle.readText())
        val found = mutableListOf<Any?>()
        module.hasExistingBundle { found.add(it[0]) }
        assertEquals(listOf<Any?>(true), found)
        server.shutdown()
    }

    @Test
    fun deletingTheBundlePutsTheDefaultLoaderBack() {
        val app = RuntimeEnvironment.getApplication()
        // An instance manager left unbuilt (building one needs the native half); the reload it is asked
        // for stays queued on the paused main looper
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val manager = unsafe.allocateInstance(ReactInstanceManager::class.java) as ReactInstanceManager
        val host = object : ReactNativeHost(app) {
            override fun getUseDeveloperSupport() = false
            override fun getPackages(): List<ReactPackage> = emptyList()
            override fun createReactInstanceManager() = manager
        }
        val loader = ReactInstanceManager::class.java.getDeclaredField("mBundleLoader").apply { isAccessible = true }
        val default = JSBundleLoader.createFileLoader("assets://index.android.bundle")
        loader.set(manager, default)
        val context = ReactApplicationContext(app)
        File(app.filesDir, "developmentIndex.android.bundle").writeText("console.log('remote')")
        overrideBundle(context, host)

        RemoteLoaderModule(context, host).deleteBundle()

        assertSame(default, loader.get(manager))
    }
}
