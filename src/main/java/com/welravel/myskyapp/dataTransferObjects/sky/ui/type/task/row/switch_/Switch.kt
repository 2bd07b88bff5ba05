/*
 * Adds an optional Paragraph list to the button Switch, which is fully qualified because both
 * share one name.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.row.switch_

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.Paragraph

open class Switch(
        val paragraphs: List<Paragraph>? = null
): com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.switch_.Switch()
