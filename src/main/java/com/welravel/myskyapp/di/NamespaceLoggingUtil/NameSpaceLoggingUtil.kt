package com.welravel.myskyapp.di.NamespaceLoggingUtil

import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.disableAll

/**
 * Configure the namespace logging for the consumer to easily
 * swap between different implementations via the DI container.
 * To override the default implementation inject a different logging
 * utility into [GardenFactory].
 */
class NameSpaceLoggingUtil : NameSpaceLogging {
    /**
     * Turns off every namespace logger, whatever value the flag holds.
     */
    override fun configureNamespaceLogging(namespaceLogging: Boolean) {
        NamespaceLogger.disableAll()
    }
}
