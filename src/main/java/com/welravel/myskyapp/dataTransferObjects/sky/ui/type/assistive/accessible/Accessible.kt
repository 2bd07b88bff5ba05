/*
 * Holds an optional accessibility label string, null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible

data class Accessible(
    val label: String? = null
)
