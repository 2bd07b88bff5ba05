package com.welravel.myskyapp

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import java.time.Duration
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app as SkyApplication has started it (run the test with StartTest.ManifestProvidersRunner and
 * SkyApplication as its application): its Koin graph, the engine, the Firestore it reads.
 */
internal class AppGraph {
    val application = RuntimeEnvironment.getApplication() as SkyApplication
    val koin get() = GlobalContext.get()
    val garden: GardenProtocol get() = koin.get()

    /** Writes value at the tag's document and field in the app's Firestore, the field's dotted names as nested maps. */
    fun write(tag: TagInfo, value: Any, indices: Map<Tag, String> = emptyMap()) {
        val path = tag.pathFromTag(indices)
        // Nests the value under the field's dotted names, e.g. field "a.b" with value 1 gives {a:
        // {b: 1}}. The merge keeps the document's other fields.
        val data = if (path.field.isEmpty()) value else path.field.split(".").foldRight(value) { name, inner -> mapOf(name to inner) }
        koin.get<FirebaseFirestore>().document(path.document).set(data, SetOptions.merge())
        // Runs the work the write posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper, its clock (and so the screen's frames) going with the real one, until condition holds (a minute at most). */
    fun await(condition: () -> Boolean) {
        // 60000 ms, the one-minute limit.
        val until = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < until) {
            // Advances the looper's clock 10 ms and sleeps 10 ms, so background threads progress
            // while the looper clock keeps pace with real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // Fails the test if the limit passed with the condition still false.
        assertTrue(condition())
    }
}
