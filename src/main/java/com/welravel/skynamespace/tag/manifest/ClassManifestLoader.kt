package com.welravel.skynamespace.tag.manifest

import com.welravel.skynamespace.extensions.json
import com.welravel.skynamespace.loadFileAsString
import kotlinx.serialization.decodeFromString

object ClassManifestLoader : ManifestLoader {
    override fun loadManifest(): JSONManifest {
        // The resource name is fixed, so only sky_namespace.json is ever read.
        val data = "sky_namespace.json".loadFileAsString()
        return json.decodeFromString(data)
    }
}
