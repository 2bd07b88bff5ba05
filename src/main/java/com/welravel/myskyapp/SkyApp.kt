package com.welravel.myskyapp

/**
 * What the application knows of its activity stack, for the splash screen to read.
 */
interface SkyApp {
    /**
     * Both flags are mutable, so whoever holds the SkyApp updates them as the stack changes.
     */
    var isOnlySplashActivityOnStack: Boolean

    var isSplashActivityOnTopOfProxyActivity: Boolean
}
