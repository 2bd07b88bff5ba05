package com.welravel.android.toolkit.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SkyBottomSheetTest {

    @Test
    fun sheetShowsItsViewsInOrderAndATapRunsTheViewsAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val title = TextView(activity)
        val item = TextView(activity)
        var taps = 0
        val sheet = SkyBottomSheet(listOf(title, item), mapOf<View, () -> Any?>(item to { taps++ }))

        sheet.show(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sheet.requireDialog().isShowing)
        assertSame(sheet.requireView(), item.parent)
        assertEquals(1, (item.parent as android.view.ViewGroup).indexOfChild(item))
        assertFalse(title.hasOnClickListeners())
        item.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun sheetRecreatedWithItsActivityClosesItselfInsteadOfCrashing() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        SkyBottomSheet(listOf(TextView(controller.get())), emptyMap())
            .show(controller.get().supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(controller.get().supportFragmentManager.findFragmentByTag("sheet"))
    }
}
