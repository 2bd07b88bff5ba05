package com.welravel.skynamespace.session.deeplinks.model

import com.welravel.skynamespace.session.TagInfoDeserializer
import com.welravel.skynamespace.tag.TagInfo
import com.google.gson.annotations.JsonAdapter

/**
 * Internal representation for DeepLinks rule parameters.
 */
data class DeepLinksRuleParameter(
    val name: String,
    @JsonAdapter(TagInfoDeserializer::class) val alias: TagInfo
)
