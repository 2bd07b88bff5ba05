/*
 * Lists the type strings that OrderDto.matchesTvCriteria compares order types against.
 */
package com.welravel.myskyapp.dataTransferObjects

enum class OrderTrackingType(val status: String) {
    SKY_Q("sky.user.order_tracking.order.type.sky_q"),
    SKY_Q_MULTI_SCREEN("sky.user.order_tracking.order.type.sky_q_multiscreen")
}
