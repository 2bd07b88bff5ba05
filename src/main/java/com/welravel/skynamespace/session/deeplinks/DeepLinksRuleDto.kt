/*
 * Turns a deserialized deep-link rule into a DeepLinksRule with a compiled named-group pattern.
 * TagInfoDeserializer reads the action tag during deserialization.
 */
package com.welravel.skynamespace.session.deeplinks

import com.welravel.skynamespace.session.TagInfoDeserializer
import com.welravel.skynamespace.session.deeplinks.model.DeepLinksRule
import com.welravel.skynamespace.session.deeplinks.model.DeepLinksRuleParameter
import com.welravel.skynamespace.tag.TagInfo
import com.google.code.regexp.Pattern
import com.google.gson.annotations.JsonAdapter

data class DeepLinksRuleDto(
    @JsonAdapter(TagInfoDeserializer::class) val action: TagInfo?,
    val pattern: String?,
    val parameter: List<DeepLinksRuleParameter>?
) {
    fun mapToDeepLinksRule(): DeepLinksRule {
        // Action and pattern are both required, so if either is missing this throws
        // IllegalArgumentException. A missing parameter list becomes empty. A malformed pattern
        // fails inside Pattern.compile.
        return if (action != null && pattern != null) DeepLinksRule(
            action, Pattern.compile(pattern), parameter ?: emptyList()
        )
        else throw IllegalArgumentException("$LOG_TAG action or pattern have not been provided to create a ${DeepLinksRule::class.java.simpleName}")
    }

    companion object {
        val LOG_TAG = DeepLinksRuleDto::class.java.simpleName
    }
}
