package com.welravel.skynamespace.compute

import com.welravel.kotlinlogger.SkyLogger

/**
 * The logger that compute code takes when it is built.
 */
fun getComputeLogger(): SkyLogger = computeLogger

/**
 * Sets the logger of compute code built from now on.
 */
fun setComputeLogger(logger: SkyLogger) {
    computeLogger = logger
}
