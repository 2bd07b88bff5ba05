package com.welravel.skynamespace.session

import java.util.Date

/**
 * Stores a date value and a boolean that points out whether or not the value is new
 */
data class Tick(
    var date: Date = Date(),
    var didChange: Boolean = true,
)
