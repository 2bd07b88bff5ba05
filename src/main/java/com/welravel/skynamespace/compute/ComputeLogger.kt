package com.welravel.skynamespace.compute

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger

/**
 * Process-wide logger for compute code; each new ComputeHandler overwrites it, so the last handler
 * built decides whether compute logging is on.
 */
var computeLogger: SkyLogger = SkyNoOpLogger

/**
 * The logger that compute code takes when it is built.
 */
@JvmName("currentComputeLogger")
fun getComputeLogger(): SkyLogger = computeLogger

/**
 * Sets the logger of compute code built from now on.
 */
@JvmName("assignComputeLogger")
fun setComputeLogger(logger: SkyLogger) {
    // Keywords already built keep the logger they took as a default argument; only keywords built
    // later see this one.
    computeLogger = logger
}
