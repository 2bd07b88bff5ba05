/*
 * Checks whether a string contains a markdown link with non-empty text and target.
 */
@file:JvmName("MarkDownHelperKt")

package com.welravel.android.toolkit.utils

private val hasMarkdownLink = "\\[(.+?)]\\((.+?)\\)"

fun String.hasMarkdownLink(): Boolean {
    return this.contains(hasMarkdownLink.toRegex())
}
