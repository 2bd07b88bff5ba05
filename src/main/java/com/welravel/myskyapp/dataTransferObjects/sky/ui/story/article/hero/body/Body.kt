package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.body

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.Page

/**
 * sky.ui.type.article.hero.body: the page under a hero header.
 */
data class Body(
    val page: Page? = null
) : BaseDto {
    /**
     * A body property, so data-class equality compares only the page.
     */
    override var jsonPath: String = ""
}
