package com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.type.Cookie
import com.welravel.myskyapp.dataTransferObjects.sky.type.Header
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.pub_sub.PubSub
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.zooming.Zooming

/**
 * sky.ui.type.page.web: a web page with its cookies, headers, pub/sub bridge and navigation policy.
 */
class Web(
    val url: String? = null,
    val cookies: Array<Cookie>? = null,
    val pub_sub: PubSub? = null,
    val zooming: Zooming? = null,
    val event: Event? = null,
    val exit: Dialog? = null,
    val policy: Policy? = null,
    val headers: Array<Header>? = null
) : BaseDto {
    /**
     * Web is not a data class, so two instances are equal only when they are the same object. This
     * path is set separately from the constructor fields.
     */
    override var jsonPath: String = ""

    /**
     * Every level is nullable. Reading allowed takes a null check at the policy, the navigation
     * and the flag.
     */
    data class Policy(val navigation: Navigation? = null) {
        data class Navigation(val allowed: Boolean? = null)
    }
}
