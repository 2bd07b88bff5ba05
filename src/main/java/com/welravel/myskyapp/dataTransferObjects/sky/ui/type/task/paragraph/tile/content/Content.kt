/*
 * Holds one tile's content as a data class whose constructor fields are all nullable and default
 * to null, so any subset may be left out. The base class Underscored and the interfaces
 * ControlDelegate and BaseDto supply the members that title, event, accessibility, style and
 * jsonPath override.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.content

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action_area.ActionArea
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.ControlDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.image.Image
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.underscored.Underscored

data class Content(
    val channel_logo: Image? = null,
    val subtitle: Label? = null,
    val media: Media? = null,
    val action_area: ActionArea? = null,
    override var title: Label? = null,
    override var event: Event? = null,
    override val accessibility: Accessible? = null,
    override val style: Style? = null
): Underscored(), ControlDelegate, BaseDto{
    /**
     * Declared in the body, so the generated equals, hashCode, toString and copy ignore it, and a
     * copy gets this initial value instead of the source's path.
     */
    override var jsonPath: String = ""
}
