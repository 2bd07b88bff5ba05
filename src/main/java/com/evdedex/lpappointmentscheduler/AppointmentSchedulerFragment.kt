/*
 * Shows an appointment picker inside a fragment and hands the chosen slot back to its parent.
 * onCreate reads an LPAppointmentInfo from the arguments and builds a view model from it.
 * onViewCreated binds the layout, attaches LiveData observers and wires the week pager, chevrons
 * and buttons. onStart locks the activity to its current orientation. closeScheduler puts back the
 * saved orientation and posts a fragment result under REQUEST_KEY, carrying the confirmed slot or
 * null.
 */
package com.evdedex.lpappointmentscheduler

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager.widget.ViewPager
import com.evdedex.lpappointmentscheduler.adapters.LPAppointmentListAdapter
import com.evdedex.lpappointmentscheduler.databinding.AppointmentSchedulerFragmentBinding
import com.evdedex.lpappointmentscheduler.logger.LPAppointmentLog
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModel
import com.evdedex.lpappointmentscheduler.models.AppointmentSchedulerViewModelFactory
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.utils.OnPageChangeListenerImpl
import com.evdedex.lpappointmentscheduler.utils.markAsAccessibilityHeading

class AppointmentSchedulerFragment : Fragment() {

    private var _binding: AppointmentSchedulerFragmentBinding? = null
    /**
     * Throws if read outside the span between the bind in onViewCreated and the reset in
     * onDestroyView; late callbacks use _binding instead.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: AppointmentSchedulerViewModel
    private var lpAppointmentInfo: LPAppointmentInfo? = null
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null

    // Holds -1 until the original requested orientation has been captured.
    private var mOldOrientation: Int = -1
    /**
     * A separate flag is needed because the captured value can itself be -1
     * (SCREEN_ORIENTATION_UNSPECIFIED), so the sentinel alone can't tell "not captured" from
     * "captured unspecified".
     */
    private var mOrientationCaptured = false

    /**
     * Silences the warning for the untyped getParcelable used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // runCatching turns any unparceling exception into null, so a bad argument takes the same
        // close path as a missing one.
        lpAppointmentInfo = runCatching<LPAppointmentInfo?> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(KEY_INIT_INFO, LPAppointmentInfo::class.java)
            } else {
                arguments?.getParcelable(KEY_INIT_INFO)
            }
        }.getOrNull()

        // On this path viewModel stays uninitialized, so code that reads it must not run.
        val lpAppointmentInfo = lpAppointmentInfo ?: let {
            LPAppointmentLog.w(TAG, "LPAppointmentInfo is null. Closing Appointment Scheduler")
            closeScheduler()
            return
        }

        val appointmentSchedulerVmFactory: ViewModelProvider.Factory =
            AppointmentSchedulerViewModelFactory(lpAppointmentInfo)
        // Scoped to this fragment, the provider hands back the same view model when the fragment
        // is recreated, so the factory's info is only used the first time.
        viewModel =
            ViewModelProvider(this, appointmentSchedulerVmFactory).get(AppointmentSchedulerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; binding happens in onViewCreated.
        val view = inflater.inflate(R.layout.appointment_scheduler_fragment, container, false)
        return view
    }

    /**
     * Binds the inflated layout, then creates the view model observers (addViewModelObservers())
     * and initializes the UI elements (initViews()).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = AppointmentSchedulerFragmentBinding.bind(view)
        with(binding) {
            // With no info there is no adapter, and the early return also skips the observers and
            // initViews.
            appointmentList.adapter = lpAppointmentInfo?.let { LPAppointmentListAdapter(it) } ?: return
            headerTitle.markAsAccessibilityHeading(true)
            headerTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            headerDate.markAsAccessibilityHeading(true)
            headerDate.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            appointmentList.addItemDecoration(
                DividerItemDecoration(
                    requireContext(), DividerItemDecoration.VERTICAL
                )
            )
        }
        addViewModelObservers()
        initViews()
    }

    private fun initViews() {
        LPAppointmentLog.d(TAG, "initViews: Initializing views")
        with(binding) {
            context?.let {
                // The week view gets the view model and the info, so it can push week and day
                // changes into the LiveData observed below.
                appointmentWeekView.initViews(requireContext(), viewModel, lpAppointmentInfo)
            } ?: let {
                LPAppointmentLog.e(TAG, "initViews: context is null. Closing Appointment Scheduler")
                closeScheduler()
                return
            }
            onPageChangeListener = registerPageChangedListener(this)
            // Called by hand so the listener applies page 0's state to the chevrons before any
            // real page change.
            onPageChangeListener!!.onPageSelected(0)
            closeButton.setOnClickListener { closeScheduler() }
            buttonConfirm.setOnClickListener {
                // The value can only be non-null here when the button is enabled, because the
                // observer at selectedAppointmentSlot gates it.
                closeScheduler(viewModel.selectedAppointmentSlot.value)
            }
            registerChevronListeners(this)
        }
    }


    private fun addViewModelObservers() {
        LPAppointmentLog.d(TAG, "addViewModelObservers: Setting LiveData observers")
        with(viewModel) {
            headerTitle.observe(viewLifecycleOwner) { headerTitle ->
                binding.headerTitle.text = headerTitle
            }
            headerDate.observe(viewLifecycleOwner) { headerDate ->
                binding.headerDate.text = headerDate
                binding.headerDate.contentDescription =
                    getString(R.string.lp_accessibility_selected_day, headerDate)
            }
            weekDate.observe(viewLifecycleOwner) { weekDateFormat ->
                binding.weekDateView.text = weekDateFormat
                binding.weekDateView.contentDescription =
                    getString(R.string.lp_accessibility_current_month, weekDateFormat)
            }
            currentAppointmentSlots.observe(viewLifecycleOwner) { appointmentSlots ->
                appointmentSlots?.let {
                    // Null emissions are skipped, and the safe calls on _binding drop a list that
                    // arrives after the view is gone.
                    LPAppointmentLog.d(TAG, "Loaded ${appointmentSlots.size} appointment slots into the view")
                    (_binding
                        ?.appointmentList
                        ?.adapter as? LPAppointmentListAdapter)
                        ?.submitList(appointmentSlots)
                }
            }
            selectedAppointmentSlot.observe(viewLifecycleOwner) { selectedSlot ->
                with(_binding!!) {
                    (appointmentList.adapter as? LPAppointmentListAdapter)?.setSelectedAppointmentSlot(selectedSlot)
                    // Confirm is usable only while a slot is selected; clearing the selection
                    // disables it again.
                    buttonConfirm.isEnabled = selectedSlot != null
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the lock is reapplied after the fragment returns from the
        // background.
        holdCurrentOrientation()
    }

    /**
     * Remembers the activity's original requested orientation (once) and locks the activity
     * to its current orientation until the Appointment Scheduler is closed.
     */
    private fun holdCurrentOrientation() {
        val config: Configuration = resources.configuration
        LPAppointmentLog.d(
            TAG,
            "holdCurrentOrientation: config = " +
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) "Configuration.ORIENTATION_PORTRAIT"
                else "Configuration.ORIENTATION_LANDSCAPE"
        )
        LPAppointmentLog.d(
            TAG,
            "holdCurrentOrientation: old orientation = ${requireActivity().requestedOrientation}"
        )
        // Capture the activity's requested orientation only once, so a
        // second onStart doesn't overwrite the value with the orientation this fragment locked.
        if (!mOrientationCaptured) {
            mOldOrientation = requireActivity().requestedOrientation
            mOrientationCaptured = true
        }
        LPAppointmentLog.d(
            TAG,
            "holdCurrentOrientation: Getting old orientation: $mOldOrientation"
        )
        // For example, an activity that requested SCREEN_ORIENTATION_SENSOR, now in landscape, is
        // saved as SENSOR and locked to SCREEN_ORIENTATION_LANDSCAPE; any other configuration
        // orientation leaves the request unchanged.
        when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    private fun restoreOriginalOrientation() {
        LPAppointmentLog.d(TAG, "restoreOriginalOrientation: oldOrientation = $mOldOrientation")
        // If nothing was captured, this writes -1, the unspecified orientation.
        requireActivity().requestedOrientation = mOldOrientation
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must come before _binding is cleared, since the binding getter throws once it is null.
        onPageChangeListener?.let {
            binding.appointmentWeekView.removeOnPageSelectionChangeListener(it)
        }
        _binding = null
    }

    private fun closeScheduler(appointmentSlot: AppointmentSlot? = null) {
        appointmentSlot?.let {
            LPAppointmentLog.i(TAG, "Consumer confirmed appointment: $appointmentSlot")
        }
        restoreOriginalOrientation()
        // The close button and the failure paths pass null, so a listener on REQUEST_KEY reads a
        // null slot as "closed without confirming".
        parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle().apply {
            putParcelable(KEY_APPOINTMENT_SLOT, appointmentSlot)
        })
    }

    private fun registerChevronListeners(binding: AppointmentSchedulerFragmentBinding) {
        with(binding) {
            nextWeekButton.setOnClickListener {
                // Bounds check, for example with weeksCount 4 and currentPosition 3: newPos 4 is
                // not below 4, so nothing scrolls.
                val newPos = appointmentWeekView.currentPosition + 1
                val weeksCount = appointmentWeekView.weeksCount
                if (newPos < weeksCount) {
                    appointmentWeekView.scrollToPosition(newPos)
                }
            }
            prevWeekButton.setOnClickListener {
                // From page 0 newPos is -1, so the back chevron does nothing on the first week.
                val newPos = appointmentWeekView.currentPosition - 1
                if (newPos > -1) {
                    appointmentWeekView.scrollToPosition(newPos)
                }
            }
        }
    }

    private fun registerPageChangedListener(binding: AppointmentSchedulerFragmentBinding): ViewPager.OnPageChangeListener {
        val listener = OnPageChangeListenerImpl(
            binding.prevWeekButton,
            binding.nextWeekButton
        ) { binding.appointmentWeekView.weeksCount }
        // The returned listener is kept so onDestroyView can unregister this same instance.
        binding.appointmentWeekView.addOnPageSelectionChangeListener(listener)
        return listener
    }

    companion object {
        /**
         * REQUEST_KEY and KEY_APPOINTMENT_SLOT are the keys a parent uses to read the result;
         * KEY_INIT_INFO is the argument key read in onCreate.
         */
        const val TAG = "AppointmentSchedulerFragment"
        const val REQUEST_KEY = "appointment.request"
        const val KEY_APPOINTMENT_SLOT = "appointment.slot"
        const val KEY_INIT_INFO = "LPAppointmentInitInfo"
    }
}
