package com.welravel.skynamespace.extensions

/** Joins two dotted ids: "sky.ui".dot("device") is "sky.ui.device". */
fun String.dot(child: String) = "$this.$child"

/** This id made relative to [ancestor]: "sky.ui.device".relative("sky") is "ui.device"; an id outside [ancestor] stays as it is. */
fun String.relative(ancestor: String) = if (this == ancestor) "" else removePrefix("$ancestor.")

/** The names of a dotted id, empty for the empty id. */
fun String.breadcrumb(): List<String> = if (isEmpty()) emptyList() else split(".")

/** What follows the [length] first characters, less the separating dot. */
fun String.suffix(length: Int) = substring(length).removePrefix(".")

/** "get.user_profile" is "getUserProfile". */
fun String.camelCased() = split('.', '_').filter { it.isNotEmpty() }.mapIndexed { index, word ->
    if (index == 0) word else word.replaceFirstChar { it.uppercaseChar() }
}.joinToString("")

/** A store path "a/b/dot/c.d.e" split into its document "a/b/dot/c" and its field "d.e". */
fun String.documentAndField(): Pair<String, String> = substringBefore(".") to substringAfter(".", "")

/** Whether this is the string form of a store timestamp, "Timestamp(seconds=..., nanoseconds=...)". */
fun String.isTimestamp() = startsWith("Timestamp(")

/** Joins the two with [separator], leaving out the one that is null. */
fun String?.joinWith(separator: String, other: String?) = listOfNotNull(this, other).joinToString(separator)

/**
 * withPrefix and withoutPrefix share this prefix, so "x" becomes "dev_x" and then "x" again.
 */
private const val NON_PRODUCTION_PREFIX = "dev_"

/** The name outside production carries a prefix, so that its requests stay apart from production's. */
fun String.withPrefix(prefixed: Boolean) = if (prefixed) "$NON_PRODUCTION_PREFIX$this" else this

/**
 * This removes the prefix whether or not it was added, so a name that itself starts with "dev_"
 * loses it too.
 */
val String.withoutPrefix get() = removePrefix(NON_PRODUCTION_PREFIX)
