/*
 * A ConstraintLayout that shows a weekday, date and month in three SkyTextViews inflated from
 * calendar_date_text_layout. Each string property writes through to its text view, and one color
 * property is applied to all three views. The Builder creates the view and fills it from
 * CalendarGraphicData.
 */
package com.welravel.android.toolkit.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.media.CalendarGraphicData

class CalendarGraphicContent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the backing field without calling the setter, so the text views,
     * assigned later in init, are not touched during construction.
     */
    var dayString: String = ""
        set(value) {
            field = value
            dayTextView.text = value
        }

    var dateString: String = ""
        set(value) {
            field = value
            dateTextView.text = value
        }

    var monthString: String = ""
        set(value) {
            field = value
            monthTextView.text = value
        }

    /**
     * One color value is pushed to all three text views so they always match.
     */
    var skyBrandAndSolidColors: SkyBrandAndSolidColors =
        SkyBrandAndSolidColors.TV_PRIMARY_COLOR
        set(value) {
            field = value
            dayTextView.skyBrandAndSolidColors = value
            dateTextView.skyBrandAndSolidColors = value
            monthTextView.skyBrandAndSolidColors = value
        }

    private val dayTextView: SkyTextView
    private val dateTextView: SkyTextView
    private val monthTextView: SkyTextView


    /**
     * Passing this as the root attaches the layout to this view, so the lookups below search its
     * children.
     */
    init {
        // Inflate the view
        val view = View.inflate(context, R.layout.calendar_date_text_layout, this)
        dayTextView = view.findViewById(R.id.calendar_day) as SkyTextView
        dateTextView = view.findViewById(R.id.calendar_date) as SkyTextView
        monthTextView = view.findViewById(R.id.calendar_month) as SkyTextView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // force an invalidate before every measure
        invalidate()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    class Builder : ComponentBuilder<CalendarGraphicContent, CalendarGraphicData>() {
        override fun build(context: Context): CalendarGraphicContent {
            val textComponent = CalendarGraphicContent(context)
            populateView(context, textComponent)
            return textComponent
        }

        /**
         * Text is set only when date is non-null, with missing parts shown as empty strings;
         * otherwise the strings keep their current values, while the color is always set,
         * defaulting to TV_PRIMARY_COLOR.
         */
        override fun populateView(context: Context, view: CalendarGraphicContent) {
            data?.let {
                if (it.date != null) {
                    view.dayString = it.weekday ?: ""
                    view.dateString = it.day ?: ""
                    view.monthString = it.monthYear ?: ""
                }
            }
            view.skyBrandAndSolidColors = data?.skyBrandAndSolidColors ?: SkyBrandAndSolidColors.TV_PRIMARY_COLOR
        }
    }
}
