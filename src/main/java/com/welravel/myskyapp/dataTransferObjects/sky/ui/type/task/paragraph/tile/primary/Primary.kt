package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action_area.ActionArea
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.ControlDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.Body
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.underscored.Underscored

/**
 * sky.ui.type.task.paragraph.tile.primary: a tile with a title, a body, media and up to two calls
 * to action.
 */
data class Primary(
    val action_area: ActionArea? = null,
    val body: Body? = null,
    val media: Media? = null,
    override var title: Label? = null,
    override var event: Event? = null,
    override val accessibility: Accessible? = null,
    override val style: Style? = null
) : Underscored(), ControlDelegate, BaseDto {
    /**
     * Unlike Control, accessibility defaults to null here. The path stays out of the equality
     * below.
     */
    override var jsonPath: String = ""

    /**
     * Replaces the data-class equals so that Underscored's own equality, reached through super, is
     * checked first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Primary) return false
        if (!super.equals(other)) return false
        if (action_area != other.action_area) return false
        if (body != other.body) return false
        if (media != other.media) return false
        if (title != other.title) return false
        if (event != other.event) return false
        if (accessibility != other.accessibility) return false
        return style == other.style
    }

    /**
     * Starts from Underscored's hash and mixes in the same fields equals compares, with a
     * multiplier of 31.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (action_area?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }
}
