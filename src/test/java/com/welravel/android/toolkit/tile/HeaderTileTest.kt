package com.welravel.android.toolkit.tile

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.chip.Chip
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.tile.HeaderTileData
import com.welravel.android.toolkitData.text.SkyTextViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderTileTest {

    private val context = ContextThemeWrapper(
        Robolectric.buildActivity(Activity::class.java).setup().get(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun headerTileShowsItsTitleAndCapsTheBadgeAmount() {
        val tile = HeaderTile.Builder()
            .withData(HeaderTileData(title = SkyTextViewData(text = "Messages"), badgeData = BadgeData(listAmount = 150)))
            .build(context)

        assertEquals("Messages", tile.findViewById<SkyTextView>(R.id.tile_title).text.toString())
        // The header tile reuses the carousel's chip id.
        val chip = tile.findViewById<Chip>(R.id.carousel_chip)
        assertEquals(View.VISIBLE, chip.visibility)
        // Amounts above 99 show as "99+". 150 gives "99+", not "150".
        assertEquals("99+", chip.text.toString())
    }
}
