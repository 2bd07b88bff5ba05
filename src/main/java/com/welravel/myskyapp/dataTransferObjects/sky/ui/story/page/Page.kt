/*
 * Describes one story page as optional indicator, web, centered and plain variants plus an
 * optional tagged string, all defaulting to null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.centered.Centered
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.indicator.Indicator
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.plain.Plain
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.Web

/**
 * Here plain is the page-level Plain, not the article Plain; any mix of variants, including none,
 * constructs.
 */
data class Page(
        val indicator: Indicator? = null,
        val web: Web? = null,
        val centered: Centered? = null,
        val plain: Plain? = null,
        val tagged: String? = null

): BaseDto
{
    // Declared in the body, so it is excluded from data-class equality and copy; it starts empty.
    override var jsonPath: String = ""
}
