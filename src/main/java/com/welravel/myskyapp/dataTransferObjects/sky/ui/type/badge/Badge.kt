package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.badge

/**
 * sky.ui.type.badge: a number shown on a row.
 */
data class Badge(val number: Int? = null)
