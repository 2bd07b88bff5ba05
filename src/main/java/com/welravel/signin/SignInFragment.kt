package com.welravel.signin

/**
 * Delay in milliseconds, one second.
 */
private const val SIGN_IN_SUCCESS_DELAY_TIME = 1000L
