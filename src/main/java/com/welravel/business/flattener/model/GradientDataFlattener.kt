/*
 * Builds a flattener node for a Header.Gradient DTO that holds an optional nested task flattener
 * plus the tagging, path and event fields BaseDataFlattener requires. Instances come from the
 * companion adapter, which converts data.task through TaskDataFlattener's adapter. The manifest
 * name is a value the companion resolves once.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.hero.header.Header
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class GradientDataFlattener(
    val task: TaskDataFlattener? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = String.empty,
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    /**
     * Every instance returns the same companion string rather than storing its own copy.
     */
    override val manifestName: String
        get() = staticManifestName

    companion object {
        /**
         * Only task is taken from the DTO; isTagged, parentTag, componentId, eventValueParameters
         * and jsonPath keep their defaults, so jsonPath stays empty here.
         */
        val adapter: BaseDtoAdapter<Header.Gradient, GradientDataFlattener> = createAdapter(
            object : TypeToken<Header.Gradient>() {},
            { data ->
                GradientDataFlattener(
                    task = TaskDataFlattener.adapter.mapOrNull(data.task)
                )
            }
        )
        /**
         * Evaluated once when the companion is initialized and shared by all instances.
         */
        private val staticManifestName = sky.ui.type.gradient.lastOfTheNames()
    }
}
