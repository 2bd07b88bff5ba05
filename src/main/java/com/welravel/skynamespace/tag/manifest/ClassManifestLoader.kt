/*
 * Reads the text of sky_namespace.json through loadFileAsString and decodes it into a JSONManifest
 * using the shared json configuration.
 */
package com.welravel.skynamespace.tag.manifest

import com.welravel.skynamespace.extensions.json
import com.welravel.skynamespace.loadFileAsString
import kotlinx.serialization.decodeFromString

object ClassManifestLoader : ManifestLoader {
    override fun loadManifest(): JSONManifest {
        val data = loadFileAsString("sky_namespace.json")
        return json.decodeFromString(data)
    }
}
