package com.welravel.skynamespace.tag.manifest

import java.io.IOException

/**
 * Load data for converting into a manifest.
 */
fun interface ManifestLoader {

    /**
     * Implementations signal unreadable data with IOException instead of returning partial JSON.
     */
    @Throws(IOException::class)
    fun loadManifest(): JSONManifest
}
