/*
 * Wraps a single Material Chip that shows a count on a colored background. Setting listAmount
 * decides visibility and label text, and setting badgeColor picks a color resource; the two
 * setters do not depend on each other, so either can run first. The Builder copies a BadgeData
 * onto both properties.
 */
package com.welravel.android.toolkit.chips

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.google.android.material.chip.Chip

class CarouselBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.carousel_badge, this)
    }

    var badgeColor: SkyBrandAndSolidColors? = null
        set(value) {
            field = value
            // A null color leaves the chip's current background unchanged.
            field?.let {
                when (it) {
                    SkyBrandAndSolidColors.TV_PRIMARY_COLOR -> {
                        carouselBadge.setChipBackgroundColorResource(R.color.tv_primary)
                    }

                    SkyBrandAndSolidColors.MOBILE_PRIMARY_COLOR -> {
                        carouselBadge.setChipBackgroundColorResource(R.color.mobile_primary)
                    }

                    SkyBrandAndSolidColors.BBANDT_PRIMARY_COLOR -> {
                        carouselBadge.setChipBackgroundColorResource(R.color.bb_primary)
                    }

                    else -> {
                        // Every color without its own branch falls back to this color state list
                        // resource, which setChipBackgroundColorResource accepts as well as plain
                        // colors.
                        carouselBadge.setChipBackgroundColorResource(
                            R.color.carousel_chip_color_state_list
                        )
                    }
                }
            }
        }

    class Builder : ComponentBuilder<CarouselBadge, BadgeData>() {
        override fun build(context: Context): CarouselBadge {
            val carouselBadge = CarouselBadge(context)
            populateView(context, carouselBadge)
            return carouselBadge
        }

        override fun populateView(context: Context, view: CarouselBadge) {
            // Null data leaves the badge untouched; here listAmount is set before badgeColor, the
            // reverse of the order in Carousel's badge setter.
            data?.let { badgeData ->
                view.apply {
                    listAmount = badgeData.listAmount
                    badgeColor = badgeData.badgeColor
                }
            }
        }
    }

    // Amounts at or above the maximum are shown with the capped label
    var listAmount = 0
        set(value) {
            field = value
            // Resetting to visible first makes a previously hidden chip reappear for any non-zero
            // value; only an exact zero hides it again.
            carouselBadge.visibility = View.VISIBLE
            when (field) {
                0 -> {
                    carouselBadge.visibility = View.GONE
                }

                else -> {
                    // For example, 150 takes this branch and the label is formatted from
                    // carousel_max_amount with 99 as its argument, while 42 is shown as 42 and -5,
                    // being below the cap, is shown as -5.
                    if (field >= CAROUSEL_MAX_AMOUNT) {
                        carouselBadge.text =
                            context.getString(
                                R.string.carousel_max_amount,
                                CAROUSEL_MAX_AMOUNT
                            )
                    } else {
                        carouselBadge.text = field.toString()
                    }
                }
            }
        }

    private val carouselBadge: Chip by bind(R.id.carousel_chip)

    /**
     * Properties initialize in declaration order, so this is set last; the setters that read it
     * run only after construction, as in the Builder.
     */
    private val CAROUSEL_MAX_AMOUNT = 99
}
