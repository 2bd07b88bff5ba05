/*
 * Holds a paragraph entry as eight optional parts, all defaulting to null, and takes its layout
 * properties from a LinearLayoutChild it creates for itself. Equality and hashing are written by
 * hand so that the delegated layout counts toward both, while jsonPath counts toward neither.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.LinearLayoutChild
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.SkyLinearLayoutChildProperties
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.checkbox.CheckBox
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.divider.Divider
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.stepper.Stepper
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.Tile
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.text.Text

/**
 * The delegate is built in the constructor, so copy() gives the new object its own fresh
 * LinearLayoutChild instead of sharing this one's.
 */
data class Paragraph(
        val button: Button? = null,
        val checkbox: CheckBox? = null,
        val stepper: Stepper? = null,
        val tagged: String? = null,
        val divider: Divider? = null,
        val tile: Tile? = null,
        val label: Text? = null,
        val media: Media? = null
): BaseDto,
        SkyLinearLayoutChildProperties by LinearLayoutChild()
{
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy,
     * and a copy starts again from the initial value.
     */
    override var jsonPath: String = ""

    // The delegated layout takes part in equality, though not in toString
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Data classes are final, so this type check accepts only another Paragraph.
        if (other !is Paragraph) return false
        if (button != other.button) return false
        if (checkbox != other.checkbox) return false
        if (stepper != other.stepper) return false
        if (tagged != other.tagged) return false
        if (divider != other.divider) return false
        if (tile != other.tile) return false
        if (label != other.label) return false
        if (media != other.media) return false
        return layout == other.layout
    }

    /**
     * Folds in the same nine values that equals compares, so equal objects hash alike; each null
     * adds 0, so an all-null Paragraph hashes to 0.
     */
    override fun hashCode(): Int {
        var result = button?.hashCode() ?: 0
        result = 31 * result + (checkbox?.hashCode() ?: 0)
        result = 31 * result + (stepper?.hashCode() ?: 0)
        result = 31 * result + (tagged?.hashCode() ?: 0)
        result = 31 * result + (divider?.hashCode() ?: 0)
        result = 31 * result + (tile?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (layout?.hashCode() ?: 0)
        return result
    }
}
