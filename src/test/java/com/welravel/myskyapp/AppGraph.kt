package com.welravel.myskyapp

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.welravel.business.JsonPathHelper
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.TagInfo
import java.time.Duration
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's Koin graph as SkyApplication starts it (its modules and koin.properties, after
 * ApplicationInitialiser.preKoin), over the default FirebaseApp that the manifest's
 * FirebaseInitProvider starts on a device.
 */
internal class AppGraph {
    val application = RuntimeEnvironment.getApplication()

    init {
        if (FirebaseApp.getApps(application).none { it.name == FirebaseApp.DEFAULT_APP_NAME }) {
            FirebaseApp.initializeApp(application, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").build())
        }
        JsonPathHelper.setupJsonPathProvider()
        startKoin {
            androidContext(application)
            androidFileProperties()
            modules(AppDependencyInjectionModule.getAllModules())
        }
    }

    val koin get() = GlobalContext.get()
    // made first, as ApplicationInitialiser.postKoin does: the engine loads the grammar manifest
    val garden: GardenProtocol = koin.get()

    /** Writes value at the tag's document and field in the app's Firestore, the field's dotted names as nested maps. */
    fun write(tag: TagInfo, value: Any) {
        val path = tag.pathFromTag()
        val data = if (path.field.isEmpty()) value else path.field.split(".").foldRight(value) { name, inner -> mapOf(name to inner) }
        koin.get<FirebaseFirestore>().document(path.document).set(data, SetOptions.merge())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper, its clock (and so the screen's frames) going with the real one, until condition holds (20 s at most). */
    fun await(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    fun close() = stopKoin()
}
