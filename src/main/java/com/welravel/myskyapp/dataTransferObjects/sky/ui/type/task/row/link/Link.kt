/*
 * Adds an optional Badge and Paragraph list to Control, and overrides equality so inherited
 * Control state counts alongside both fields.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.row.link

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.badge.Badge
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.control.Control
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.Paragraph

data class Link (
        val badge: Badge? = null,
        val paragraphs: List<Paragraph>? = null
): Control() {

    // Equality and hash also take the inherited Control state into account.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Link) return false
        // Checks Control's equals first; if Control keeps identity equality, two distinct Links
        // never match here.
        if (!super.equals(other)) return false
        if (badge != other.badge) return false
        return paragraphs == other.paragraphs
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null field adds 0, so with both fields null the result is 961 times super.hashCode().
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (paragraphs?.hashCode() ?: 0)
        return result
    }
}
