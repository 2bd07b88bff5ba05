/*
 * Describes a tile link as a Control with an optional subtitle and media, and replaces the
 * generated equals and hashCode so that both also consult Control.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.link

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.Control
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media

data class Link(
    val subtitle: Label? = null,
    val media: Media? = null
): Control(), BaseDto{
    override var jsonPath: String = ""

    // Equality also includes the state inherited from Control
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Link) return false
        // Control's equals runs first, and a mismatch there ends the comparison before subtitle
        // and media are checked.
        if (!super.equals(other)) return false
        if (subtitle != other.subtitle) return false
        return media == other.media
    }

    override fun hashCode(): Int {
        // Starting from Control's hash keeps hashCode consistent with equals; each field is then
        // folded in with multiplier 31, and null counts as 0.
        var result = super.hashCode()
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        return result
    }
}
