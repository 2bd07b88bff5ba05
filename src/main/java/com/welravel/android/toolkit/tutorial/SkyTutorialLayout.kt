/*
 * A tutorial layout with its own pager and dots indicator, primary and secondary call-to-action
 * buttons and a small-print line. Its pager adapter is created here and fed through listOfViews.
 * Titles, texts and actions are held in properties whose setters push each value into the matching
 * view, and empty or blank text hides that view. The three texts can come from XML attributes read
 * in init, where the setters also set initial visibility. Property initializers store their
 * defaults without calling setters, so a default action such as {} reaches a button only when it
 * is assigned.
 */
package com.welravel.android.toolkit.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.utils.ButtonActionAnimationHandler
import com.welravel.android.toolkitData.button.SkyButtonState
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import kotlin.Lazy
import kotlin.jvm.JvmOverloads

class SkyTutorialLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val OFF_SCREEN_PAGE_LIMIT = 4
    }

    private val primaryCtaButtonLazy: Lazy<SkyButton> = this.bind(R.id.tutorial_primary_cta)
    val primaryCtaButton by primaryCtaButtonLazy

    var primaryCtaTitle: String = ""
        set(value) {
            field = value
            primaryCtaButton.title = value
            // An empty title hides the button and frees its space, and any non-empty title shows
            // it again.
            primaryCtaButton.visibility = if (value.isEmpty()) GONE else VISIBLE
        }

    fun animatePrimaryCtaVisibility(alpha: Float) {
        // A new handler is created on every call and given whatever primaryCtaAction holds at that
        // moment.
        val buttonHandler = ButtonActionAnimationHandler()
        buttonHandler.setAction(primaryCtaButton, alpha, primaryCtaAction)
    }

    fun setPrimaryCtaButtonState(state: SkyButtonState) {
        primaryCtaButton.state = state
    }

    /**
     * Takes a raw View visibility constant, and a later title assignment can override it.
     */
    fun setPrimaryCtaButtonVisibility(visibility: Int) {
        primaryCtaButton.visibility = visibility
    }

    private val secondaryCtaButtonLazy: Lazy<SkyButton> = this.bind(R.id.tutorial_secondary_cta)
    val secondaryCtaButton by secondaryCtaButtonLazy

    var secondaryCtaTitle: String = ""
        set(value) {
            field = value
            secondaryCtaButton.title = value
            secondaryCtaButton.visibility = if (value.isEmpty()) GONE else VISIBLE
        }

    fun setSecondaryCtaButtonState(state: SkyButtonState) {
        secondaryCtaButton.state = state
    }

    fun setSecondaryCtaButtonVisibility(visibility: Int) {
        secondaryCtaButton.visibility = visibility
    }

    private val adapter = GenericViewHolderProviderAdapter<GenericAdapterViewHolder>()

    private val viewPagerLazy: Lazy<ViewPager2> = this.bind(R.id.tutorial_view_pager)
    private val viewPager by viewPagerLazy

    private val indicatorLazy: Lazy<WormDotsIndicator> = this.bind(R.id.tutorial_pager_indicator)
    private val indicator by indicatorLazy

    private val smallPrintTextViewLazy: Lazy<SkyTextView> = this.bind(R.id.tutorial_small_print)
    private val smallPrintTextView by smallPrintTextViewLazy

    var smallPrintText: String = ""
        set(value) {
            field = value
            // Blank text such as a few spaces hides the view without updating it, so the old text
            // stays in the hidden view.
            if (value.isBlank() || value.isEmpty()) {
                setSmallPrintTextVisibility(GONE)
            } else {
                smallPrintTextView.setText(value)
                setSmallPrintTextVisibility(VISIBLE)
            }
        }

    fun setSmallPrintTextVisibility(visibility: Int) {
        smallPrintTextView.visibility = visibility
    }

    /**
     * The setter hands the new lambda to the button, so the button always runs the latest assigned
     * action.
     */
    var primaryCtaAction: () -> Unit = {}
        set(value) {
            field = value
            primaryCtaButton.action = primaryCtaAction
        }

    var secondaryCtaAction: () -> Unit = {}
        set(value) {
            field = value
            secondaryCtaButton.action = secondaryCtaAction
        }

    var listOfViews: List<GenericAdapterViewHolder> = emptyList()
        set(value) {
            field = value
            // The adapter is attached to the pager in init, so updating its list changes the pages
            // shown.
            adapter.updateList(value)
        }

    init {
        View.inflate(context, R.layout.sky_tutorial, this)
        // A null attrs, as when built from code, gives no values, so all three texts below end up
        // empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TutorialPager)

        // getString returns null when the attribute is absent, and orEmpty turns that into an
        // empty title, which hides the button.
        primaryCtaTitle = typedArray.getString(R.styleable.TutorialPager_primary_cta_title).orEmpty()

        secondaryCtaTitle = typedArray.getString(R.styleable.TutorialPager_secondary_cta_title).orEmpty()

        smallPrintText = typedArray.getString(R.styleable.TutorialPager_bottom_small_print).orEmpty()

        // The TypedArray is released after the last read, and no attribute is read from it after
        // this point.
        typedArray.recycle()

        viewPager.offscreenPageLimit = OFF_SCREEN_PAGE_LIMIT
        viewPager.adapter = adapter
        // The indicator is attached only after the adapter is set, so it binds to the pager with
        // its adapter in place.
        indicator.setViewPager2(viewPager)
    }
}
