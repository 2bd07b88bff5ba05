/*
 * Holds the text masking rule chosen for one remote config, tagged with that config's hash. It
 * also compiles that rule's regex patterns on demand and keeps each result under its source
 * string.
 */
package com.solraren.android.internal.features.sessionreplay.config

import com.solraren.android.core.features.config.model.JsonConfig
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.sessionreplay.logError
import java.util.regex.PatternSyntaxException

internal class RemoteTextMaskingCache(
    val textMasking: JsonConfig.MaskingRulesTextMasking?,
    val hash: Int,
) {
    // Compiled patterns by source; failed patterns are cached as null
    private val cache = mutableMapOf<String, Regex?>()
    /**
     * This is lazy, so the logger is only built when a pattern first fails to compile.
     */
    private val logger = lazy { Logger("RemoteTextMaskingCache") }

    fun compileRegex(pattern: String?): Regex? {
        if (pattern == null) {
            return null
        }

        return cache.getOrPut(pattern) {
            return@getOrPut try {
                Regex(pattern = pattern)
            } catch (ex: PatternSyntaxException) {
                logger.value.logError("Error while parsing remote text masking regex pattern", ex)
                null
            }
        }
    }
}
