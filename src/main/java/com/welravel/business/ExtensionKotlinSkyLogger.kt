/*
 * Exposes a SkyLogger that Koin injects lazily through one shared singleton object.
 */
package com.welravel.business

import com.welravel.kotlinlogger.SkyLogger
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@KoinApiExtension
object ExtensionKotlinSkyLogger: KoinComponent {
    val logger: SkyLogger by inject()
}
