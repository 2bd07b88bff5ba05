/*
 * Pairs a nullable validation type with a nullable list of Rule.
 */
package com.welravel.myskyauthlibrary.models

data class Validation(
    val type: String?,
    val rules: List<Rule>?
)
