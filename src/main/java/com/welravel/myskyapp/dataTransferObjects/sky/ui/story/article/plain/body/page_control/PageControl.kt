/*
 * Defines an open page-control element that subclasses may extend, carrying a settable JSON path.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.plain.body.page_control

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element

open class PageControl: Element(), BaseDto
{
    // Starts as an empty string until assigned.
    override var jsonPath: String = ""
}
