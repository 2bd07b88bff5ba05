/*
 * Holds an optional list of paragraphs as a toolbar element, null when none are supplied.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.toolbar

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.Paragraph

data class Toolbar(
        val paragraphs: List<Paragraph>? = null
) : Element()
