package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.assistive.accessible.Accessible
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.Style

/**
 * sky.ui.type.control: an element with a title and the events it sends.
 */
open class Control(
    override var title: Label? = null,
    override var event: Event? = null,
    accessibility: Accessible? = Accessible(),
    style: Style? = null,
) : Element(accessibility, style), ControlDelegate {
    /**
     * The type check accepts any Control subclass. Stricter checks, such as Button's, come from
     * the overrides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Control) return false
        // Element's equality must hold first. After that only title and event are compared.
        if (!super.equals(other)) return false
        if (title != other.title) return false
        return event == other.event
    }

    /**
     * Built from the same fields as equals, so the two stay consistent.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        return result
    }
}
