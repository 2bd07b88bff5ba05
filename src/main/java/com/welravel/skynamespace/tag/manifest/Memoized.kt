/*
 * Caches lookups keyed by manifest id, tag string or TagInfo. createRoot wraps a concurrent
 * manifest map in one of these and installs it as Manifest.memoized, while the other maps stay
 * plain mutable maps.
 */
package com.welravel.skynamespace.tag.manifest

import com.welravel.skynamespace.personalization.model.AnalyticsPrivacyPolicy
import com.welravel.skynamespace.tag.PathTemplate
import com.welravel.skynamespace.tag.TagInfo

class Memoized(
    // Mutations are not `synchronized`.
    var manifest: MutableMap<String, Manifest> = mutableMapOf(),
    val tagInfo: MutableMap<String, TagInfo> = mutableMapOf(),
    val pathTemplate: MutableMap<TagInfo, PathTemplate> = mutableMapOf(),
    val taggedKeyString: MutableMap<TagInfo, String> = mutableMapOf(),
    val privacyPolicy: MutableMap<TagInfo, AnalyticsPrivacyPolicy> = mutableMapOf(),
) {

    fun clear() {
        manifest.clear()
        tagInfo.clear()
        pathTemplate.clear()
        taggedKeyString.clear()
        privacyPolicy.clear()
    }

    companion object {

        /**
         * Sets the initial capacity of the HashMap that createRoot fills before copying it into
         * the concurrent map.
         */
        const val INITIAL_MANIFEST_CACHE_SIZE = 3100
    }
}
