/*
 * Builds a hero banner from SecondaryHeroData. The Builder creates the view, whose init inflates
 * the secondary_hero layout, and then populateView copies the data into three properties. The
 * setters of those properties push the data into child views. One container FrameLayout receives a
 * background or media child, chosen by the runtime type of the assigned ComponentData. A title and
 * a body SkyTextView each show plain or markdown text, centred or start-aligned, and every setter
 * relies on the layout being inflated first.
 */
package com.welravel.android.toolkit.secondaryHero

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.addViewOrThrow
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.media.SkyBackgroundView
import com.welravel.android.toolkit.media.SkyMediaArea
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.enums.SkyTextViewGravity
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.media.SkyBackgroundViewData
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.secondaryHero.SecondaryHeroData
import com.welravel.android.toolkitData.text.SkyTextViewData

class SecondaryHero @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val secondaryHeroSkyMediaAreaOrBackgroundViewLazy = bind<FrameLayout>(R.id.secondary_hero_media_area_or_background_view)
    private val secondaryHeroTitleViewLazy = bind<SkyTextView>(R.id.secondary_hero_title)
    private val secondaryHeroBodyViewLazy = bind<SkyTextView>(R.id.secondary_hero_body)

    private val secondaryHeroSkyMediaAreaOrBackgroundView by secondaryHeroSkyMediaAreaOrBackgroundViewLazy
    private val secondaryHeroTitleView by secondaryHeroTitleViewLazy
    private val secondaryHeroBodyView by secondaryHeroBodyViewLazy
    /**
     * Each assignment adds a new child to the container rather than replacing one. A
     * SkyBackgroundViewData builds a SkyBackgroundView from its backgroundType and
     * dynamicViewData, and a SkyMediaAreaData builds a SkyMediaArea from its mediaType. Null or
     * any other type only stores the field.
     */
    var secondaryHeroSkyMediaAreaOrBackgroundViewArea: ComponentData? = null
        set(value) {
            field = value
           if(value is SkyBackgroundViewData) {
               secondaryHeroSkyMediaAreaOrBackgroundView.addViewOrThrow(
                   SkyBackgroundView.Builder().withData(
                       SkyBackgroundViewData(
                           value.backgroundType, value.dynamicViewData
                       )
                   ).build(context)
               )
           } else if (value is SkyMediaAreaData){
               secondaryHeroSkyMediaAreaOrBackgroundView.addViewOrThrow(SkyMediaArea.Builder().withData(SkyMediaAreaData(value.mediaType)).build(context))
           }
        }

    var secondaryHeroTitle: SkyTextViewData? = null
        set(value) {
            field = value
            // Null leaves the title view untouched. An empty markdownString selects the plain
            // text, so markdownString "" with text "Sale" shows "Sale", while any non-empty
            // markdownString goes to markDownText.
            value?.let {
                if (value.markdownString.isEmpty()) secondaryHeroTitleView.text =
                    it.text else secondaryHeroTitleView.markDownText = (
                    it.markdownString
                )
                // Only CENTER maps to Gravity.CENTER, and every other value falls back to
                // Gravity.START.
                when (value.viewGravity) {
                    SkyTextViewGravity.CENTER -> secondaryHeroTitleView.gravity = Gravity.CENTER
                    else -> secondaryHeroTitleView.gravity = Gravity.START
                }
            }
        }
    var secondaryHeroBody: SkyTextViewData? = null
        set(value) {
            field = value
            // Same selection as the title: an empty markdownString shows text, otherwise markdown
            // is used, and null changes nothing.
            value?.let {
                if (value.markdownString.isEmpty()) secondaryHeroBodyView.text =
                    value.text else secondaryHeroBodyView.markDownText = (
                    value.markdownString
                )
                when (value.viewGravity) {
                    SkyTextViewGravity.CENTER -> secondaryHeroBodyView.gravity = Gravity.CENTER
                    else -> secondaryHeroBodyView.gravity = Gravity.START
                }
            }
        }

    init {
        inflate(context, R.layout.secondary_hero, this)
    }

    class Builder : ComponentBuilder<SecondaryHero, SecondaryHeroData>() {

        /**
         * Starts non-null, so populateView applies default data even when none was supplied.
         */
        override var data: SecondaryHeroData? = SecondaryHeroData()

        override fun build(context: Context): SecondaryHero {
            return SecondaryHero(context).apply { populateView(context, this) }
        }

        override fun populateView(context: Context, view: SecondaryHero) {
            data?.let {
                // Both fields are assigned in turn to the same property. When both are set, the
                // container gets a background child and then a media child stacked above it.
                view.secondaryHeroSkyMediaAreaOrBackgroundViewArea = it.secondaryHeroSkyBackgroundViewData
                view.secondaryHeroSkyMediaAreaOrBackgroundViewArea = it.secondaryHeroMediaData
                view.secondaryHeroTitle = it.secondaryHeroTitleData
                view.secondaryHeroBody = it.secondaryHeroBodyData
            }
        }
    }
}
