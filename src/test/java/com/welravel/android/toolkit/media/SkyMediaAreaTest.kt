package com.welravel.android.toolkit.media

import android.view.ContextThemeWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.welravel.android.toolkit.R
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkyMediaAreaTest {

    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val context = ContextThemeWrapper(controller.get(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    @Test
    fun videoGetsAPlayerWhosePlayButtonStartsItAndWhichPausesWithTheScreen() {
        val area = SkyMediaArea.Builder()
            .withLifecycleOwner(controller.get())
            .withData(SkyMediaAreaData.videoFromUrl("http://127.0.0.1/video.mp4"))
            .build(context)
        val player = area.findViewById<PlayerView>(R.id.media_area_video_view).player!!
        val play = area.findViewById<View>(R.id.exo_play)
        val pause = area.findViewById<View>(R.id.exo_pause)

        assertEquals(View.VISIBLE, area.findViewById<View>(R.id.media_area_video_container).visibility)
        assertEquals(View.VISIBLE, play.visibility)
        assertEquals(View.GONE, pause.visibility)
        assertFalse(player.playWhenReady)

        play.performClick()
        assertTrue(player.playWhenReady)
        assertEquals(View.VISIBLE, pause.visibility)

        controller.pause()
        assertFalse(player.playWhenReady)
        controller.stop().destroy()
    }

    @Test
    fun aReusedAreaShowsOnlyTheViewOfItsNewType() {
        val area = SkyMediaArea.Builder().withData(SkyMediaAreaData.imageFromUrl("http://127.0.0.1/tile.png")).build(context)

        area.mediaType = SkyMediaAreaData.videoFromUrl("http://127.0.0.1/video.mp4").mediaType

        assertEquals(View.GONE, area.findViewById<View>(R.id.media_area_image_view).visibility)
        assertEquals(View.VISIBLE, area.findViewById<View>(R.id.media_area_video_container).visibility)
    }
}
