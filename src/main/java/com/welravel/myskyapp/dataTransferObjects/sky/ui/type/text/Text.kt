/*
 * Models a text element that carries up to eight optional labels, one per named style, and also
 * acts as a linear-layout child. Its layout property forwards to a private LinearLayoutChild
 * delegate. The hand-written equals and hashCode include the superclass state and the layout,
 * which is not a constructor property.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.text

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Layout
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.LinearLayoutChild
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.SkyLinearLayoutChildProperties

data class Text(
        val body_3: Label? = null,
        val body_1: Label? = null,
        val body_2: Label? = null,
        val display_2: Label? = null,
        val heading_1: Label? = null,
        val display_1: Label? = null,
        val heading_2: Label? = null,
        val caption: Label? = null
) : Element(), BaseDto, SkyLinearLayoutChildProperties {
    /**
     * Each Text creates its own delegate, so layout values are never shared between instances.
     */
    private val delegate = LinearLayoutChild()
    /**
     * Delegating to a property reference makes every get or set of layout act on the delegate's
     * layout.
     */
    override var layout: Layout? by delegate::layout
    /**
     * Starts empty and is left out of equals and hashCode, so two values that differ only here
     * compare equal.
     */
    override var jsonPath: String = ""

    // Equality also covers the superclass state and the delegated layout.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false
        if (!super.equals(other)) return false
        if (body_3 != other.body_3) return false
        if (body_1 != other.body_1) return false
        if (body_2 != other.body_2) return false
        if (display_2 != other.display_2) return false
        if (heading_1 != other.heading_1) return false
        if (display_1 != other.display_1) return false
        if (heading_2 != other.heading_2) return false
        if (caption != other.caption) return false
        return layout == other.layout
    }

    override fun hashCode(): Int {
        // Seeded with the Element hash, then each field is mixed in with multiplier 31, with nulls
        // adding 0. The fields must match those in equals.
        var result = super.hashCode()
        result = 31 * result + (body_3?.hashCode() ?: 0)
        result = 31 * result + (body_1?.hashCode() ?: 0)
        result = 31 * result + (body_2?.hashCode() ?: 0)
        result = 31 * result + (display_2?.hashCode() ?: 0)
        result = 31 * result + (heading_1?.hashCode() ?: 0)
        result = 31 * result + (display_1?.hashCode() ?: 0)
        result = 31 * result + (heading_2?.hashCode() ?: 0)
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (layout?.hashCode() ?: 0)
        return result
    }
}
