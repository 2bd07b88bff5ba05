/*
 * Shows a confirmation screen made of a secondary hero and two call-to-action buttons, and passes
 * each assigned value straight on to those child views through property setters. Both button
 * titles also control visibility: a null or empty title hides its button. The init block must
 * inflate the layout before it sets any title, because the title setters reach the buttons bound
 * to ids in that layout. Builder creates a plain instance and then copies the hero data and both
 * titles from its data onto it.
 */
package com.welravel.android.toolkit.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ClickableComponent
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.secondaryHero.SecondaryHero
import com.welravel.android.toolkitData.confirmation.SkyConfirmationLayoutData
import com.welravel.android.toolkitData.secondaryHero.SecondaryHeroData
import kotlin.jvm.JvmOverloads

class SkyConfirmationLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr),
    ClickableComponent<SkyConfirmationLayout, SkyConfirmationLayoutData> {

    // Media data wins over background view data. If both are null, the media-or-background area
    // keeps its earlier value, while the title and body are still overwritten. Assigning null
    // stores null but leaves the hero view untouched.
    var secondaryHeroData: SecondaryHeroData? = null
        set(value) {
            field = value
            value?.let {
                if (it.secondaryHeroMediaData != null) {
                    secondaryHeroView.secondaryHeroSkyMediaAreaOrBackgroundViewArea = it.secondaryHeroMediaData
                } else if (it.secondaryHeroSkyBackgroundViewData != null) {
                    secondaryHeroView.secondaryHeroSkyMediaAreaOrBackgroundViewArea = it.secondaryHeroSkyBackgroundViewData
                }
                secondaryHeroView.secondaryHeroTitle = it.secondaryHeroTitleData
                secondaryHeroView.secondaryHeroBody = it.secondaryHeroBodyData
            }
        }

    private val secondaryHeroView: SecondaryHero by bind(R.id.confirmation_level_2)

    var primaryCtaTitle: String? = null
        set(value) {
            field = value
            primaryCtaButton.title = value
            // GONE rather than INVISIBLE, so a hidden button takes no layout space; for example
            // null or "" hides the button and "Book" shows it.
            primaryCtaButton.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    private val primaryCtaButton: SkyButton by bind(R.id.confirmation_primary_cta)

    var secondaryCtaTitle: String? = null
        set(value) {
            field = value
            secondaryCtaButton.title = value
            secondaryCtaButton.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    private val secondaryCtaButton: SkyButton by bind(R.id.confirmation_secondary_cta)

    // Defaults to a no-op, and each assignment replaces the button's action, so only the last
    // action set ever runs.
    var primaryCtaAction: () -> Unit = {}
        set(value) {
            field = value
            primaryCtaButton.action = value
        }

    var secondaryCtaAction: () -> Unit = {}
        set(value) {
            field = value
            secondaryCtaButton.action = value
        }

    init {
        inflate(context, R.layout.sky_confirmation, this)
        context.obtainStyledAttributes(attrs, R.styleable.SkyConfirmationLayout).run {
            // A missing attribute becomes "", which the setter treats like null and hides the
            // button.
            primaryCtaTitle = getString(R.styleable.SkyConfirmationLayout_confirmation_primary_cta_title) ?: ""
            secondaryCtaTitle = getString(R.styleable.SkyConfirmationLayout_confirmation_secondary_cta_title) ?: ""
            // The TypedArray goes back to the system here and must not be read after this call.
            recycle()
        }
    }

    override fun setOnComponentClickListener(action: () -> Unit) {
        super.setOnComponentClickListener(action)
    }

    override fun setOnPrimaryClickListener(action: () -> Unit) {
        primaryCtaAction = action
    }

    override fun setOnSecondaryClickListener(action: () -> Unit) {
        secondaryCtaAction = action
    }

    // Returns a new Builder on every call, with no link to this instance's current state.
    fun getBuilder(): ComponentBuilder<SkyConfirmationLayout, SkyConfirmationLayoutData> = Builder()

    class Builder: ComponentBuilder<SkyConfirmationLayout, SkyConfirmationLayoutData>() {

        override fun build(context: Context): SkyConfirmationLayout =
            SkyConfirmationLayout(context).also {
                populateView(context, it)
            }

        override fun populateView(context: Context, view: SkyConfirmationLayout) {
            // With no data, the view keeps those hidden buttons and an empty hero.
            data?.let {
                view.secondaryHeroData = it.secondaryHeroData
                view.primaryCtaTitle = it.primaryCtaTitle
                view.secondaryCtaTitle = it.secondaryCtaTitle
            }
        }
    }
}
