package com.welravel.android.toolkit.tutorial

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.media.SkyMediaArea
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.tutorial.TutorialLayoutData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)

    @Test
    fun tutorialPageShowsItsHeadingsAndMedia() {
        val page = TutorialLayoutData(
            heading = "Welcome",
            subheading = "Swipe to learn more",
            mediaData = SkyMediaAreaData.imageFromUrl("http://127.0.0.1/page.png")
        ).getBuilderWithData().build(context) as TutorialPager

        assertEquals("Welcome", page.findViewById<SkyTextView>(R.id.tutorial_heading).text.toString())
        assertEquals("Swipe to learn more", page.findViewById<SkyTextView>(R.id.tutorial_subheading).text.toString())
        val media = page.findViewById<FrameLayout>(R.id.tutorial_media_area_placeholder).getChildAt(0) as SkyMediaArea
        assertEquals(View.VISIBLE, media.findViewById<View>(R.id.media_area_image_view).visibility)
        assertEquals(View.GONE, media.findViewById<View>(R.id.media_area_video_container).visibility)
    }

    @Test
    fun tutorialPagesItsFragmentsAndShowsDotsOnlyForMoreThanOnePage() {
        val tutorial = FragmentTutorial(context)
        val pages = List(2) { Fragment(R.layout.sky_decorated_list_view) }
        tutorial.adapterViewPager = PageFragmentPagerAdapter(activity, pages)
        tutorial.indicatorSize = pages.size
        activity.setContentView(tutorial)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, tutorial.viewPager.currentItem)
        assertNotNull(pages[0].view)
        assertEquals(View.VISIBLE, tutorial.indicator.visibility)
        tutorial.indicatorSize = 1
        assertEquals(View.GONE, tutorial.indicator.visibility)
    }

    @Test
    fun aPagePutInFrontOfShownPagesGivesEachPageItsOwnFragment() {
        val tutorial = FragmentTutorial(context)
        val pages = List(2) { Fragment(R.layout.sky_decorated_list_view) }
        val adapter = PageFragmentPagerAdapter(activity, pages)
        tutorial.adapterViewPager = adapter
        activity.setContentView(tutorial)
        shadowOf(Looper.getMainLooper()).idle()

        adapter.listOfFragments = listOf(Fragment(R.layout.sky_decorated_list_view)) + pages
        adapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, activity.supportFragmentManager.fragments.size)
    }
}
