/*
 * Holds one order, with every field defaulted so it can be built without arguments.
 */
package com.welravel.myskyapp.dataTransferObjects

import java.util.Date

data class OrderDto(
    val date: Date = Date(),
    val appointment: AppointmentDto = AppointmentDto(),
    val orderId: String = "",
    val status: String = "",
    val type: String = "",
) {

    fun hasChangedAppointment() : Boolean = appointment.history.isNotEmpty()

    /**
     * Exact, case-sensitive match against SKY_Q or SKY_Q_MULTI_SCREEN status; an empty type gives
     * false.
     */
    fun matchesTvCriteria(): Boolean = (type == OrderTrackingType.SKY_Q.status || type == OrderTrackingType.SKY_Q_MULTI_SCREEN.status)

}
