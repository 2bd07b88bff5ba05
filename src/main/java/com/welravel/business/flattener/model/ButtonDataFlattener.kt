/*
 * Describes a button for the flattening layer. It reports the BUTTON type and a manifest name that
 * is computed once per class from the sky.ui.task.paragraph.button namespace path. Its companion
 * adapter turns a parsed Button DTO into a flattener.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.lastOfTheNames
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class ButtonDataFlattener(
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    override val uiType: ComponentType
        get() = ComponentType.BUTTON

    override val manifestName: String
        get() = staticManifestName

    companion object {
        /**
         * Stored in the companion, so lastOfTheNames runs once at class load and every instance
         * shares the result.
         */
        private val staticManifestName = sky.ui.task.paragraph.button.lastOfTheNames()
        
        val adapter: BaseDtoAdapter<Button, ButtonDataFlattener> = createAdapter(
            object : TypeToken<Button>() {}
        ) {
            // Only the DTO's jsonPath is copied. Every other property keeps its constructor
            // default, so a button from the adapter starts recyclable and untagged, with a null
            // parent tag.
            ButtonDataFlattener(
                jsonPath = it.jsonPath
            )
        }
    }

}
