/*
 * Pairs an optional Source with optional Parameters; both default to null, so either may be
 * absent.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type.parameters.Parameters
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type.source.Source

open class Type(
    val source:Source? = null,
    val parameters: Parameters? = null
)
