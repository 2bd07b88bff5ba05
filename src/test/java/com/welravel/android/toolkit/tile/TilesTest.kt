package com.welravel.android.toolkit.tile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.content.SkyContentTile
import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.ContentTileData
import com.welravel.android.toolkitData.tile.SkyContentTileMediaAreaData
import com.welravel.android.toolkitData.tile.SkyPrimaryTileData
import com.welravel.android.toolkitData.tile.TilePrimaryAndSecondaryCtaViewData
import com.welravel.android.toolkitData.tile.TileGlassBackgroundData
import com.welravel.android.toolkitData.tile.TileSupportingPlainTextData
import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyColor
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.Textured
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TilesTest {

    private val context = ContextThemeWrapper(
        Robolectric.buildActivity(Activity::class.java).setup().get(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    private fun View.text(id: Int) = findViewById<SkyTextView>(id).text.toString()

    @Test
    fun primaryTileShowsTitleAndSupportingTextAndItsButtonCallsBack() {
        val tile = SkyPrimaryTile.Builder().withData(
            SkyPrimaryTileData(
                cardTitleTextView = SkyTextViewData(text = "Your bill"),
                supportingViewData = TileSupportingPlainTextData(SkyTextViewData(text = "Due in 3 days")),
                ctaViewData = TilePrimaryAndSecondaryCtaViewData(primaryButtonData = SkyButtonData(title = "Pay"))
            )
        ).build(context)
        var taps = 0
        tile.setOnPrimaryClickListener { taps++ }

        assertEquals("Your bill", tile.text(R.id.card_header))
        assertEquals("Due in 3 days", tile.text(R.id.card_supporting_plain_textview))
        val pay = tile.findViewById<SkyButton>(R.id.card_cta_primary).materialButton
        assertEquals("Pay", pay.text.toString())
        pay.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun contentTileShowsTextMediaAndOnlyTheButtonsItHasData() {
        val tile = SkyContentTile.Builder().withData(
            ContentTileData(
                title = SkyTextViewData(text = "New on TV"),
                body = SkyTextViewData(text = "Watch tonight"),
                primaryCtaButtonData = SkyButtonData(title = "Watch"),
                mediaData = SkyContentTileMediaAreaData(SkyMediaAreaData.imageFromUrl("http://127.0.0.1/tile.png"))
            )
        ).build(context)
        var taps = 0
        tile.setOnPrimaryClickListener { taps++ }

        assertEquals("New on TV", tile.text(R.id.content_tile_title))
        assertEquals("Watch tonight", tile.text(R.id.content_tile_body))
        assertEquals(1, tile.findViewById<FrameLayout>(R.id.content_tile_media_area).childCount)
        assertEquals(View.GONE, tile.findViewById<View>(R.id.content_tile_secondary_cta).visibility)
        tile.findViewById<SkyButton>(R.id.content_tile_primary_cta).materialButton.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun heroContentTileHasNoBorderAndNoSecondaryButton() {
        val tile = SkyContentTile.Builder().withData(
            ContentTileData(secondaryCtaButtonData = SkyButtonData(title = "Later"), mode = Mode.HERO)
        ).build(context)

        assertEquals(View.GONE, tile.findViewById<View>(R.id.card_border).visibility)
        assertEquals(View.GONE, tile.findViewById<View>(R.id.content_tile_secondary_cta).visibility)
    }

    @Test
    fun glassBackgroundWithAOneColourGradientDraws() {
        val oneColour = Style(background = Textured(linear = Linear(SkyGradient(Angle(0), listOf(SkyGradient.Step(SkyColor.RGB(1f, 0f, 0.45f, 0.8f)))))))
        val glass = TileGlassBackground.Builder().withData(TileGlassBackgroundData(oneColour)).build(context)
        glass.layout(0, 0, 100, 50)

        glass.draw(Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)))
    }
}
