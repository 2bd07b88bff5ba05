/*
 * Wraps exactly one Event, which is required and never null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.calendar

data class Calendar(
    val event: Event
)
