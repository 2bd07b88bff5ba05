/*
 * Shows a date picker screen: it reads DatePickerParams from the fragment arguments, then fills a
 * header, month and year spinners and a range calendar view bounded by the min and max dates, and
 * reports the outcome through the parent fragment manager under REQUEST_KEY. One mutable Calendar,
 * startMonth, is handed to both spinner listeners, the calendar setup and the page-change
 * listener; each spinner change edits it and then calls setCurrentMonth. Views are bound in
 * onViewCreated, and every listener is detached in onDestroyView before the binding is dropped.
 * Close sends an empty bundle, and confirm sends dates in seconds, or null when either end is
 * unset.
 */
package com.evdedex.lpdatepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.evdedex.lpdatepicker.calendar.models.LPICalendarStyleAttributes.DateSelectionMode
import com.evdedex.lpdatepicker.calendar.views.LPDateRangeCalendarView
import com.evdedex.lpdatepicker.callbacks.LPICalendarListenerImpl
import com.evdedex.lpdatepicker.callbacks.LPICalendarPageChangedListener
import com.evdedex.lpdatepicker.databinding.FragmentDatePickerBinding
import com.evdedex.lpdatepicker.model.DatePickerParams
import com.evdedex.lpdatepicker.model.DatePickerResult
import com.evdedex.lpdatepicker.utils.BundleUtils
import com.evdedex.lpdatepicker.utils.getCalendarDate
import com.evdedex.lpdatepicker.utils.getMonthNameList
import com.evdedex.lpdatepicker.utils.getMonthRange
import com.evdedex.lpdatepicker.utils.getMonthText
import com.evdedex.lpdatepicker.utils.getYearRange
import com.evdedex.lpdatepicker.utils.markAsAccessibilityHeading
import java.util.Calendar

class DatePickerFragment : Fragment() {

    companion object {
        const val REQUEST_KEY = "DatePickerKey"
        const val TAG = "DatePickerFragment"

        /**Use this method to instantiate the fragment */
        @JvmStatic
        fun newInstance(args: DatePickerParams): Fragment {
            val bundle = Bundle()
            // The params go into the arguments bundle, which the framework restores when it
            // recreates the fragment, so onViewCreated and the confirm handler can read them
            // again.
            BundleUtils.setDatePickerParams(bundle, args)
            val fragment = DatePickerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentDatePickerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container; the typed binding is created
        // later from this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_date_picker, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentDatePickerBinding.bind(view)
        // If the arguments are missing or no params can be read from them, bind is skipped, so the
        // screen keeps its layout defaults and has no click handlers.
        binding?.let { binding ->
            arguments?.let { args ->
                BundleUtils.getDatePickerParams(args)?.let { pickerInfo ->
                    bind(binding, pickerInfo)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are detached while the binding is still reachable, so the lambdas that capture
        // it no longer stay registered on the views.
        binding?.let(::release)
        binding = null
        super.onDestroyView()
    }

    private fun bind(
        binding: FragmentDatePickerBinding,
        pickerInfo: DatePickerParams
    ) = binding.apply {

        tvHeader.markAsAccessibilityHeading(true)
        tvHeader.text = pickerInfo.title

        bindSelectionRange(binding, pickerInfo)

        imgClose.setOnClickListener {
            // An empty bundle tells the listener that the picker was dismissed without a
            // selection.
            parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle())
        }

        btnConfirm.setOnClickListener {
            val startDate = binding.calendar.startDate?.timeInMillis
            val endDate = binding.calendar.endDate?.timeInMillis
            // The params are read again from the arguments at click time, and the result pairs
            // them with the chosen dates.
            val result = arguments?.let { BundleUtils.getDatePickerParams(it) }?.let { pickerInfo ->
                if (startDate != null && endDate != null) {
                    // Milliseconds are divided by 1000 with integer division, so 1700000000999
                    // becomes 1700000000 seconds and the millisecond part is dropped.
                    DatePickerResult(
                        pickerInfo, startDate / 1000,
                        endDate / 1000
                    )
                } else {
                    // A selection with only one end set produces no result object.
                    null
                }
            }

            val bundle = Bundle()
            BundleUtils.setDatePickerResult(bundle, result)
            parentFragmentManager.setFragmentResult(REQUEST_KEY, bundle)
        }
    }

    private fun bindSelectionRange(
        binding: FragmentDatePickerBinding,
        pickerInfo: DatePickerParams
    ) {
        val today = Calendar.getInstance()
        val minCalendarDate = getCalendarDate(pickerInfo.minDate)
        val maxCalendarDate = getCalendarDate(pickerInfo.maxDate)

        // Today is used only when it lies strictly between min and max; otherwise a time before
        // minDate picks the min calendar and any other time picks the max. The clone matters
        // because the spinner listeners mutate startMonth, and without it they would change today
        // or the min and max bounds that are shared with setup.
        val startMonth: Calendar =
            if (today.after(minCalendarDate) && today.before(maxCalendarDate)) {
                today
            } else {
                if (today.timeInMillis < pickerInfo.minDate) {
                    minCalendarDate
                } else {
                    maxCalendarDate
                }
            }.clone() as Calendar

        setupMonthSpinner(binding, startMonth, minCalendarDate, maxCalendarDate)

        setupYearSelection(binding, startMonth, minCalendarDate, maxCalendarDate)

        val calendar = binding.calendar
        setup(calendar, startMonth, minCalendarDate, maxCalendarDate)

        // Any type other than SINGLE or RANGE falls through to a fixed-range selection.
        val mode = when (pickerInfo.type) {
            DatePickerParams.Type.SINGLE -> DateSelectionMode.SINGLE
            DatePickerParams.Type.RANGE -> DateSelectionMode.FREE_RANGE
            else -> DateSelectionMode.FIXED_RANGE
        }

        binding.calendar.setSelectMode(mode)
        binding.calendar.setCalendarListener(LPICalendarListenerImpl(binding, pickerInfo.type))
        // This listener receives the same startMonth instance that the spinners edit, so both
        // sides see one current month.
        val onPageChangedListener =
            LPICalendarPageChangedListener(startMonth, minCalendarDate, maxCalendarDate, binding)
        binding.calendar.addOnPageChangeListener(onPageChangedListener)
    }

    private fun setupMonthSpinner(
        binding: FragmentDatePickerBinding,
        startMonth: Calendar,
        minCalendarDate: Calendar,
        maxCalendarDate: Calendar
    ) { binding.spMonth.apply {

            val context = binding.root.context

            val monthNameList = getMonthNameList(context)
            val monthRangeList =
                getMonthRange(minCalendarDate, maxCalendarDate, startMonth, context)

            // Calendar.MONTH is zero-based, so a MONTH of 2 picks the third name in the list; that
            // name is then looked up in the narrower range list to find the spinner position.
            val currentMonthText = monthNameList[startMonth.get(Calendar.MONTH)]
            isSelected = false
            adapter =
                ArrayAdapter(context, R.layout.lp_spinner_item, monthRangeList)
            setSelection(monthRangeList.indexOf(currentMonthText), true)

            contentDescription =
                getString(R.string.lp_datepicker_month_spinner_description, currentMonthText)

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    // The spinner holds names, so the chosen name is mapped back to its zero-based
                    // month index through the full name list.
                    val monthIndex = monthNameList.indexOf(monthRangeList[position])
                    val dayOfMonth = startMonth.get(Calendar.DAY_OF_MONTH)
                    // The day is set to 1 before the month changes so that a lenient roll-over
                    // cannot happen. For example, January 31 moved straight to February would land
                    // in March; instead the day is restored and clamped to 28 or 29.
                    startMonth.set(Calendar.DAY_OF_MONTH, 1)
                    startMonth.set(Calendar.MONTH, monthIndex)
                    startMonth.set(
                        Calendar.DAY_OF_MONTH,
                        minOf(dayOfMonth, startMonth.getActualMaximum(Calendar.DAY_OF_MONTH))
                    )
                    binding.calendar.setCurrentMonth(startMonth)

                    binding.spMonth.contentDescription = getString(
                        R.string.lp_datepicker_month_spinner_description,
                        monthRangeList[position]
                    )
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        }
    }

    private fun setupYearSelection(
        binding: FragmentDatePickerBinding,
        startMonth: Calendar,
        minCalendarDate: Calendar,
        maxCalendarDate: Calendar
    ) { binding.spYear.apply {

            val context = binding.root.context

            // The years run from the min bound to the max bound, and the position of startMonth's
            // year in that list becomes the initial selection.
            val yearRange = getYearRange(minCalendarDate, maxCalendarDate)
            adapter = ArrayAdapter(context, R.layout.lp_spinner_item, yearRange)
            isSelected = false
            val currentYearPosition = yearRange.indexOf(startMonth.get(Calendar.YEAR))
            setSelection(currentYearPosition, true)

            contentDescription = getString(
                R.string.lp_datepicker_year_spinner_description,
                yearRange[selectedItemPosition]
            )

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    val selectedYear = yearRange[position]
                    // Changing only the year can push startMonth outside the bounds. For example,
                    // with a min of June, choosing the min year while March is current gives a
                    // March date before the minimum.
                    startMonth.set(Calendar.YEAR, selectedYear)
                    binding.spYear.contentDescription = getString(
                        R.string.lp_datepicker_year_spinner_description,
                        yearRange[position]
                    )

                    // Clamp the month into the selectable range and remember which end was hit
                    var endMonthScroll: Boolean = false
                    var clampedToMin: Boolean = false
                    // On an out-of-range date, startMonth takes the exact time of the nearer
                    // bound, and the flags record which end was hit.
                    if (startMonth.time.before(minCalendarDate.time)) {
                        endMonthScroll = true
                        clampedToMin = true
                        startMonth.time = minCalendarDate.time
                    } else if (startMonth.time.after(maxCalendarDate.time)) {
                        endMonthScroll = true
                        startMonth.time = maxCalendarDate.time
                    }

                    // Which months are allowed depends on the year, so the month list is rebuilt
                    // for the new year and the existing adapter is refilled in place.
                    val monthRange = getMonthRange(
                        minCalendarDate,
                        maxCalendarDate,
                        startMonth,
                        context
                    )
                    val monthAdapter = binding.spMonth.adapter as? ArrayAdapter<String>

                    monthAdapter?.clear()
                    monthAdapter?.addAll(monthRange)

                    binding.calendar.setCurrentMonth(startMonth)
                    // After clamping, the first or last entry is selected directly, because the
                    // clamped month is the edge of the new list.
                    if (endMonthScroll) {
                        if (clampedToMin) {
                            binding.spMonth.setSelection(0)
                        } else {
                            binding.spMonth.setSelection(monthRange.lastIndex)
                        }
                    } else {
                        // Without clamping, the month position is found by matching startMonth's
                        // month text in the rebuilt list.
                        val monthSelection = monthRange.indexOf(getMonthText(startMonth, context))
                        binding.spMonth.setSelection(monthSelection)
                    }
                    // The adapter is notified after the new entries and selection are set, so the
                    // spinner redraws with both.
                    monthAdapter?.notifyDataSetChanged()
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {}
            }
        }
    }

    private fun setup(
        calendar: LPDateRangeCalendarView,
        startMonth: Calendar,
        rangeStart: Calendar,
        rangeEnd: Calendar
    ) = calendar.apply {
        // The visible months and the selectable days share the same min and max bounds, and the
        // current month is set only after they are in place.
        setVisibleMonthRange(rangeStart, rangeEnd)
        setSelectableDateRange(rangeStart, rangeEnd)
        setCurrentMonth(startMonth)
    }

    /**
     * Clears every listener that bind and bindSelectionRange attached, so none of them keeps the
     * binding alive after the view is destroyed.
     */
    private fun release(binding: FragmentDatePickerBinding) {
        binding.spMonth.onItemSelectedListener = null
        binding.spYear.onItemSelectedListener = null
        binding.calendar.setCalendarListener(null)
        binding.calendar.clearPageChangeListeners()
        binding.imgClose.setOnClickListener(null)
        binding.btnConfirm.setOnClickListener(null)
    }
}
