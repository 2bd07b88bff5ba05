/*
 * Shows a tile row with a primary and a secondary SkyButton, filled from a
 * TilePrimaryAndSecondaryCtaViewData through the nested Builder. Builder.populateView writes four
 * properties on the view. Each button-data setter fills its button through one shared
 * SkyButton.Builder and then re-checks whether the whole row should show. Each action setter
 * passes the tap handler on to the matching button.
 */
package com.welravel.android.toolkit.tile.views.cta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CheckResult
import androidx.core.view.isVisible
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.button.SkyButtonType
import com.welravel.android.toolkitData.tile.TilePrimaryAndSecondaryCtaViewData

/**
 * [Subview] which holds a primary and a secondary call to action ([View])
 * This view is only shown while both the primary and the secondary call to action are visible,
 * otherwise it is hidden.
 *
 *    .--------------------------------------.
 *    |   .------------.                     |
 *    |   | Primary Cta|   .------------.    |
 *    |   '------------'   |Secondary Cta   |
 *    |                    |            |    |
 *    |                    '------------'    |
 *    |>-------------------------------------|
 *    |                                      |
 *    '--------------------------------------'
 *
 */
class TilePrimaryAndSecondaryCtaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr),
    Subview {

    private val primaryCta: SkyButton by bind(R.id.card_cta_primary)
    private val secondaryCta: SkyButton by bind(R.id.card_cta_secondary)

    /**
     * One builder instance serves both buttons, so its data is set just before each populateView
     * call and is not kept per button.
     */
    private val buttonBuilder: SkyButton.Builder = SkyButton.Builder()

    override val subviewType: SubviewType
        get() = SubviewType.CTA

    init {
        // The layout is inflated before the attributes are read, so the buttons bound above exist
        // as children when their titles and types are set.
        inflate(context, R.layout.tile_cta_view, this)
        context.obtainStyledAttributes(attrs, R.styleable.TilePrimaryAndSecondaryCtaView).apply {
            getString(R.styleable.TilePrimaryAndSecondaryCtaView_cta_primary_title)?.let {
                primaryCta.title = it
            }

            getString(R.styleable.TilePrimaryAndSecondaryCtaView_cta_secondary_title)?.let {
                secondaryCta.title = it
            }

            // The TypedArray from obtainStyledAttributes must be recycled once it has been read,
            // and is not used afterwards.
            recycle()
        }
        primaryCta.buttonType = SkyButtonType.PRIMARY
        secondaryCta.buttonType = SkyButtonType.SECONDARY
    }

    /**
     * The [SkyButtonData] used to populate the [primaryCta].
     */
    var primaryButtonData: SkyButtonData? = null
        set(value) {
            field = value
            value?.let {
                // A null value leaves the button as it was, but the visibility check below still
                // runs.
                buttonBuilder.withData(it).populateView(context, primaryCta)
            }
            // This runs after every change of button data, so the row's visibility always follows
            // the latest state of both buttons.
            buttonAreaVisibility()
        }

    /**
     * Lambda called when the user taps the [primaryCta].
     */
    var primaryCtaAction: () -> Unit = {}
        set(value) {
            field = value
            // The button gets a new lambda that calls the given one. The default empty field value
            // is not passed to the button until this setter runs.
            primaryCta.action = { value() }
        }

    /**
     * The [SkyButtonData] used to populate the [secondaryCta].
     */
    var secondaryButtonData: SkyButtonData? = null
        set(value) {
            field = value
            value?.let {
                buttonBuilder.withData(it).populateView(context, secondaryCta)
            }
            buttonAreaVisibility()
        }

    /**
     * Lambda called when the user taps the [secondaryCta].
     */
    var secondaryCtaAction: () -> Unit = {}
        set(value) {
            field = value
            secondaryCta.action = { value() }
        }

    private fun buttonAreaVisibility() {
        // GONE is used rather than INVISIBLE, so a hidden row takes up no layout space. If either
        // button is not visible, the whole row collapses.
        visibility = if (primaryCta.isVisible && secondaryCta.isVisible) View.VISIBLE else View.GONE
    }

    class Builder :
        ComponentBuilder<TilePrimaryAndSecondaryCtaView, TilePrimaryAndSecondaryCtaViewData>() {

        @CheckResult
        override fun build(context: Context): TilePrimaryAndSecondaryCtaView {
            val view = TilePrimaryAndSecondaryCtaView(context)

            populateView(context, view)

            return view
        }

        override fun populateView(context: Context, view: TilePrimaryAndSecondaryCtaView) {
            view.primaryButtonData = (data as TilePrimaryAndSecondaryCtaViewData).primaryButtonData
            view.primaryCtaAction = (data as TilePrimaryAndSecondaryCtaViewData).primaryCtaAction
            view.secondaryButtonData = (data as TilePrimaryAndSecondaryCtaViewData).secondaryButtonData
            view.secondaryCtaAction = (data as TilePrimaryAndSecondaryCtaViewData).secondaryCtaAction
        }
    }
}
