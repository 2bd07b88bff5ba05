package com.welravel.android.toolkit.toolbar

import android.app.Activity
import android.view.ContextThemeWrapper
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.toolbar.toolbarIcons.CrossToolbarIcon
import com.welravel.android.toolkit.toolbar.toolbarIcons.DoneToolbarText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkyToolbarTest {

    @Test
    fun toolbarIconsReplaceTheMenu() {
        val toolbar = SkyToolbar(ContextThemeWrapper(
            Robolectric.buildActivity(Activity::class.java).setup().get(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        ))

        // Assigning toolbarIcons fills the menu with that set's items.
        toolbar.toolbarIcons = CrossToolbarIcon()
        assertNotNull(toolbar.menu.findItem(R.id.close_icon))

        // Assigning another set clears the previous items first, so close_icon is gone and "Done"
        // is item 0.
        toolbar.toolbarIcons = DoneToolbarText()
        assertNull(toolbar.menu.findItem(R.id.close_icon))
        assertEquals("Done", toolbar.menu.getItem(0).title.toString())
    }
}
