package com.garvatro

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.CalendarContract
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's part: the package makes the module on a ReactApplicationContext, JS calls openCalendarEditor. */
@RunWith(RobolectricTestRunner::class)
class GarvaTroPackageTest {
    @Test
    fun opensTheCalendarEditorWithTheEvent() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's package manager resolves no activity by default. Registering one for
        // ACTION_INSERT on the events URI gives the module an editor to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "calendar"; name = "calendar.Edit" } })
        // single() fails the test if the package ever returns more or fewer than one module.
        val module = GarvaTroPackage().createNativeModules(ReactApplicationContext(app)).single() as GarvaTroModule
        val resolved = mutableListOf<Any?>()

        // Times arrive as Doubles, as JS numbers do. The reject callback throws, so a rejected
        // promise fails the test.
        module.openCalendarEditor("Match", "Final", 1000.0, 5000.0, PromiseImpl({ resolved.add(it.firstOrNull()) }, { throw AssertionError(it.toList()) }))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(CalendarContract.Events.CONTENT_URI, started.data)
        assertEquals("Match", started.getStringExtra(CalendarContract.Events.TITLE))
        // The end time is read back as a Long, so 5000.0 must arrive as 5000L.
        assertEquals(5000L, started.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        // The promise resolves exactly once, with no value.
        assertEquals(listOf(null), resolved)
    }
}
