/*
 * Builds a compound view that inflates a title, subtitle and image layout into itself and fills it
 * from PiggybankGraphicData through the nested Builder. Setting title or subtitle stores the value
 * and pushes it into the matching text view. During construction, when
 * resources.userIncreasedFontSize() is true, the image is hidden, both texts take a dedicated
 * colour and four guidelines are moved onto the parent's edges. Builder.build creates the view and
 * then calls populateView, which copies the data fields into the properties.
 */
package com.welravel.android.toolkit.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.userIncreasedFontSize
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.media.PiggybankGraphicData

class PiggybankGraphic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var title: String = ""
        set(value) {
            field = value
            titleTextView.text = value
        }

    var subtitle: String = ""
        set(value) {
            field = value
            subtitleTextView.text = value
        }

    var accessibilityLabel: String? = null
        set(value) {
            // A null value is ignored entirely, so the previous label, focusability and content
            // description stay as they were.
            value?.also {
                field = it
                isFocusableInTouchMode = true
                // Reads the property back through its getter, which now returns the value just
                // stored in field.
                contentDescription = accessibilityLabel
            }
        }

    private val titleTextView: SkyTextView by bind(R.id.piggy_title)
    private val subtitleTextView: SkyTextView by bind(R.id.piggy_subtitle)
    private val piggyImage: ImageView by bind(R.id.piggy_image)
    private val piggyConstraint: ConstraintLayout by bind(R.id.piggybank_constraint_layout)
    /**
     * Property initializers run before the init block below, so this colour is already resolved
     * when the large-font branch applies it.
     */
    private val largeTextColor = ContextCompat.getColor(context, R.color.piggybank_graphic_large_text)

    init {
        // Inflates the layout with this view as parent, so the bound child views come from it.
        View.inflate(context, R.layout.piggybank_graphic, this)
        if (resources.userIncreasedFontSize()) {
            // INVISIBLE keeps the image's space in the layout, unlike GONE.
            piggyImage.visibility = View.INVISIBLE
            titleTextView.setTextColor(largeTextColor)
            subtitleTextView.setTextColor(largeTextColor)

            // Copies the current constraints, puts the start and top guidelines at 0 and the end
            // and bottom ones at 1, then applies the set back to the same layout.
            ConstraintSet().apply {
                clone(piggyConstraint)
                setGuidelinePercent(R.id.piggy_guide_start, 0f)
                setGuidelinePercent(R.id.piggy_guide_end, 1f)
                setGuidelinePercent(R.id.piggy_guide_top, 0f)
                setGuidelinePercent(R.id.piggy_guide_bottom, 1f)

                applyTo(piggyConstraint)
            }
        }
    }

    class Builder : ComponentBuilder<PiggybankGraphic, PiggybankGraphicData>() {
        override fun build(context: Context): PiggybankGraphic {
            val graphic = PiggybankGraphic(context)

            populateView(context, graphic)

            return graphic
        }

        /**
         * Null data or a null field leaves title and subtitle empty, while a null label is skipped
         * by the setter, so a reused view keeps its old label.
         */
        override fun populateView(context: Context, view: PiggybankGraphic) {
            view.apply {
                title = data?.title ?: ""
                subtitle = data?.subtitle ?: ""
                accessibilityLabel = data?.accessibilityLabel
            }
        }
    }
}
