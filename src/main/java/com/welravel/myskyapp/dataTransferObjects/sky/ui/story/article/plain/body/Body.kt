/*
 * Holds an article body: a list of pages plus an optional page control, both null when absent.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.body

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.body.page_control.PageControl
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.Page

data class Body(
        val pages: List<Page>? = null,
        val page_control: PageControl? = null
): BaseDto
{
    // Declared in the class body, so data-class equals, hashCode and copy ignore it; it starts
    // empty.
    override var jsonPath: String = ""
}
