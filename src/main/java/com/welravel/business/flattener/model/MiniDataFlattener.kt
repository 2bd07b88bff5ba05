/*
 * Flattener model for a mini tile that, unlike the logo and media flatteners, also carries a Mini
 * DTO. It overrides isDataValid, handing the check of that DTO to MiniDtoAdapter.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.lastOfTheNames
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.media.MiniDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.mini.Mini
import com.welravel.skynamespace.tag.sky

class MiniDataFlattener(
    var miniDto: Mini = Mini(),
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {

    override val manifestName: String
        get() = staticManifestName

    override val uiType: ComponentType
        get() = ComponentType.MINI

    /**
     * Recomputed on every call from the current miniDto, so reassigning the DTO can change the
     * result.
     */
    override fun isDataValid(): Boolean {
        return MiniDtoAdapter.isValidData(miniDto)
    }

    companion object {
        /**
         * This tag path lies under sky.ui.task rather than sky.ui.type. The resulting name is
         * fixed once the companion object is initialized.
         */
        private val staticManifestName = sky.ui.task.paragraph.tile.mini.lastOfTheNames()
    }
}
