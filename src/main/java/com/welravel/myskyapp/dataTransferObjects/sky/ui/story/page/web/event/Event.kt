/*
 * Groups an optional Did and an optional Will; either or both may be null, the default.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event

import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.did.Did
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.will.Will

data class Event(
    val did: Did? = null,
    val will: Will? = null
)
