package com.welravel.myskyapp.di.NamespaceLoggingUtil

/**
 * Configure the namespace logging for the consumer to easily
 * swap between different implementations via the DI container.
 * To override the default implementation inject a different logging
 * utility into [GardenFactory].
 */
interface NameSpaceLogging {
    /**
     * Implementations decide how namespace logging is set up; the flag states whether data logging
     * is wanted.
     */
    fun configureNamespaceLogging(namespaceLogging: Boolean)
}
