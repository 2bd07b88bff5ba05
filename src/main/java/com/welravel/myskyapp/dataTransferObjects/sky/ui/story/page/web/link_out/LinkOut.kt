/*
 * Open, so it can be subclassed; its optional `is` defaults to null.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.link_out

import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.link_out.`is`.Is

open class LinkOut(
    val `is`: Is? = null
)
