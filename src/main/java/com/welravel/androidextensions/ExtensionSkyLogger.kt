/*
 * Gives top-level extension functions a SkyLogger that Koin injects lazily, on the first read of
 * logger.
 */
package com.welravel.androidextensions

import com.welravel.kotlinlogger.SkyLogger
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@KoinApiExtension
object ExtensionSkyLogger : KoinComponent {
    val logger: SkyLogger by inject()
}
