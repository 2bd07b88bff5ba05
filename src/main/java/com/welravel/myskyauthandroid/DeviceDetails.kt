/*
 * Static device and app details: manufacturer and model joined by an underscore with spaces
 * replaced, the OS release, and a fixed app version.
 */
package com.welravel.myskyauthandroid

import android.os.Build
import com.welravel.kotlinextensions.replaceSpacesWithUnderScores

class DeviceDetails {
    companion object {
        val deviceName = "${Build.MANUFACTURER}_${Build.MODEL}".replaceSpacesWithUnderScores() // e.g. Google_Nexus5
        val androidOSVersion = Build.VERSION.RELEASE //e.g. 5.1
        val appVersionNumber: String = "7.6.0"
    }
}
