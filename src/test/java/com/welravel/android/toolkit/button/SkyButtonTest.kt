package com.welravel.android.toolkit.button

import android.app.Activity
import android.view.ContextThemeWrapper
import com.welravel.android.toolkitData.button.SkyButtonData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkyButtonTest {

    @Test
    fun builtButtonShowsItsTitleAndRunsItsAction() {
        // Material widgets need a MaterialComponents theme, and wrapping the activity supplies
        // one.
        val context = ContextThemeWrapper(
            Robolectric.buildActivity(Activity::class.java).setup().get(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val button = SkyButton.Builder().withData(SkyButtonData(title = "Continue")).build(context)
        var taps = 0
        // The action is set after build(), and a later click must still reach it.
        button.action = { taps++ }

        button.materialButton.performClick()

        assertEquals("Continue", button.materialButton.text.toString())
        assertEquals(1, taps)
    }
}
