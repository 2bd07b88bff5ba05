/*
 * Holds a checkbox control's optional value, action area, title, event, accessibility and style.
 * It extends Underscored and takes its layout properties from a LinearLayoutChild it creates for
 * itself. Equality and hashing are hand-written to cover the same values, and jsonPath is left out
 * of both.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.checkbox

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action_area.ActionArea
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.ControlDelegate
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.LinearLayoutChild
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.SkyLinearLayoutChildProperties
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.underscored.Underscored

/**
 * title and event are vars that feed equals and hashCode, so changing them while the checkbox is
 * in a hash-based set, or is a map key, leaves it in the wrong bucket.
 */
data class CheckBox(
        val value: Value? = null,
        val action_area: ActionArea? = null,
        override var title: Label? = null,
        override var event: Event? = null,
        override val accessibility: Accessible? = null,
        override val style: Style? = null
): Underscored(), ControlDelegate,
    BaseDto,
    SkyLinearLayoutChildProperties by LinearLayoutChild()
{
    /**
     * Declared outside the constructor, so copy() does not carry it over and equality ignores it.
     */
    override var jsonPath: String = ""

    // The superclass state, the delegated layout and the underscore take part in equality, though not in toString
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckBox) return false
        // Underscored's equals runs first, so the inherited part must match before any field here
        // is checked.
        if (!super.equals(other)) return false
        if (value != other.value) return false
        if (action_area != other.action_area) return false
        if (title != other.title) return false
        if (event != other.event) return false
        if (accessibility != other.accessibility) return false
        if (style != other.style) return false
        if (layout != other.layout) return false
        return underscore == other.underscore
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash and applies 31 * result + field hash eight times. With
        // every field null, the result is super.hashCode() times 31 to the eighth power, wrapping
        // on Int overflow.
        var result = super.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (action_area?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (layout?.hashCode() ?: 0)
        result = 31 * result + (underscore?.hashCode() ?: 0)
        return result
    }
}
