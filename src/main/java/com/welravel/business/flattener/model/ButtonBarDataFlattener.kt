/*
 * Wraps the navigation bar Button DTO as a BaseDataFlattener whose only child is an optional
 * CustomDataFlattener. The companion adapter builds an instance from a Button by handing
 * data.custom and CustomDataFlattener.adapter to mapOrNull and copying jsonPath. The tag, recycle,
 * component and event fields keep their constructor defaults until they are assigned elsewhere.
 * childrenByPriority then exposes that single custom child as a list.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.Button
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class ButtonBarDataFlattener(
    var customDataFlattener: CustomDataFlattener? = null,
    override var isRecyclable: Boolean = false,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    companion object {
        /**
         * Computed once when the companion initialises, so manifestName gives the same string for
         * every instance.
         */
        private val staticManifestName = sky.ui.type.navigable.navigation.bar.button.lastOfTheNames()

        val adapter: BaseDtoAdapter<Button, ButtonBarDataFlattener> =
            createAdapter(object : TypeToken<Button>() {}) { data ->
                ButtonBarDataFlattener(
                    customDataFlattener = mapOrNull(CustomDataFlattener.adapter, data.custom),
                    jsonPath = data.jsonPath
                )
            }
    }

    override val manifestName: String get() = Companion.staticManifestName
    /**
     * As a getter, this rebuilds the list on every read, so it reflects any later reassignment of
     * customDataFlattener. That possibly null field is handed to listOfOrEmpty.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() = listOfOrEmpty(customDataFlattener)
}
