/*
 * Draws a row of thin horizontal bars showing password strength. Bars up to the current state's
 * position use that state's colour, and the rest are grey. Setting state stores its ordinal and
 * invalidates the view. onDraw recomputes bar geometry and colour from the current width and state
 * on every pass, so a resize needs no extra handling.
 */
package com.welravel.android.toolkit.textinput

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.welravel.android.toolkit.extensions.dpToPixels

class PasswordStrengthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Number of bars the width is divided into; padding gaps sit only between neighbouring bars,
     * so there are segments - 1 of them.
     */
    private val segments = 6
    private val padding = dpToPixels(8)
    private val BAR_HEIGHT = dpToPixels(3)

    private var totalPadding = 0F
    private var barWidth = 0F

    var state: State = State.FAIR
        set(value) {
            field = value
            stateOrdinal = value.ordinal
            invalidate()
        }

    private val paint = Paint()

    private val greyPaint = Paint()
        .apply { color = ContextCompat.getColor(context, com.welravel.android.toolkit.R.color.grey10) }

    private val STATE_SIZE = State.values().size
    private var stateOrdinal = state.ordinal

    /**
     * Bars at or before the state's ordinal get the coloured paint: FAIR has ordinal 3, so bars 0
     * to 3 are coloured and the later ones are grey.
     */
    private fun getPaint(position: Int) =
        if (position <= stateOrdinal) paint else greyPaint

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        totalPadding = (padding * (segments - 1)).toFloat()
        // With a 600 px width and 24 px padding, the gaps total 120, so each bar is (600 - 120) /
        // 6 = 80 px, bar i starts at i * 104, and bar 5 ends at 600.
        barWidth = ((width - totalPadding) / segments)
        paint.color = ContextCompat.getColor(context, state.color)

        for (i in 0..STATE_SIZE) {
            val l = (i * barWidth) + (i * padding)
            val t = 0f
            val r = l + barWidth
            val b = t + BAR_HEIGHT
            canvas.drawRect(l, t, r, b, getPaint(i))
        }
    }

    enum class State(val title: String, @ColorRes val color: Int) {
        VERY_WEAK("Very weak", com.welravel.android.toolkit.R.color.primary_error),
        WEAK("Weak", com.welravel.android.toolkit.R.color.primary_error),
        POOR("Poor", com.welravel.android.toolkit.R.color.primary_error),
        FAIR("Fair", com.welravel.android.toolkit.R.color.primary_success),
        GOOD("Good", com.welravel.android.toolkit.R.color.primary_success),
        STRONG("Strong", com.welravel.android.toolkit.R.color.primary_success)
    }
}
