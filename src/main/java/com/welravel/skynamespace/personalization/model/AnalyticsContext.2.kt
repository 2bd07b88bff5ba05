package com.welravel.skynamespace.personalization.model

import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.indexArray
import com.welravel.skynamespace.tag.isDescendant
import com.welravel.skynamespace.tag.isOf
import com.welravel.skynamespace.tag.manifest.Manifest
import com.welravel.skynamespace.tag.sky

private const val TAG_PREFIX_ITEMS = 4

val TagInfo.asAnalyticsKey: String
    get() = id.getAsAnalyticsKey()

/**
 * Dots become colons and underscores become hyphens, so "a.b_c" yields "a:b-c".
 */
private fun String.getAsAnalyticsKey() = replace(".", ":").replace("_", "-")

/**
 * Results are cached per tag in the memoized manifest's privacy policy map when one exists;
 * otherwise the lineage is walked on every call.
 */
private fun getPrivacyPolicy(tagInfo: TagInfo) =
    Manifest.memoized?.privacyPolicy?.let { privacyPolicy ->
        privacyPolicy.getOrPut(tagInfo) {
            tagInfo.firstInLineageOfType(sky.ux.type.analytics.privacy.policy)?.let { type ->
                when {
                    type isOf sky.ux.type.analytics.privacy.policy.exclude -> AnalyticsPrivacyPolicy.EXCLUDE
                    type isOf sky.ux.type.analytics.privacy.policy.obfuscate -> AnalyticsPrivacyPolicy.OBFUSCATE
                    else -> null
                }
            } ?: AnalyticsPrivacyPolicy.INCLUDE
        }
    } ?: tagInfo.firstInLineageOfType(sky.ux.type.analytics.privacy.policy)?.let {
        when {
            it isOf sky.ux.type.analytics.privacy.policy.exclude -> AnalyticsPrivacyPolicy.EXCLUDE
            it isOf sky.ux.type.analytics.privacy.policy.obfuscate -> AnalyticsPrivacyPolicy.OBFUSCATE
            else -> null
        }
    } ?: AnalyticsPrivacyPolicy.INCLUDE

/**
 * Prefers the first path under sky.catalogue, falling back to the first path of any kind; null
 * only when the collection is empty.
 */
val Collection<Path>.mostSalientDataSource: Path?
    get() = find { it.tag.isDescendant(sky.catalogue) } ?: firstOrNull()

/**
 * Lists are flattened with "|" so [a, b] describes as "a|b".
 */
val Any?.eventContextAnalyticsDescription: String?
    get() = when (this) {
        null -> null
        is List<*> -> joinToString("|")
        else -> toString()
    }

private fun isExcluded(tagInfo: TagInfo) = getPrivacyPolicy(tagInfo) == AnalyticsPrivacyPolicy.EXCLUDE

internal val TagInfo.isIncluded: Boolean
    get() = getPrivacyPolicy(this) == AnalyticsPrivacyPolicy.INCLUDE

/**
 * Values that are tags follow their own privacy policy; any other value is included.
 */
internal val Any?.isIncluded: Boolean
    get() = (this as? TagInfo)?.isIncluded ?: true

internal val TagInfo.isObfuscated: Boolean
    get() = getPrivacyPolicy(this) == AnalyticsPrivacyPolicy.OBFUSCATE

fun Collection<Path>.catalogueIndices(): String? {
    // Unlike mostSalientDataSource there is no fallback: without a catalogue path there are no
    // indices.
    val mostSalientPathWithCatalogue = find { it.tag.isDescendant(sky.catalogue) } ?: return null
    // Only the index part of each entry is kept, so indices 2 and 5 give "2|5".
    return mostSalientPathWithCatalogue.indexArray().joinToString("|") { (_, index) ->
        index
    }
}
