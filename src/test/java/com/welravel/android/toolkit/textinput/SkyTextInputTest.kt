package com.welravel.android.toolkit.textinput

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkyTextInputTest {

    @Test
    fun showsAndClearsItsErrorAndReportsTextChanges() {
        val input = SkyTextInput(Robolectric.buildActivity(Activity::class.java).setup().get())
        val changes = mutableListOf<String>()
        input.setOnTextChangedListener { changes += it }

        // The error text is expected as the input's second child.
        val error = input.getChildAt(1) as TextView
        input.displayInlineValidationError("Enter your username")
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter your username", error.text.toString())
        input.textInput.setText("a b")
        // Replaces characters 0 until 3 of "a b" with "ab". Each change reports the whole new text
        // once.
        input.setText(0, 3, "ab")
        input.removeInlineValidationError()
        // Disabling the wrapper must also disable the inner field.
        input.isEnabled = false

        assertEquals(View.GONE, error.visibility)
        assertEquals(listOf("a b", "ab"), changes)
        assertFalse(input.textInput.isEnabled)
    }
}
