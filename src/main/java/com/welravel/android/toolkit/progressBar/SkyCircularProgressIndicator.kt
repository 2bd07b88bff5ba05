/*
 * Inflates the circular progress layout into this frame and holds its progress bar. The init block
 * inflates first because the bar is looked up by id in that layout.
 */
package com.welravel.android.toolkit.progressBar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind

class SkyCircularProgressIndicator(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
) {

    private val progress: ProgressBar by bind(R.id.sky_page_progress)

    init {
        inflate(
            context,
            R.layout.sky_circular_progress_indicator,
            this
        )
        progress.animate()
    }
}
