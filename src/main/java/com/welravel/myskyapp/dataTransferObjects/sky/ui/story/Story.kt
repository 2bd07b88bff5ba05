/*
 * Describes a story from optional page, article, indicator, tab bar and string parts, and is a
 * BaseDto.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.Article
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.Page
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.tab.Tab
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.toolbar.Toolbar

data class Story(
    val page: Page? = null,
    val article: Article? = null,
    val indicator: Indicator? = null,
    val local: String? = null,
    val tab_bar: Tab? = null
) : BaseDto {
    /**
     * Declared in the body, so the generated equals, hashCode, toString and copy ignore it, and a
     * copy gets the initial value back.
     */
    override var jsonPath: String = ""
    data class Indicator(
        val toolbar: Toolbar? = null,
        val pages: List<String>? = null
    )
}
