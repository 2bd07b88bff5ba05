/*
 * A base UI element that carries accessibility and style, compares by value over those two fields,
 * and checks whether its style gives an aspect ratio.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style

open class Element(
    override var accessibility: Accessible? = Accessible(),
    override var style: Style? = null,
) : ElementDelegate {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A subclass instance passes this check, so it equals a plain Element with matching
        // fields.
        if (other !is Element) {
            return false
        }

        if (accessibility != other.accessibility) return false
        return style == other.style
    }

    override fun hashCode(): Int {
        var result = accessibility?.hashCode() ?: 0
        result = 31 * result + (style?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns false when style or its aspect_ratio is null, or when either height or width is
     * missing.
     */
    fun hasAspectRatio(): Boolean {
        val height = style?.aspect_ratio?.height
        val width = style?.aspect_ratio?.width
        return (
            height != null
                && width != null
            )
    }

    override fun toString(): String {
        // super.toString() adds the class name and the hex of the overridden hashCode.
        return "Element(accessibility=$accessibility, style=$style" + " " + super.toString() + ")"
    }
}
