/*
 * Applies a nullable Style to a view: visibility comes from its display flag, and the background
 * from a solid color or a linear gradient.
 */
package com.welravel.android.toolkit.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.Style

class SkyStyle {

    companion object {

        private fun createDrawableGradient(data: Linear?): GradientDrawable {

            return GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                shape = GradientDrawable.RECTANGLE
                // Null when the gradient or its steps are missing.
                colors = data?.skyGradient?.steps?.map { it.color.convertToColorInt() }?.toIntArray()
            }
        }

        internal fun display(view: View, data: Style?) {
            view.visibility = if (isShowItem(data)) View.VISIBLE else View.GONE
        }

        internal fun displayBtn(view: View, data: Style?, title: String) {
            // A blank title hides the view even when display is true or unset.
            view.visibility = if (data?.display == true && title.isNotBlank() || data?.display == null && title.isNotBlank()) View.VISIBLE else View.GONE
        }

        /**
         * A null style or an unset display counts as shown.
         */
        fun isShowItem(data: Style?): Boolean = data?.display == null || data.display == true

        internal fun provideBackground(view: View, style: Style?) {
            val background = style?.background
            when {
                // A solid color wins over the gradient; with neither, the background stays
                // unchanged.
                background?.color != null -> background.color!!.let { view.setBackgroundColor(it.convertToColorInt()) }
                background?.linear != null -> view.background = createDrawableGradient(background.linear)
            }
        }

        fun styling(view: View, style: Style?, title: String? = null) {
            display(view, style)
            // Runs after display, so for a non-null title this check overrides the visibility set
            // there.
            if (title != null) displayBtn(view, style, title)
            provideBackground(view, style)
        }
    }
}
