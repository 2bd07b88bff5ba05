/*
 * Displays a day, a date and a month in three SkyTextViews from the calendar_date_text_layout
 * layout, filled from CalendarTextData by the Builder. Each string setter writes straight to its
 * own view. The colour setter hands one SkyBrandAndSolidColors value to all three views so they
 * match. The setters need the layout that init inflates.
 */
package com.welravel.android.toolkit.text

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.Subview
import com.welravel.android.toolkit.tile.SubviewType
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.tile.CalendarTextData

class CalendarDateText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Subview {

    override val subviewType: SubviewType? = SubviewType.DYNAMIC


    private val calendarDayTextViewLazy = bind<SkyTextView>(R.id.calendar_day)
    private val calendarDayTextView by calendarDayTextViewLazy


    private val calendarDateTextViewLazy = bind<SkyTextView>(R.id.calendar_date)
    private val calendarDateTextView by calendarDateTextViewLazy


    private val calendarMonthTextViewLazy = bind<SkyTextView>(R.id.calendar_month)
    private val calendarMonthTextView by calendarMonthTextViewLazy


    /**
     * 3 text views
     */
    var calendarDay: String? = ""
        set(value) {
            field = value
            calendarDayTextView.text = value
        }

    var calendarDate: String? = ""
        set(value) {
            field = value
            calendarDateTextView.text = value

        }

    var calendarMonth: String? = ""
        set(value) {
            field = value
            calendarMonthTextView.text = value
        }

    /**
     * One colour value fans out to all three text views, so they cannot be styled separately
     * through this property.
     */
    var skyBrandAndSolidColors: SkyBrandAndSolidColors? = null
        set(value) {
            field = value
            calendarDayTextView.skyBrandAndSolidColors = value
            calendarDateTextView.skyBrandAndSolidColors = value
            calendarMonthTextView.skyBrandAndSolidColors = value
        }

    /**
     * Inflating during construction makes the bound ids available to the setters that the Builder
     * calls right after.
     */
    init {
        inflate(context, R.layout.calendar_date_text_layout, this)

    }

    class Builder : ComponentBuilder<CalendarDateText, CalendarTextData>() {

        override fun build(context: Context): CalendarDateText {
            return CalendarDateText(context).apply { populateView(context, this) }
        }

        /**
         * With null data every field is set to null, which writes null text and null colours into
         * the views.
         */
        override fun populateView(context: Context, view: CalendarDateText) {
            view.calendarDay = data?.calendarDay
            view.calendarDate = data?.calendarDate
            view.calendarMonth = data?.calendarMonth
            view.skyBrandAndSolidColors = data?.skyBrandAndSolidColors
        }

    }
}
