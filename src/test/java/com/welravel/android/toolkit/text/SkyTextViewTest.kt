package com.welravel.android.toolkit.text

import android.app.Activity
import com.welravel.android.toolkitData.enums.SkyTextViewLineCount
import com.welravel.android.toolkitData.text.SkyTextViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkyTextViewTest {

    @Test
    fun builtTextViewShowsItsTextWithinItsLineCount() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = SkyTextView.Builder()
            .withData(SkyTextViewData(text = "Your bill is ready", lineCount = SkyTextViewLineCount(1, 2)))
            .build(activity)

        assertEquals("Your bill is ready", view.text.toString())
        assertEquals(2, view.maxLines)
    }
}
