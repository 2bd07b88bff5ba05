/*
 * Wraps a footer DTO as a flattener node whose only children are the task flatteners built from
 * the footer's tasks. The node keeps no reference to the DTO itself, so nothing beyond the mapped
 * tasks is carried forward from it.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.mapListOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.article.footer.Footer
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * Every field defaults and the adapter passes only tasks, so a footer built by the adapter is
 * untagged, not recyclable and has an empty jsonPath until something reassigns these vars.
 */
class FooterDataFlattener(
    val tasks: List<TasksDataFlattener>? = null,
    override var isTagged: Boolean = false,
    override var isRecyclable: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    override val manifestName: String
        get() = staticManifestName

    /**
     * A footer whose tasks are null reports an empty child list.
     */
    override val childrenByPriority: List<BaseDataFlattener>
        get() = tasks.orEmpty()

    companion object {
        private val staticManifestName = sky.ui.type.article.type.footer.lastOfTheNames()

        val adapter: BaseDtoAdapter<Footer, FooterDataFlattener> =
            createAdapter<Footer, FooterDataFlattener>(
                object : TypeToken<Footer>() {}
            ) { data -> FooterDataFlattener(TasksDataFlattener.adapter.mapListOrNull(data.tasks)) }
    }
}
