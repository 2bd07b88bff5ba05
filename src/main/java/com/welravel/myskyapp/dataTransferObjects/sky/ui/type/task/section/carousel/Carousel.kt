/*
 * Models a carousel section as a list that also carries a title, a control event, accessibility
 * and style. Equality and hashing are written by hand so the inherited list state counts alongside
 * the five constructor fields. Both apply the parent's result first, then use the same fields in
 * the same order. The jsonPath declared in the body is left out of both.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.carousel

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.ControlDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.ElementDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.List
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style

data class Carousel(
    val tile: String? = null,
    override var title: Label? = null,
    override var event: Event? = null,
    override val accessibility: Accessible? = null,
    override val style: Style? = null
) : List(), ElementDelegate, ControlDelegate,
    BaseDto {
    override var jsonPath: String = ""

    // Includes the base list state in addition to the carousel fields
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so a Carousel never equals a subclass or any other List.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as Carousel
        if (tile != other.tile) return false
        if (title != other.title) return false
        if (event != other.event) return false
        if (accessibility != other.accessibility) return false
        if (style != other.style) return false
        return event == other.event
    }

    override fun hashCode(): Int {
        // Seeds with the parent hash, then folds each field as 31*result plus its hash, with null
        // as 0. With every field null this is the parent hash times 31^5, wrapping on Int
        // overflow.
        var result = super.hashCode()
        result = 31 * result + (tile?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }
}
