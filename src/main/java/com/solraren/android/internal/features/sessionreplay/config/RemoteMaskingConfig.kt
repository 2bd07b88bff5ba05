/*
 * Reads the session replay masking rules from the project config and picks, for the running app
 * version, the text masking rule and the mask-all-images flag. Each resolve call hashes the
 * current rule list and reuses its cached result only while that hash is unchanged, so a new
 * remote config triggers a fresh search. Both searches share findMatchingRule, given a filter for
 * enabled rules and a selector for each rule's app patterns.
 */
package com.solraren.android.internal.features.sessionreplay.config

import com.solraren.android.core.communication.error.LogMonitor
import com.solraren.android.core.features.config.Configuration
import com.solraren.android.core.features.config.model.JsonConfig
import com.solraren.android.core.features.preferences.PreferencesStore
import com.solraren.android.core.utils.BuildInformation
import com.solraren.android.core.utils.VersionMatcher

// Class to keep the text masking & image masking configs from remote in cache if present
internal class RemoteMaskingConfig(
    private val preferenceStore: PreferencesStore,
    private val configuration: Configuration,
    private val buildInformation: BuildInformation,
    private val logMonitor: LogMonitor,
) {
    /**
     * Holds the last text masking result together with the hash of the rule list it came from.
     */
    private var textMaskingCache: RemoteTextMaskingCache? = null
    private var imageMaskingCache: RemoteImageMaskingCache? = null
    private var forceMaskingCache: RemoteForceMaskingCache? = null

    fun resolveTextMasking(): RemoteTextMaskingCache? {
        val config = configuration.projectConfig

        val textMasking: List<JsonConfig.MaskingRulesTextMasking>? =
            config?.sessionReplay?.maskingRules?.textMasking?.ifEmpty { null }
        if (textMasking == null) {
            return null
        }

        val appVersion = buildInformation.applicationVersion
        // List hashCode combines the hash codes of its elements, so a rule whose hash changes
        // invalidates the cache.
        val hashCode = textMasking.hashCode()
        var remoteTextMaskingCache = textMaskingCache
        // ensure that local remote masking cache is invalid in case previous cache config has different hash
        if (remoteTextMaskingCache?.hash != hashCode) {
            remoteTextMaskingCache = null
        }

        if (remoteTextMaskingCache == null) {
            val matchingTextMasking: JsonConfig.MaskingRulesTextMasking? = findMatchingRule(
                rules = textMasking,
                appVersion = appVersion,
                isEnabled = EnabledTextMaskingFilter,
                appSelector = TextMaskingAppSelector,
            )

            // The result is cached even when no rule matched, so the caller gets a cache whose
            // textMasking is null rather than a null cache.
            remoteTextMaskingCache = RemoteTextMaskingCache(matchingTextMasking, hashCode)
            textMaskingCache = remoteTextMaskingCache
        }

        return remoteTextMaskingCache
    }

    fun isEtrEnabled(): Boolean {
        val config = configuration.projectConfig
        // A missing config or a missing flag reads as false.
        return config?.sessionReplay?.etrEnabled ?: false
    }

    fun resolveMaskAllImages(): Boolean? {
        val config = configuration.projectConfig

        val imageMasking = config?.sessionReplay?.maskingRules?.imageMasking?.ifEmpty { null }
        if (imageMasking == null) {
            return null
        }

        val appVersion = buildInformation.applicationVersion
        val hashCode = imageMasking.hashCode()
        var imageMaskingCache = this.imageMaskingCache

        // ensure that local image masking cache is invalid in case previous cache config has different hash
        if (imageMaskingCache?.hash != hashCode) {
            imageMaskingCache = null
        }

        if (imageMaskingCache == null) {
            val rule = findMatchingRule(
                rules = imageMasking,
                appVersion = appVersion,
                isEnabled = AlwaysTrueSelector,
                appSelector = ImageMaskingAppSelector,
            )

            // When no rule matches, nothing is stored and null is returned, so the search runs
            // again on the next call.
            if (rule != null) {
                imageMaskingCache = RemoteImageMaskingCache(
                    isRemoteAllImagesMasked = rule.maskAllImages == true,
                    hash = hashCode,
                )
                this.imageMaskingCache = imageMaskingCache
            }
        }

        return imageMaskingCache?.isRemoteAllImagesMasked
    }

    private fun <T> findMatchingRule(
        rules: List<T>,
        appVersion: String,
        isEnabled: (T) -> Boolean,
        appSelector: (T) -> List<String>,
    ): T? {
        // Rules are scanned in list order. The first enabled rule with a pattern that
        // VersionMatcher accepts for appVersion is returned at once; otherwise the last enabled
        // rule listing "**" is returned. For example, with rules A ["**"], B [] and C ["x"], A
        // becomes the default and B is skipped. C is returned only if "x" matches the version;
        // otherwise A is returned.
        var defaultRule: T? = null
        for (rule in rules) {
            if (!isEnabled(rule)) {
                continue
            }

            val apps = appSelector(rule)
            when {
                apps.contains("**") -> defaultRule = rule
                apps.isEmpty() -> continue
                else -> for (app in apps) {
                    if (VersionMatcher.match(app, appVersion)) {
                        return rule
                    }
                }
            }
        }
        return defaultRule
    }

    private data class RemoteImageMaskingCache(
        val isRemoteAllImagesMasked: Boolean,
        val hash: Int,
    )

    private data class RemoteForceMaskingCache(
        val isRemoteForceMaskEnabled: Boolean,
        val hash: Int,
    )
}
