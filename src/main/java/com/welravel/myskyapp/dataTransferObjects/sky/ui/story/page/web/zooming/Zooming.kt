/*
 * Its single optional `is` field defaults to null and decides equality.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.zooming

import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.zooming.`is`.Is

data class Zooming(
    val `is`: Is? = null
)
