/*
 * Wraps an Action DTO as a BaseDataFlattener whose tag, id, path and event fields are mutable and
 * defaulted, so an empty instance can be built. The companion adapter builds instances from Action
 * DTOs, and the manifest name is computed once for the class rather than per instance.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.action.Action
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class ActionDataFlattener(
    var actionDto: Action? = null,
    override var isRecyclable: Boolean = false,
    override var isTagged: Boolean = false,
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null,
    override var parentTag: TagAndIndices = TagAndIndices(null)
) : BaseDataFlattener {

    override val manifestName: String
        get() = staticManifestName

    companion object {
        private val staticManifestName: String = sky.ui.type.action.lastOfTheNames()
        /**
         * Only actionDto and jsonPath come from the Action; every other property keeps its
         * constructor default.
         */
        val adapter: BaseDtoAdapter<Action, ActionDataFlattener> =
            createAdapter(object : TypeToken<Action>() {}) { ActionDataFlattener(actionDto = it, jsonPath = it.jsonPath) }
    }
}
