/*
 * Extends Label with an optional Day that defaults to null; it is open, so subclasses can extend
 * it.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.bill.date

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.bill.date.day.Day

open class Date(
        val day : Day? = null
): Label() {
}
