package com.welravel.skynamespace.session.deeplinks.model

import com.welravel.skynamespace.tag.TagInfo

/**
 * Internal representation for DeepLinks rule parameters.
 */
data class DeepLinksRuleParameter(
    val name: String,
    val alias: TagInfo
)
