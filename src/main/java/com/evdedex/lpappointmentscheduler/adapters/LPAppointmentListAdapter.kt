/*
 * Binds a RecyclerView list of AppointmentSlot rows, diffed by AppointmentSlotDiffCallback, and
 * tracks at most one selected slot. A row click only reports its slot through
 * lpAppointmentInfo.notifyAppointmentSelected; the adapter never assigns selectedAppointmentSlot
 * itself, so the selection must be set from outside. Assigning it triggers payload rebinds of the
 * old and new rows, which reapply the selected or default colors. Full binds fill text, the time
 * range and the image according to the LPAppointmentInfo hide flags.
 */
package com.evdedex.lpappointmentscheduler.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdedex.lpappointmentscheduler.AppointmentOperationsHolder
import com.evdedex.lpappointmentscheduler.R
import com.evdedex.lpappointmentscheduler.databinding.AppointmentListItemBinding
import com.evdedex.lpappointmentscheduler.models.AppointmentSlot
import com.evdedex.lpappointmentscheduler.models.LPAppointmentInfo
import com.evdedex.lpappointmentscheduler.utils.AppointmentUtils

/**
 * lpAppointmentInfo is shared by every row: its hide flags shape each bind and its callback
 * receives clicks.
 */
internal class LPAppointmentListAdapter(private val lpAppointmentInfo: LPAppointmentInfo) :
    ListAdapter<AppointmentSlot, LPAppointmentListAdapter.ViewHolder>(AppointmentSlotDiffCallback()) {

    // Rebinds the previously and the newly selected rows with a payload so only their selection state is refreshed
    var selectedAppointmentSlot: AppointmentSlot? = null
        set(value) {
            // The old index must be read before field is overwritten. indexOfFirst uses equals and
            // gives -1 for null or a slot not in currentList, so for example switching from row 2
            // to row 5 notifies exactly rows 2 and 5.
            val lastSelectedItemIndex = currentList.indexOfFirst { field == it }
            field = value
            val selectedItemIndex = currentList.indexOfFirst { value == it }
            if (lastSelectedItemIndex > -1) {
                // The non-null payload makes RecyclerView call the three-argument onBindViewHolder
                // for this row.
                notifyItemChanged(lastSelectedItemIndex, Any())
            }
            if (selectedItemIndex > -1) {
                notifyItemChanged(selectedItemIndex, Any())
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val appointmentSlot = getItem(position)
        // Selection is matched by equals, so a null selectedAppointmentSlot puts every row in the
        // default colors.
        if(selectedAppointmentSlot == appointmentSlot) {
            holder.setSelected()
        } else {
            holder.clearSelected()
        }
        holder.bind(appointmentSlot, lpAppointmentInfo)
        // The listener is replaced on each bind so that it captures the slot now shown at this
        // position.
        holder.itemView.setOnClickListener {
            lpAppointmentInfo.notifyAppointmentSelected(appointmentSlot)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base implementation forwards to the two-argument onBindViewHolder, so the row is
        // fully bound before its selection colors are reapplied below.
        super.onBindViewHolder(holder, position, payloads)
        val appointmentSlot = getItem(position)
        if(selectedAppointmentSlot == appointmentSlot) {
            holder.setSelected()
        } else {
            holder.clearSelected()
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Returns a reused holder to the default colors and flag, so a previously selected look
        // does not carry over.
        if(holder.isItemSelected) {
            holder.clearSelected()
        }
    }

    class ViewHolder private constructor(val binding: AppointmentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Mirrors itemView.isSelected and is read by onViewRecycled.
         */
        var isItemSelected: Boolean = false

        fun bind(item: AppointmentSlot, lpAppointmentInfo: LPAppointmentInfo) {
            // With text hidden, neither the title nor the description gets text or colors that
            // would show.
            if (lpAppointmentInfo.shouldHideText) {
                binding.appointmentTitle.visibility = View.GONE
                binding.appointmentDescription.visibility = View.GONE
            } else {
                binding.appointmentTitle.text = item.title.toString()
                // Null and empty descriptions are both treated as absent.
                if(item.description.isNullOrEmpty()) {
                    binding.appointmentDescription.visibility = View.GONE
                } else {
                    binding.appointmentDescription.visibility = View.VISIBLE
                    binding.appointmentDescription.text = item.description.toString()
                }
            }

            val timeFormat = itemView.context.getString(R.string.lp_appointment_time_format)
            // getTimeText formats each time with the resource pattern. An endTime of 0 or less
            // shows only the start time, while a positive endTime gives "start - end".
            val timeText = "${AppointmentUtils.getTimeText(item.startTime, timeFormat, itemView.context)}${
                if (item.endTime > 0) {
                    " - ${AppointmentUtils.getTimeText(item.endTime, timeFormat, itemView.context)}"
                } else ""
            }"
            binding.appointmentTime.text = timeText

            // When both images and text are hidden, the time is the only visible view. The
            // constraints are cloned, its horizontal bias is set to 0.5 to center it, and the
            // result is applied back.
            if(lpAppointmentInfo.shouldHideImages && lpAppointmentInfo.shouldHideText) {
                val set = ConstraintSet()
                set.clone(binding.root)
                set.setHorizontalBias(binding.appointmentTime.id, 0.5f)
                set.applyTo(binding.root)
            }
            if (lpAppointmentInfo.shouldHideImages) {
                binding.appointmentImage.visibility = View.GONE
            } else {
                // Image loading is handed to AppointmentOperationsHolder with this slot's
                // imageURL.
                AppointmentOperationsHolder.startImageLoading(
                    binding.appointmentImage,
                    item.imageURL
                )
            }
        }

        /**
         * The description reuses the selected title color, while the time uses its own selected
         * color.
         */
        fun setSelected() {
            isItemSelected = true
            itemView.isSelected = true
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.lp_appointment_selected_background_color
                )
            )
            binding.appointmentTitle.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.lp_appointment_selected_title_text_color
                )
            )
            binding.appointmentDescription.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.lp_appointment_selected_title_text_color
                )
            )
            binding.appointmentTime.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.lp_appointment_selected_time_text_color
                )
            )
        }

        /**
         * Restores the same four properties that setSelected changes, using the default color
         * resources.
         */
        fun clearSelected() {
            isItemSelected = false
            itemView.isSelected = false
            itemView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.lp_appointment_scheduler_background_color
                )
            )
            binding.appointmentTitle.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.lp_appointment_title_text_color
                )
            )
            binding.appointmentDescription.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.lp_appointment_title_text_color
                )
            )
            binding.appointmentTime.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.lp_appointment_time_text_color
                )
            )
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding =
                    AppointmentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
