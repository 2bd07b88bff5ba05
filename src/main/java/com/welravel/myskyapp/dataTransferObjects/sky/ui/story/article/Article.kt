package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.Hero
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.Plain

/**
 * sky.ui.type.article: a plain or a hero article.
 */
data class Article(
    val plain: Plain? = null,
    val hero: Hero? = null
) : BaseDto {
    /**
     * A body property: copy() resets it to "" and equality ignores it, so it must be set again
     * after copying.
     */
    override var jsonPath: String = ""
}
