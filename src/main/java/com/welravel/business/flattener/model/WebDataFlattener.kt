/*
 * Holds the settings of a web page element (pub-sub, event, exit dialog, URL, cookies, zooming,
 * policy and headers) as a BaseDataFlattener. Instances come from the companion adapter, which
 * copies each Web DTO field into the matching constructor parameter. Every field is nullable and
 * defaults to null.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.lastOfTheNames
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.type.Cookie
import com.welravel.myskyapp.dataTransferObjects.sky.type.Header
import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.Web
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.event.Event
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.pub_sub.PubSub
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.page.web.zooming.Zooming
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * Only jsonPath and the web fields come from the DTO. isRecyclable, isTagged, parentTag,
 * componentId and eventValueParameters start at their defaults and are vars, so other code can set
 * them after construction.
 */
class WebDataFlattener(
    val pubSub: PubSub? = null,
    val event: Event? = null,
    val exit: Dialog? = null,
    val url: String? = null,
    val cookies: Array<Cookie>? = null,
    val zooming: Zooming? = null,
    val policy: Web.Policy? = null,
    val headers: Array<Header>? = null,
    override var isRecyclable: Boolean = false,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    /**
     * Each instance returns the same companion value instead of storing its own copy.
     */
    override val manifestName: String
        get() = staticManifestName

    companion object {
        /**
         * This is evaluated once, when the companion is first initialized, from
         * sky.ui.type.page.web via lastOfTheNames.
         */
        private val staticManifestName = sky.ui.type.page.web.lastOfTheNames()

        // Builds a flattener from the parsed Web DTO
        val adapter: BaseDtoAdapter<Web, WebDataFlattener> = createAdapter(object : TypeToken<Web>() {}) { data ->
            WebDataFlattener(
                jsonPath = data.jsonPath,
                pubSub = data.pub_sub,
                event = data.event,
                exit = data.exit,
                url = data.url,
                cookies = data.cookies,
                zooming = data.zooming,
                policy = data.policy,
                headers = data.headers
            )
        }
    }
}
