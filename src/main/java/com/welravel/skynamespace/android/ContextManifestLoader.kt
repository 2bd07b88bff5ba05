/*
 * Supplies the namespace manifest on Android by reading the sky_namespace.json asset and decoding
 * it into a JSONManifest with the project's json configuration.
 */
package com.welravel.skynamespace.android

import android.content.Context
import com.welravel.skynamespace.extensions.json
import com.welravel.skynamespace.tag.manifest.JSONManifest
import com.welravel.skynamespace.tag.manifest.ManifestLoader
import java.io.InputStreamReader
import kotlinx.serialization.decodeFromString

public class ContextManifestLoader(public val context: Context) : ManifestLoader {
    private companion object {
        private const val JSON_FILE_PATH = "sky_namespace.json"
    }

    override fun loadManifest(): JSONManifest {
        val jsonStream = context.assets.open(JSON_FILE_PATH)
        val jsonString = InputStreamReader(jsonStream).readText()
        // Malformed or mismatched JSON makes decodeFromString throw rather than return a partial
        // manifest.
        return json.decodeFromString(jsonString)
    }
}
