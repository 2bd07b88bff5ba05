/*
 * Builds a tutorial page view with a media area, a heading and a subheading, filled either from
 * XML attributes or from a TutorialLayoutData through the nested Builder. Construction inflates
 * the tutorial_pager layout into this FrameLayout, then reads the heading and subheading
 * attributes through the property setters, which push each value straight into the bound text
 * views. The Builder creates the view with only a context and then assigns media data, heading,
 * colour and subheading in turn, so every value reaches the screen through those same setters.
 */
package com.welravel.android.toolkit.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.media.SkyMediaArea
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.tutorial.TutorialLayoutData

class TutorialPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val mediaAreaPlaceholder: FrameLayout by bind(R.id.tutorial_media_area_placeholder)

    private val heading: SkyTextView by bind(R.id.tutorial_heading)
    private val subheading: SkyTextView by bind(R.id.tutorial_subheading)

    /**
     * Each assignment builds a new SkyMediaArea from the value and adds it as a child of the
     * placeholder.
     */
    var mediaAreaData: SkyMediaAreaData = SkyMediaAreaData()
        set(value) {
            field = value
            mediaAreaPlaceholder.addView(SkyMediaArea.Builder().withData(field).build(context))
        }

    var tutorialHeading: String? = null
        set(value) {
            field = value
            heading.setText(value)
        }

    var tutorialSubheading: String? = null
        set(value) {
            field = value
            subheading.setText(value)
        }

    /**
     * The colour is passed to the heading only; the subheading is not touched.
     */
    var skyBrandAndSolidColors: SkyBrandAndSolidColors = SkyBrandAndSolidColors.TV_PRIMARY_COLOR
        set(value) {
            heading.skyBrandAndSolidColors = value
            field = value
        }

    init {
        // Inflation has to come before the attribute reads below, because the heading and
        // subheading setters write into views that exist only once this layout is inflated.
        View.inflate(context, R.layout.tutorial_pager, this)

        // When the view is built from code, attrs is null and both getString calls yield null.
        val attributeArray = context.obtainStyledAttributes(attrs, R.styleable.TutorialPager)

        attributeArray.apply {
            tutorialHeading = getString(R.styleable.TutorialPager_tutorial_heading)
            tutorialSubheading = getString(R.styleable.TutorialPager_tutorial_subheading)
        }

        attributeArray.recycle()
    }

    class Builder : ComponentBuilder<TutorialPager, TutorialLayoutData>() {
        override fun build(context: Context): TutorialPager {
            val tutorialPager = TutorialPager(context)

            populateView(context, tutorialPager)

            return tutorialPager
        }

        override fun populateView(context: Context, view: TutorialPager) {
            val pager = data

            view.apply {
                // With no data the media area gets an empty SkyMediaAreaData and both texts are
                // set to null.
                mediaAreaData = pager?.mediaData ?: SkyMediaAreaData()
                tutorialHeading = pager?.heading
                skyBrandAndSolidColors = skyBrandAndSolidColors
                tutorialSubheading = pager?.subheading
            }
        }
    }
}
