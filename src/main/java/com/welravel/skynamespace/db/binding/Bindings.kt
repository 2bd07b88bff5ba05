package com.welravel.skynamespace.db.binding

/**
 * A text marker for data that a path could not supply.
 */
const val MISSING_PATH_DATA = "MISSING_PATH_DATA"
