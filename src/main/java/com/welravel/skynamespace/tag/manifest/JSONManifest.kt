/*
 * Holds a decoded manifest: a timestamp read through DateSerializer and an array of JSON class
 * entries. The companion builds instances from raw text or from a ManifestLoader, turning
 * IOException into ManifestInitialisationException, and offers EMPTY, an instance with no classes.
 */
package com.welravel.skynamespace.tag.manifest

import com.welravel.skynamespace.extensions.json
import com.welravel.skynamespace.tag.JSON
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import java.io.IOException
import java.util.Date

@Serializable
class JSONManifest(
    @Serializable(with = DateSerializer::class)
    val date: Date,
    val classes: Array<JSON>,
) {
    companion object {
        /**
         * Its date is set once, when the companion object is first initialised.
         */
        val EMPTY = JSONManifest(Date(), emptyArray())
        @Throws(ManifestInitialisationException::class)
        fun from(data: String): JSONManifest {
            return try {
                json.decodeFromString(data)
            } catch (ex: IOException) {
                throw ManifestInitialisationException("Missing sky_namespace.json", ex)
            }
        }
        /**
         * Reading and decoding are left to the given loader, so ClassManifestLoader can be swapped
         * out.
         */
        fun grammar(manifestLoader: ManifestLoader): JSONManifest {
            return try {
                manifestLoader.loadManifest()
            } catch (ex: IOException) {
                throw ManifestInitialisationException("Missing sky_namespace.json", ex)
            }
        }

    }

}
