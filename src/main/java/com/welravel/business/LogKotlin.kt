/*
 * Re-exposes Android's Log priority constants from a companion object so that Kotlin code can
 * refer to them through this class.
 */
package com.welravel.business

import android.util.Log

class LogKotlin {
    companion object {
        val VERBOSE = Log.VERBOSE
        val DEBUG = Log.DEBUG
        val INFO = Log.INFO
        val WARN = Log.WARN
        val ERROR = Log.ERROR
        val ASSERT = Log.ASSERT
    }
}
