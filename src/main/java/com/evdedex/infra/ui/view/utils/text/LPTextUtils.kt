/*
 * Converts message text into styled text. Newlines are swapped for a placeholder character, then
 * the text goes through markdown-to-HTML and HTML-to-styled-string conversion, and at the end the
 * placeholder becomes line breaks again. linkifyText keeps the spans and adds phone, URL and email
 * links in that order, each pass working on a copy through withRestoredSpans. asFormattedMessage
 * returns only plain text.
 */
@file:JvmName("LPTextUtils")

package com.evdedex.infra.ui.view.utils.text

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Patterns
import androidx.core.text.util.LinkifyCompat
import com.evdedex.infra.html.HtmlUtils
import com.evdedex.infra.md.MarkdownUtils
import com.evdedex.infra.ui.R
import com.evdedex.infra.ui.view.utils.text.linkify.DefaultTransformFilter
import com.evdedex.infra.ui.view.utils.text.linkify.PhoneMatchFilter
import com.evdedex.infra.ui.view.utils.text.linkify.UrlMatchFilter
import com.evdedex.infra.utils.patterns.PatternsCompat
import java.util.regex.Pattern

/**
 * Stands in for "\n" during markdown and HTML conversion, and is turned back into line breaks
 * afterwards.
 */
private const val CHAR_CUSTOM_ENDLINE = "\u2307"
private const val SCHEME_HTTP = "http://"
private const val SCHEME_HTTPS = "https://"
private const val SCHEME_EMAIL = "mailto:"
private const val SCHEME_TELEPHONE = "tel:"

private val PHONE_MATCH_FILTER = PhoneMatchFilter()
private val URL_MATCH_FILTER = UrlMatchFilter()
private val DEFAULT_TRANSFORM_FILTER = DefaultTransformFilter()

fun Context.linkifyText(text: String, markdownLinkColor: Int): SpannableString {
    if (text.isBlank()) {
        return SpannableString(text)
    }

    val withCustomEndline = text.replace("\n", CHAR_CUSTOM_ENDLINE)

    val fromMarkdown = MarkdownUtils.convertMarkdownToHTML(withCustomEndline, markdownLinkColor)
    val fromHtml = HtmlUtils.convertHtmlToStyledString(fromMarkdown)

    return fromHtml
        // Add phone links.
        .withRestoredSpans { linkifyPhoneNumbers(this) }

        // Add url links.
        .withRestoredSpans { linkifyUrls(this) }

        // Add email links.
        .withRestoredSpans { linkifyEmails(this) }

        // Modify endlines back.
        .changeString {
            // Each replacement swaps one character for one, so the length never changes. For
            // example, "ab\n" (length 3) ends as "ab " (length 3), and span offsets that
            // changeString copies still fit.
            val withEndline = it.replace("$CHAR_CUSTOM_ENDLINE\n", " \n")
                .replace(CHAR_CUSTOM_ENDLINE, "\n")
            when {
                withEndline.endsWith('\n') -> withEndline.substring(0, withEndline.lastIndex) + " "
                else -> withEndline
            }
        }
}

/**
 * Uses the same newline handling without a link colour or link detection, and toString drops every
 * span.
 */
fun String.asFormattedMessage(): String {
    if (isBlank()) {
        return this
    }

    val withCustomEndline = replace("\n", CHAR_CUSTOM_ENDLINE)

    val fromMarkdown = MarkdownUtils.markdownToHtml(withCustomEndline)
    val fromHtml = HtmlUtils.convertHtmlToStyledString(fromMarkdown)

    return fromHtml.toString().replace("$CHAR_CUSTOM_ENDLINE\n", " \n")
        .replace(CHAR_CUSTOM_ENDLINE, "\n")
        .let {
            when {
                it.endsWith('\n') -> it.substring(0, it.lastIndex) + " "
                else -> it
            }
        }
}

private fun Context.linkifyPhoneNumbers(spannableString: SpannableString): Boolean {
    // An empty regex resource selects Patterns.PHONE with PHONE_MATCH_FILTER, while a custom regex
    // gets no match filter.
    val (pattern, matchFilter) = getString(R.string.lp_bubble_phone_links_regex).let {
        when {
            // Default pattern.
            it.isEmpty() -> Patterns.PHONE to PHONE_MATCH_FILTER
            else -> Pattern.compile(it) to null
        }
    }

    return LinkifyCompat.addLinks(spannableString, pattern, SCHEME_TELEPHONE, matchFilter, DEFAULT_TRANSFORM_FILTER)
}

private fun Context.linkifyUrls(spannableString: SpannableString): Boolean {
    val regex = getString(R.string.lp_bubble_url_links_regex)

    return when {
        // Default pattern.
        regex.isEmpty() -> LinkifyCompat.addLinks(
            spannableString,
            PatternsCompat.AUTOLINK_WEB_URL,
            SCHEME_HTTP,
            arrayOf(SCHEME_HTTPS),
            URL_MATCH_FILTER,
            DEFAULT_TRANSFORM_FILTER
        )
        else -> LinkifyCompat.addLinks(
            spannableString,
            Pattern.compile(regex),
            null,
            URL_MATCH_FILTER,
            DEFAULT_TRANSFORM_FILTER
        )
    }
}

private fun Context.linkifyEmails(spannableString: SpannableString): Boolean {
    val regex = getString(R.string.lp_bubble_email_links_regex)

    // An empty resource falls back to Patterns.EMAIL_ADDRESS, and matches are linked under mailto:
    // with no match filter.
    val pattern: Pattern = when {
        // Default pattern.
        regex.isEmpty() -> Patterns.EMAIL_ADDRESS
        else -> Pattern.compile(regex)
    }

    return LinkifyCompat.addLinks(spannableString, pattern, SCHEME_EMAIL, null, DEFAULT_TRANSFORM_FILTER)
}

// Runs the block on a copy, then copies the original spans over and clears them from the original.
private fun SpannableString.withRestoredSpans(block: SpannableString.() -> Unit): SpannableString {
    // Spans are captured before the block runs, so links the block adds to the copy stay alongside
    // the re-applied originals. The Boolean from each linkify call is discarded.
    val allSpans = getSpans(0, length, Any::class.java)

    return SpannableString(this).also(block).also { newSpannableString ->
        allSpans.asSequence().filterNotNull().forEach { newSpannableString.setSpan(it, getSpanStart(it), getSpanEnd(it), 0) }
    }.also { allSpans.forEach { removeSpan(it) } }
}

// Replaces the text while keeping the original span positions.
private fun SpannableString.changeString(block: String.() -> String): SpannableString {
    // Old offsets are reused, so the block must not shorten the text or setSpan can get an end
    // past the new length.
    val allSpans = getSpans(0, length, Any::class.java)

    val changedString = block(toString())

    return SpannableString(changedString).also { newSpannableString ->
        allSpans.asSequence().filterNotNull().forEach { newSpannableString.setSpan(it, getSpanStart(it), getSpanEnd(it), 0) }
    }.also { allSpans.forEach { removeSpan(it) } }
}
