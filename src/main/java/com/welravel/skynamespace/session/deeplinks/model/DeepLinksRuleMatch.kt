package com.welravel.skynamespace.session.deeplinks.model

import java.net.URL

/**
 * Internal representation model for the match of [url] and [rule], the result is null when there is none.
 */
data class DeepLinksRuleMatch(
    val url: URL,
    val rule: DeepLinksRule,
    val result: Pair<com.google.code.regexp.Matcher, CharSequence>?
)
