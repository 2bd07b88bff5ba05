/*
 * Groups optional foreground and background textures with a nullable display flag.
 */
package com.welravel.android.toolkitData.util

data class Style(
        val foreground: Textured? = null,
        val background: Textured? = null,
        val display: Boolean? = null
)
