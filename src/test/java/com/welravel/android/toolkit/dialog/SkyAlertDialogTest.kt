package com.welravel.android.toolkit.dialog

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SkyAlertDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun builtDialogShowsItsDataAndButtonsCallBack() {
        val clicks = mutableListOf<String>()
        val dialog = SkyAlertDialog.Builder()
            .withData(AlertDialogData(title = "Title", text = "Body", positiveButtonText = "Ok", negativeButtonText = "Cancel"))
            .build(activity)
        dialog.setDialogPositiveButtonAction { clicks += "positive" }
        dialog.setDialogNegativeButtonAction { clicks += "negative" }

        assertTrue(dialog.isShowing)
        assertEquals("Body", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // No neutral text was given, so that button is hidden.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEUTRAL).visibility)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The button's click handling is posted to the main looper. Idle it before checking.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("positive"), clicks)
        // A positive click also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun populateViewRefillsAShownDialog() {
        val dialog = SkyAlertDialog.Builder().withData(AlertDialogData(text = "First", positiveButtonText = "Ok")).build(activity)
        // A second builder refills the dialog already shown. The positive button, absent from the
        // new data, becomes GONE instead of keeping "Ok".
        SkyAlertDialog.Builder().withData(AlertDialogData(text = "Second", negativeButtonText = "No")).populateView(activity, dialog)

        assertEquals("Second", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).visibility)
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
    }
}
