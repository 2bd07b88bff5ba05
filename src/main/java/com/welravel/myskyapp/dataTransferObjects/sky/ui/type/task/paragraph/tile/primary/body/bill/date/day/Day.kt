package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.primary.body.bill.date.day

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.label.Label

/**
 * The day of a bill's date, shown as a label.
 */
open class Day : Label()
