/*
 * Splash ticker timing: delays in milliseconds, thresholds counted in ticks.
 */
package com.welravel.myskyapp.usecase

data class TickerSettings(val startDelay: Long = 5000, val tickRate: Long = 1000, val firstTick: Int = 1, val mediumTickRange:IntRange = 21..59, val endTick: Int = 70)
