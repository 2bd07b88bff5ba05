/*
 * Holds a compact tile made of optional media plus the title, event, accessibility and style
 * members that ControlDelegate declares. The hand-written equals and hashCode fold in
 * Underscored's equality and hash, and jsonPath plays no part in either.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.mini

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.ControlDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.underscored.Underscored

data class Mini(
    val media: Media? = null,
    override var title: Label? = null,
    override var event: Event? = null,
    override val accessibility: Accessible? = null,
    override val style: Style? = null
): Underscored(), ControlDelegate, BaseDto{
    override var jsonPath: String = ""

    // Equality also includes the state inherited from Underscored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact runtime class; a null other also fails here, because other?.javaClass
        // is then null.
        if (Mini::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The javaClass comparison does not smart-cast, so this explicit cast is needed to read
        // the fields, and the check above ensures it cannot fail.
        other as Mini

        if (media != other.media) return false
        if (title != other.title) return false
        if (event != other.event) return false
        if (style != other.style) return false
        return accessibility == other.accessibility
    }

    override fun hashCode(): Int {
        // Fields are folded in the order equals checks them. For example, with a super hash of 1
        // and all five fields null, the result is 31^5 = 28629151.
        var result = super.hashCode()
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        return result
    }
}
