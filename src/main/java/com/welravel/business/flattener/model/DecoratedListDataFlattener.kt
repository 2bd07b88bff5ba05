/*
 * Turns a bulleted-list data object into a flattener node of type DECORATED_LIST. The companion
 * adapter builds the node from a BulletedList: it copies the line and the JSON path, keeps the
 * whole data object, and passes the nested list through mapOrNull with ListDataFlattener's
 * adapter. The resulting ListDataFlattener is the node's only source of children. Validity is
 * checked later against the stored data object, not against the built fields.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.flattener.base.mapOrNull
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.DecoratedListDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.styled.Styled
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list.BulletedList
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

class DecoratedListDataFlattener(
    val tagged: Tag? = null,
    val list: ListDataFlattener? = null,
    val bulletedListDto: BulletedList? = null,
    val line: Styled? = null,
    override var isRecyclable: Boolean = true,
    override var parentTag: TagAndIndices = TagAndIndices(Tag("")),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    companion object {
        /**
         * Computed once in the companion object, so every instance reports the same manifest name.
         */
        private val staticManifestName = sky.ui.type.task.section.bulleted_list.lastOfTheNames()
        /**
         * Only line, list, bulletedListDto and jsonPath come from the data. All other properties
         * keep their constructor defaults, including tagged.
         */
        val adapter = createAdapter(object : TypeToken<BulletedList>() {}) { data ->
            DecoratedListDataFlattener(
                line = data.line,
                list = mapOrNull(ListDataFlattener.adapter, data.list),
                bulletedListDto = data,
                jsonPath = data.jsonPath
            )
        }
    }

    override val childrenByPriority: List<BaseDataFlattener>
        get() = listOfOrEmpty(
            list
        )

    /**
     * Fixed at false here, whereas DialogDataFlattener takes isTagged as a settable constructor
     * property.
     */
    override val isTagged: Boolean
        get() = false

    override val uiType: ComponentType get() {
        return ComponentType.DECORATED_LIST
    }

    override val manifestName: String
        get() = staticManifestName

    /**
     * Instances built without a bulletedListDto hand null to the validator.
     */
    override fun isDataValid(): Boolean {
        return DecoratedListDtoAdapter.isValidData(bulletedListDto)
    }
}
