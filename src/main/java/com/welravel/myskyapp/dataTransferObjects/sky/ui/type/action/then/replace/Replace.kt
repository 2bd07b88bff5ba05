/*
 * Holds two optional parts, a nested With wrapper and a plain string; isEmpty is true only when
 * both are null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.then.replace

data class Replace(
    val root: With? = null,
    val with: String? = null
) {
    data class With(
        val with: String? = null
    )
}

/**
 * A root whose own inner with is null still makes the Replace count as non-empty.
 */
fun Replace.isEmpty() = with == null && root == null
