/*
 * Carries one required Calendar value; as a data class, equality compares that calendar.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.create

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.calendar.Calendar

data class Create(
    val calendar: Calendar
)
