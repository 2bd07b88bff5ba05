package com.welravel.myskyapp.hub

/**
 * Column count used for the standard width layout.
 */
private const val STANDARD_WIDTH_COLUMN = 2
