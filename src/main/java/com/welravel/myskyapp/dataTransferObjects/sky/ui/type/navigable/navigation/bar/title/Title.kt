/*
 * Carries an optional logo image and optional label as a BaseDto, both null unless supplied.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.title

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label

open class Title(
    val logo: Image? = null,
    val label: Label? = null
) : BaseDto {
    /**
     * Mutable override of BaseDto's property, assignable after construction.
     */
    override var jsonPath: String = ""
}
