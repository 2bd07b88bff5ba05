/*
 * Manifest states the view model emits; UNKNOWN covers any unrecognised id.
 */
package com.welravel.myskyapp.viewmodels

enum class ManifestState {
    GRAMMAR,
    LANGUAGE,
    UNKNOWN
}
