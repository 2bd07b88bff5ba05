/*
 * Matches a URL against deep-link rules, then reads each rule parameter from the query string,
 * falling back to the regex's named groups.
 */
package com.welravel.skynamespace.session.deeplinks

import com.welravel.skynamespace.db.binding.utils.typedValue
import com.welravel.skynamespace.session.deeplinks.model.DeepLinksRule
import com.welravel.skynamespace.session.deeplinks.model.DeepLinksRuleMatch
import com.welravel.skynamespace.tag.TagInfo
import com.google.code.regexp.Matcher
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder

/**
 * Pairs the matcher with its input only when a match is found from the given offset, so callers
 * get null rather than an unmatched matcher.
 */
private fun Matcher.findNext(from: Int, input: CharSequence): Pair<Matcher, CharSequence>? =
    if (find(from)) {
        Pair(this, input)
    } else {
        null
    }

/**
 * Rules are tried in list order against the full URL text. find() accepts a match anywhere in that
 * text, and the first rule that hits wins.
 */
fun List<DeepLinksRule>.firstMatch(url: URL): DeepLinksRuleMatch? {
    val out = url.toExternalForm()
    return this.firstNotNullOfOrNull { rule ->
        rule.pattern
            .matcher(out)
            .findNext(0, out)
            ?.let { state -> DeepLinksRuleMatch(url, rule, state) }
    }
}

fun URL.getParameters(): Map<String, String> = try {
    query?.let { getQueryMap(it) } ?: emptyMap()
} catch (e: Exception) {
    emptyMap()
}

@Throws(UnsupportedEncodingException::class)
fun getQueryMap(query: String): Map<String, String> = query
    .split("&")
    .map {
        // A pair without '=' throws here, and getParameters turns that into an empty map. For
        // duplicate keys, the last value is kept.
        val (key, value) = it.split("=")
        Pair(
            URLDecoder.decode(key, "UTF-8"),
            URLDecoder.decode(value, "UTF-8")
        )
    }
    .associate { it.first to it.second }

fun DeepLinksRuleMatch.parameters(): List<Pair<TagInfo, Any?>> {
    val queryParameters = url.getParameters()
    val groups = result?.let { regexMatch -> regexMatch.first.namedGroupsList() } // regex named groups

    return rule.parameters.map { paramDto ->
        // query parameters could be different to regex groups, so has default fallback to regex
        val value = queryParameters[paramDto.name] ?: groups?.firstOrNull()?.get(paramDto.name)
        paramDto.alias to paramDto.alias.typedValue(value)
    }
}
