/*
 * Supplies a test manifest decoded from a bundled JSON file and installs it as the global
 * Manifest.
 */
package com.welravel.skynamespace.mock

import com.welravel.skynamespace.extensions.json
import com.welravel.skynamespace.loadFileAsString
import com.welravel.skynamespace.tag.manifest.JSONManifest
import com.welravel.skynamespace.tag.manifest.Manifest

import kotlinx.serialization.decodeFromString

const val testManifestFile = "test_sky_namespace.json"

val testManifestData: JSONManifest = json.decodeFromString(loadFileAsString(testManifestFile))

/**
 * Load failures are only printed, so Manifest.root is returned either way.
 */
fun loadTestManifest() : Manifest{
    try {
        Manifest.load(testManifestData)
    } catch (e: Exception) {
        println("Unable to load manifest ${e.message}")
        e.printStackTrace()
    }
    return Manifest.root
}
