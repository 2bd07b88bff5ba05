/*
 * Manifest states emitted by ManifestAppStateProducer, where OLDER comes from error notifications
 * rather than the store.
 */
package com.welravel.myskyapp.usecase

enum class ManifestState {
    GRAMMAR,
    LANGUAGE,
    UNKNOWN,
    OLDER,
}
