package com.welravel.myskyapp

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Looper
import android.security.keystore2.InMemoryKeyStoreProvider
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.gson.reflect.TypeToken
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.PlainJWT
import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.myskyapp.hub.HubActivity
import com.welravel.myskyauthlibrary.services.models.RubyExchangeResponse
import com.welravel.signin.viewModels.SignInViewModel
import com.welravel.signin.viewModels.state.SignInState
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.PathPrefix
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.prefixed
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.junit.runners.model.FrameworkMethod
import java.io.File
import java.lang.reflect.Method

/**
 * The app's host: starts the application the manifest names (SkyApplication, which starts Koin
 * with the app's modules), launches the manifest's launcher activity, runs the main looper until
 * the first screen stands, and writes what it shows to target/start-screen.txt (the view tree) and
 * target/start-screen.png (the window). Run: mvn -B -q test -Dtest=StartTest
 */
@RunWith(StartTest.ManifestProvidersRunner::class)
@Config(application = SkyApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    /** As Android does, installs the device's keystore (the stand-in, in the sandbox) and the manifest's content
     *  providers before Application.onCreate (Robolectric leaves them out unless asked): FirebaseInitProvider
     *  starts the default FirebaseApp the Koin modules get. */
    class ManifestProvidersRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            // Loaded through the sandbox, so the keystore is installed in the sandbox's classes
            // and not the runner's.
            sandbox.bootstrappedClass<Any>(InMemoryKeyStoreProvider::class.java).getMethod("install").invoke(null)
            val environment = (sandbox as AndroidSandbox).testEnvironment
            // Called by reflection on the environment's own class. The provider flag must be set
            // before super.beforeTest, which starts the application.
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    /** Each start is a new process: its FirebaseApp, and so the store's data, start afresh. */
    @After
    fun tearDown() {
        // SkyApplication starts Koin in every test, so it is stopped here. Firebase instances are
        // also cleared, so the next test's store starts empty.
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun theAppStartsAndShowsItsFirstScreen() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is SkyApplication)
        assertTrue(GlobalContext.getOrNull() != null)
        // The store is filled before launch, so the splash reads it on its first start.
        storeHoldsAFirstStart(application)

        val screen = follow(launch(application))

        val window = screen.window.decorView
        write(window, screen)
        assertEquals(AppEntryActivity::class.java, screen.javaClass)
        assertTrue(window.isShown)

        // The device fields ApplicationInitialiser.postKoin wrote into the engine's app state at start.
        val state = GlobalContext.get().get<GardenProtocol>().state
        fun field(tag: Tag) = state.get(tag, object : TypeToken<String>() {})
        // The platform field holds the android platform tag's id.
        assertEquals(sky.ui.device.platform.android._id, field(sky.ui.device.platform))
        assertEquals("Android", field(sky.ui.device.os.name))
        // OS version and device name come from the emulated device's build values.
        assertEquals(Build.VERSION.SDK_INT.toString(), field(sky.ui.device.os.version))
        assertEquals(Build.PRODUCT, field(sky.ui.device.name))
        assertEquals("7.6.0", field(sky.ui.device.app.version))
    }

    @Test
    fun aSignedInUsersStartGoesPastTheSplashAndSignOutFromTheHubClearsTheUser() {
        val application = RuntimeEnvironment.getApplication()
        // The user signed in on the device, as the sign-in screen's view model signs in; the store's data comes after,
        // just before the splash is launched, so that the app reads it with the splash standing, as on a start.
        val signIn = SignInViewModel(GlobalContext.get().get())
        // An unsigned token carrying only the uid claim, "user-1". The other strings are fillers
        // the response needs.
        signIn.signInFirebase(RubyExchangeResponse(PlainJWT(JWTClaimsSet.Builder().claim("uid", "user-1").build()).serialize(), "jo", "trk", "tp", "oa"))
        val until = System.currentTimeMillis() + 30_000
        // Runs the looper until sign-in succeeds or 30 s pass.
        while (signIn.signInViewModelState.value != SignInState.Success && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        // The store's further observer: the journey after sign-in (the hub, with one tab).
        val signedIn = mapOf("event" to mapOf("tag" to sky.ui.type.session.event.did.sign.`in`._id, "notification" to true),
            "action" to sky.app.should.start.authenticated.journey._id)
        storeHoldsAFirstStart(application, signedIn)
        // The exports domain under the "en" prefix, where actions are stored.
        val exports = PathPrefix.init(setOf(sky.exports()), "en")
        // The journey after sign-in replaces the root with the hubs story.
        write(sky.app.should.start.authenticated.journey().pathFromTag().prefixed(exports),
            mapOf("then" to mapOf("replace" to mapOf("root" to mapOf("with" to sky.ux.user.hubs._id)))))
        write(sky.ux.user.hubs().pathFromTag().prefixed(exports), mapOf("tab_bar" to mapOf("bar" to mapOf("items" to listOf(
            mapOf("entry" to sky.ux.user.home.entry._id, "story" to sky.ux.user.home._id))))))

        // An error stored for the user, one the hub maps: the hub shows it, and its Try again closes it.
        write(sky.user.error.all().pathFromTag(mapOf(sky.user.id to "user-1", sky.user.error.all.id to "e1")),
            mapOf("id" to "R001", "date" to mapOf("nanoseconds" to 0, "seconds" to 1)))

        // The splash starts further activities, so the test follows them until the hub stands.
        val hub = follow(launch(application)) { it is HubActivity }
        assertEquals(HubActivity::class.java, hub.javaClass)
        // The error dialog appears only after the hub is up.
        follow(hub) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as SkyAlertDialog
        assertEquals("We haven't been able to get your latest information, so what you see may not be up to date", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        val garden = GlobalContext.get().get<GardenProtocol>()
        // Sign-out is posted straight to the engine, not through the UI.
        garden.post(-sky.app.sign.out)
        val entry = follow(hub) { it is AppEntryActivity }
        assertEquals(AppEntryActivity::class.java, entry.javaClass)
        // Signing out leaves no tracking id in app state.
        assertNull(garden.state.trackingId)
    }

    /** Launches the manifest's launcher activity, the splash. */
    private fun launch(application: Application): Activity {
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // The manifest's launcher must be the splash.
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        return Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    }

    /** Follows the activities the app starts after screen, until one is done or none follows for 30 s. */
    private fun follow(from: Activity, done: (Activity) -> Boolean = { false }): Activity {
        var screen = from
        // The 30 s window restarts every time a new activity is started.
        var until = System.currentTimeMillis() + 30_000
        while (!done(screen) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val activity = Class.forName(next.component!!.className) as Class<out Activity>
                screen = Robolectric.buildActivity(activity, next).setup().get()
                until = System.currentTimeMillis() + 30_000
            }
            // Gives background threads time to post work for the next idle.
            Thread.sleep(50)
        }
        // One last idle, so the returned screen has run its pending work.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * The store as a first start finds it: a language prefix with its manifest, and the session observer
     * that answers the app's authenticated state (set false once that manifest is loaded and no one is signed in) with
     * the sign-in journey, and any further observers.
     */
    private fun storeHoldsAFirstStart(application: Application, vararg observers: Map<String, Any>) {
        val prefix = PathPrefix.init("en")
        // The namespace manifest is read from the app's assets, stored under the "en" prefix.
        write(sky.name.space.manifest.json().path().prefixed(prefix), application.assets.open("sky_namespace.json").reader().readText())
        // The session observer comes first; any further observers follow it in the list.
        write(sky.ui.type.session.start.observers().path().prefixed(prefix), listOf(mapOf(
            "event" to mapOf("tag" to sky.ui.device.app.`is`.authenticated._id, "binding" to true),
            "action" to sky.app.should.sign.`in`._id)) + observers)
        // the action is stored under sky.exports, a domain the language manifest puts under the prefix
        write(sky.app.should.sign.`in`().pathFromTag().prefixed(PathPrefix.init(setOf(sky.exports()), "en")),
            mapOf("then" to mapOf("replace" to mapOf("root" to mapOf("with" to sky.ux.signing.`in`._id)))))
        // The prefix value itself is stored without a prefix.
        write(sky.name.space.prefix.value().pathFromTag(), "en")
    }

    private fun write(path: Path, value: Any) {
        // The same dotted-field nesting as AppGraph.write, e.g. "a.b" gives {a: {b: value}}.
        val data = if (path.field.isEmpty()) value else path.field.split(".").foldRight(value) { name, inner -> mapOf(name to inner) }
        FirebaseFirestore.getInstance(FirebaseApp.getInstance()).document(path.document).set(data, SetOptions.merge())
    }

    private fun write(window: View, screen: Activity) {
        val out = File("target").apply { mkdirs() }
        File(out, "start-screen.txt").writeText("${screen.javaClass.name}\n" + tree(window, ""))
        // Falls back to 1080 by 1920 when the window has not been laid out and has no size.
        val width = window.width.takeIf { it > 0 } ?: 1080
        val height = window.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File(out, "start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun tree(view: View, indent: String): String {
        // runCatching because an id with no resource entry makes getResourceEntryName throw.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val line = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text$shown\n"
        // Children follow their parent, two spaces further in.
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { tree(group.getChildAt(it), "$indent  ") } } ?: ""
        return line + children
    }
}
