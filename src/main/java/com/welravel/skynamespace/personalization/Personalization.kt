package com.welravel.skynamespace.personalization

import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.session.ServiceStarter
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.isNotOf
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.sky

/**
 * Combines store access and service start-up in a single contract.
 */
interface Personalization : Store, ServiceStarter

/**
 * Returns a map of the given parameters with their keys name-spaced as customer profile data,
 * plus the app's leg when it is known.
 */
fun analyticsData(parameters: Map<String, String>, app: GardenProtocol?): Map<String, String> =
        mutableMapOf<String, String>().apply {
            // The leg is put first, so a parameter can never overwrite it: every parameter key is
            // prefixed with "sky.user.profile.".
            app?.pathPrefix?.value?.let { put("sky.leg", it) }
            for ((key, value) in parameters) {
                put("sky.user.profile.$key", value)
            }
        }

/**
 * Returns the audiences registered in this app
 */
fun Manifest.Companion.audiences(forApp: GardenProtocol): Set<TagInfo> {
    val audiences = mutableSetOf<TagInfo>()

    fun visit(tagInfo: TagInfo) {
        // Only the tag's own children are walked, and the walk goes down to any depth until an
        // audience tag is reached; an audience is not searched further.
        for (name in tagInfo.manifest.own.children) {
            try {
                val child = tagInfo[name] ?: throw IllegalArgumentException("No child of $tagInfo named $name")
                if (child.isOf(sky.ux.type.analytics.audience)) audiences.add(child) else visit(child)
            } catch (e: IllegalArgumentException) {
                forApp.post(e)
            }
        }
    }
    // If the root cannot be resolved the result is an empty set; an IllegalStateException is
    // reported and the audiences found so far are returned.
    try {
        visit(sky.ux.target.invoke())
    } catch (e: IllegalArgumentException) {
        // ignored
    } catch (e: IllegalStateException) {
        forApp.post(e)
    }
    return audiences
}

/**
 * Returns the audiences registered in this app, minus those suppressed from prefetching
 */
fun Manifest.Companion.prefetchAudiences(app: GardenProtocol): Set<TagInfo> =
        audiences(app).filter { it.isNotOf(sky.ux.type.analytics.audience.without.prefetch) }.toSet()

/**
 * Returns the key/value parameters in this list as a map
 */
fun List<Parameter?>.toMap(): Map<String, String> =
        mapNotNull {
            // Null entries are dropped, but an empty key or value throws instead of being skipped.
            // With duplicate keys, the last one wins.
            it?.run {
                if (key.isEmpty() || value.isEmpty()) throw IllegalArgumentException("Parameter is not valid - Either key [$key] or value [$value] is empty") else key to value
            }
        }.toMap()
