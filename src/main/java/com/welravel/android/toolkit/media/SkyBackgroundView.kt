/*
 * Builds a frame view that shows a background image and hosts dynamic content in a separate inner
 * area. The Builder creates the view, colours the background from the data's background type, then
 * builds the nested dynamic view data with its own builder and assigns the result to
 * dynamicContent. A child passed to addView that reports the DYNAMIC subview type is routed into
 * the inner area instead of the frame itself, and any other reported type throws.
 */
package com.welravel.android.toolkit.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.addViewOrThrow
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.media.BackgroundType
import com.welravel.android.toolkitData.media.SkyBackgroundViewData

class SkyBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Views
    private val backgroundImageview: ImageView by bind(R.id.background_image_view)
    private val dynamicArea: FrameLayout by bind(R.id.dynamic_area)

    // Dynamic content view
    var dynamicContent: Subview? = null
        set(view) {
            // The field is stored first; a non-null view is added to the area without removing
            // earlier ones, while null clears every child of the area.
            field = view
            view?.let {
                dynamicArea.addViewOrThrow(it as View)
            } ?: dynamicArea.removeAllViews()
        }

    init {
        // The layout must be inflated before backgroundImageview or dynamicArea are read, since
        // both come from it.
        inflate(context, R.layout.sky_background_view, this)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        // A child that is not a Subview, or has no subview type, takes the normal FrameLayout
        // path.
        if (child is Subview && child.subviewType != null) {
            when (child.subviewType) {
                SubviewType.DYNAMIC -> {
                    dynamicContent = child
                    return
                }
                else -> throw RuntimeException()
            }
        }
        super.addView(child, params)
    }

    class Builder : ComponentBuilder<SkyBackgroundView, SkyBackgroundViewData>() {
        override fun build(context: Context) = SkyBackgroundView(context).also { populateView(context, it) }

        override fun populateView(context: Context, view: SkyBackgroundView) {
            data?.backgroundType?.let {
                when (it) {
                    BackgroundType.DEFAULT -> {
                        // Only DEFAULT is handled; a null data or background type leaves the image
                        // view's background untouched.
                        view.backgroundImageview.setBackgroundColor(ContextCompat.getColor(context, R.color.grey5))
                    }
                }
            }

            // A null dynamicViewData assigns null, which empties the dynamic area.
            view.dynamicContent = data?.dynamicViewData?.let { it.getBuilderWithData().build(context) as Subview }
        }
    }
}
