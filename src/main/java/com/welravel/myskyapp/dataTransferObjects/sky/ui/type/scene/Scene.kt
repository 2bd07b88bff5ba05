/*
 * Holds three optional Type values, each null by default; as a data class, instances compare by
 * value.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type.Type

data class Scene(
    val AR: Type? = null,
    val three_dimensional: Type? = null,
    val two_dimensional: Type? = null
)
