package com.welravel.myskyapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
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

    /** As Android does, installs the manifest's content providers before Application.onCreate (Robolectric
     *  leaves them out unless asked): FirebaseInitProvider starts the default FirebaseApp the Koin modules get. */
    class ManifestProvidersRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            val environment = (sandbox as AndroidSandbox).testEnvironment
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun theAppStartsAndShowsItsFirstScreen() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is SkyApplication)
        assertTrue(GlobalContext.getOrNull() != null)

        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        // Follow the activities the start replaces the splash with, until the looper is quiet.
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            val next: Intent? = shadowOf(application).nextStartedActivity
            if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val activity = Class.forName(next.component!!.className) as Class<out Activity>
                screen = Robolectric.buildActivity(activity, next).setup().get()
            }
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val window = screen.window.decorView
        write(window, screen)
        assertTrue(window.isShown)
    }

    private fun write(window: View, screen: Activity) {
        val out = File("target").apply { mkdirs() }
        File(out, "start-screen.txt").writeText("${screen.javaClass.name}\n" + tree(window, ""))
        val width = window.width.takeIf { it > 0 } ?: 1080
        val height = window.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        File(out, "start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun tree(view: View, indent: String): String {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val line = "$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text$shown\n"
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { tree(group.getChildAt(it), "$indent  ") } } ?: ""
        return line + children
    }
}
