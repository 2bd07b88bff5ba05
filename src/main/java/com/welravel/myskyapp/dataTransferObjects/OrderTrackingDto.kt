/*
 * Wraps orders in a string-keyed map, empty by default.
 */
package com.welravel.myskyapp.dataTransferObjects

data class OrderTrackingDto(
    val order: Map<String, OrderDto> = mapOf()
)
