package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.row

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.row.link.Link
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.row.switch_.Switch

/**
 * sky.ui.type.task.row: one of its kinds is set.
 */
data class Row(
    val link: Link? = null,
    val switch: Switch? = null,
    val button: Button? = null
)
