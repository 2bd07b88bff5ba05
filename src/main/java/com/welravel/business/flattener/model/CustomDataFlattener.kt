/*
 * Turns a custom navigation-bar button DTO into a flattener node with up to two children. The
 * companion adapter passes the DTO's left and right parts through mapOrNull with the
 * LeftDataFlattener and RightDataFlattener adapters, and copies jsonPath. Every other property
 * keeps its constructor default. childrenByPriority lists the left child before the right, and
 * manifestName returns a name shared by all instances.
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
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.navigable.navigation.bar.button.custom.Custom
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class CustomDataFlattener(
    var leftDataFlattener: LeftDataFlattener? = null,
    var rightDataFlattener: RightDataFlattener? = null,
    override var isRecyclable: Boolean = false,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    companion object {
        /**
         * Computed once for the class from the sky tag path and returned by every instance's
         * manifestName getter.
         */
        private val staticManifestName = sky.ui.type.navigable.navigation.bar.button.custom.lastOfTheNames()

        /**
         * Only the two children and jsonPath come from the DTO, so isRecyclable and isTagged start
         * false, parentTag holds a null tag, and componentId is a fresh default.
         */
        val adapter: BaseDtoAdapter<Custom, CustomDataFlattener> = createAdapter(object : TypeToken<Custom>(){}) { data ->
            CustomDataFlattener(
                mapOrNull(LeftDataFlattener.adapter, data.left),
                mapOrNull(RightDataFlattener.adapter, data.right),
                jsonPath = data.jsonPath
            )
        }
    }

    /**
     * The getter rebuilds the list on each read, so reassigning either var child shows up in the
     * next read.
     */
    override val childrenByPriority: List<BaseDataFlattener> get() = listOfOrEmpty(leftDataFlattener, rightDataFlattener)
    override val manifestName get() = staticManifestName
}
