/*
 * Shows appointment weeks as swipeable pages and reports the chosen week and day to the shared
 * view model. initViews inflates the container layout, finds its ViewPager and fills it with an
 * LPAppointmentWeekViewAdapter that gets this view as its callback. When a week page settles, a
 * listener writes that week's date text to viewModel.weekDate, and selecting a page announces the
 * week's first date for accessibility. Day taps come back through onDateSelected, which formats
 * the day and passes it on to the view model. initViews must run before any other method, because
 * it sets every lateinit field.
 */
package com.evdedex.lpappointmentscheduler.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.adapters.LPAppointmentWeekViewAdapter
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModel
import com.evdedex.lpappointmentscheduler.models.Day
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.utils.AppointmentUtils

class LPAppointmentWeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), LPAppointmentWeekInterface {

    private val TAG = "LPAppointmentWeekView"

    companion object {
        private const val WEEK_DESCRIPTION_FORMAT = "MMM d, yyyy"
    }

    /**
     * Set only when initViews gets a non-null value, so a first call with null leaves it unset and
     * the adapter creation then throws.
     */
    private lateinit var lpAppointmentInfo: LPAppointmentInfo
    private lateinit var appointmentWeekViewAdapter: LPAppointmentWeekViewAdapter
    private lateinit var viewModel:AppointmentSchedulerViewModel
    private lateinit var weekDaysViewPager: ViewPager
    /**
     * Read once, when the view is constructed, from a boolean resource.
     */
    private val isRightToLeft = resources.getBoolean(R.bool.lp_appointment_is_right_to_left)
    /**
     * Holds the last state reported by onPageScrollStateChanged, and -1 until the first report.
     */
    private var scrollState = -1

    fun initViews(context: Context, viewModel: AppointmentSchedulerViewModel, lpAppointmentInfo: LPAppointmentInfo?){
        lpAppointmentInfo?.let {
            this.lpAppointmentInfo = it
        }
        this.viewModel = viewModel

        //Inflate view
        LayoutInflater.from(context).inflate(R.layout.lp_appointment_week_days_container_layout, this, true)

        //Init week days pager view and adapter
        weekDaysViewPager = findViewById(R.id.weekDaysViewPager)

        // Turning the pager 180 degrees around its Y axis mirrors it horizontally, so the weeks
        // run right to left.
        if(isRightToLeft) {
            weekDaysViewPager.rotationY = 180f;
        }

        appointmentWeekViewAdapter = LPAppointmentWeekViewAdapter(context, this.lpAppointmentInfo, this)
        weekDaysViewPager.adapter = appointmentWeekViewAdapter

        setPageChangeListener()

    }

    fun scrollToPosition(position:Int){
        weekDaysViewPager.currentItem = position
    }

    fun getCurrentPosition():Int{
        return weekDaysViewPager.currentItem
    }

    fun getWeeksCount():Int{
        // Returns 0 while the pager has no adapter.
        return weekDaysViewPager.adapter?.count ?: 0
    }

    fun addOnPageSelectionChangeListener(listener: ViewPager.OnPageChangeListener){
        weekDaysViewPager.addOnPageChangeListener(listener)
    }

    fun removeOnPageSelectionChangeListener(listener: ViewPager.OnPageChangeListener){
        weekDaysViewPager.removeOnPageChangeListener(listener)
    }

    private fun setPageChangeListener() {

        weekDaysViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Acts only while the pager is settling after a release, not during a drag, so
                // weekDate does not change with every dragged frame.
                if(scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                    val week = lpAppointmentInfo.visibleWeeks[position]
                    val currentSelectedDay = viewModel.currentSelectedDay
                    var calendarDay = week.days[0].calendarDay
                    // Keeps the selected day's date if that day is in this week; otherwise the
                    // week's first day is used.
                    if (currentSelectedDay != null && week.days.contains(currentSelectedDay)) {
                        calendarDay = currentSelectedDay.calendarDay
                    }
                    viewModel.weekDate = AppointmentUtils.getDateText(calendarDay, context.resources.getString(R.string.lp_appointment_week_date_format), context)
                }
            }

            override fun onPageSelected(position: Int) {
                // If there is no week at this position, or the week has no days, nothing is
                // announced.
                lpAppointmentInfo.visibleWeeks.getOrNull(position)?.days?.firstOrNull()?.calendarDay?.let {
                    announceForAccessibility(context.getString(R.string.lp_accessibility_week_starting, AppointmentUtils.getDateText(it, WEEK_DESCRIPTION_FORMAT, context)))
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
            }
        })
    }

    /**
     * The adapter calls this because initViews passed this view to it as the callback. The tapped
     * day is formatted three ways, as header text, week identifier and available-date text, each
     * with its own format string from resources.
     */
    override fun onDateSelected(day: Day, dateView: LPAppointmentDateView) {

        val dayDate = AppointmentUtils.getDateText(day.calendarDay, getContext().resources.getString(R.string.lp_appointment_header_date_format), context)
        val dateIdentifier = AppointmentUtils.getDateText(day.calendarDay, getContext().resources.getString(R.string.lp_appointment_week_date_format), context)
        val availableDaysDateText = AppointmentUtils.getDateText(day.calendarDay, getContext().resources.getString(R.string.lp_appointment_available_date_format), context)
        viewModel.onDateSelected(dayDate, dateIdentifier, availableDaysDateText, day)
        LPAppointmentLog.i(TAG, "onDateSelected: $dayDate")

    }

}
