/*
 * One optional property name with its optional string value, both null by default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.scene.type.parameters.scene

open class Scene(
    val property:String? = null,
    val value:String? = null
)
