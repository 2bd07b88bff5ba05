/*
 * Holds an event title plus from and to bounds as strings.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.calendar

data class Event(
    val title: String,
    val from: String,
    val to: String
)
