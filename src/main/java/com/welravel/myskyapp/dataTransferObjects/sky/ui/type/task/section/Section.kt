/*
 * Describes a UI section with an optional tag string and nullable slots for panel, bulleted,
 * dynamic and expanding lists, carousel, toolbar, linear and grid content. It implements BaseDto
 * through a mutable jsonPath kept outside the constructor.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list.BulletedList
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.carousel.Carousel
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.dynamic_list.DynamicList
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.expanding_list.ExpandingList
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.grid.Grid
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.linear.Linear
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.panel.Panel
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.toolbar.Toolbar

data class Section(
        val tagged: String? = null,
        val panel: Panel? = null,
        val bulleted_list: BulletedList? = null,
        val dynamic_list: DynamicList? = null,
        val carousel: Carousel? = null,
        val toolbar: Toolbar? = null,
        val linear: Linear? = null,
        val grid: Grid? = null,
        val expanding_list: ExpandingList? = null
) :BaseDto {
    /**
     * It is declared in the body, not the constructor, so the generated equals, hashCode, toString
     * and copy ignore it, and copy() resets it to empty.
     */
    override var jsonPath: String = ""
}
