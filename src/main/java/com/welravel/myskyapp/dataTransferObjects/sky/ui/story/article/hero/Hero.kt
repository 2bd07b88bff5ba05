package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero

import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.footer.Footer
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.body.Body
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.header.Header
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.Navigable

/**
 * sky.ui.type.article.hero: an article with a collapsing header over its body.
 */
data class Hero(
    val header: Header? = null,
    val body: Body? = null,
    val footer: Footer? = null
) : Navigable()
