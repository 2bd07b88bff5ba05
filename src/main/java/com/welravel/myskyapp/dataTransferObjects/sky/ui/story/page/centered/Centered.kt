/*
 * Wraps one optional Media as an Element subtype; media defaults to null when omitted.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.centered

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media

data class Centered(
    val media: Media? = null
) : Element()
