/*
 * Holds an optional name and URL string, each null unless given.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type.source

open class Source(
    val name:String? = null,
    val url:String? = null
)
