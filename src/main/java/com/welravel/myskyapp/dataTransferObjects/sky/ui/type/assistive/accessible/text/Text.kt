/*
 * Holds an optional hint and label string, both null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.text

data class Text(
    val hint: String? = null,
    val label: String? = null
)
