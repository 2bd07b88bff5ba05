package com.welravel.skynamespace.session.deeplinks.model

import com.welravel.skynamespace.tag.TagInfo
import com.google.code.regexp.Pattern

/**
 * Internal representation for parsed DeepLinks Rules.
 */
data class DeepLinksRule(
    val action: TagInfo,
    val pattern: Pattern,
    val parameters: List<DeepLinksRuleParameter>
) {
    /**
     * Compares [pattern] by its [Pattern.standardPattern] instead of
     * the [Pattern] instance itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLinksRule) return false
        if (action != other.action) return false
        // Compares the standard regex strings, so two separately compiled patterns with the same
        // expression count as equal.
        if (pattern.standardPattern() != other.pattern.standardPattern()) return false
        // List equality depends on order, so the same parameters in another order make the rules
        // unequal.
        return parameters == other.parameters
    }
}
