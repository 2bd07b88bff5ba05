/*
 * Holds a device name, Android OS version and app version as strings, each empty by default.
 */
package com.welravel.myskyauthlibrary

data class UserAgentDetails(
        val deviceName: String = "",
        val androidOSVersion: String = "",
        val appVersionNumber: String = ""
)
