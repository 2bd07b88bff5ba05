/*
 * Wraps a parsed Text transfer object in a flattener. The companion adapter creates one child
 * flattener for each non-null text variant, passes it that variant's jsonPath, and keeps the
 * original DTO for validation. The children getter checks the variants in a fixed order (body3,
 * body1, body2, display2, heading1, display1, heading2, caption). If none is present it throws
 * IllegalStateException. Validity checks go to TextDtoAdapter, and the component type is always
 * TEXT.
 */
package com.welravel.business.flattener.model.text

import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.listOfOrEmpty
import com.welravel.business.lastOfTheNames
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.TextDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.text.Text
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken

/**
 * A variant field is null unless the DTO carried that variant. textDto defaults to null, and in
 * that case isDataValid passes null to TextDtoAdapter.isValidData.
 */
class TextDataFlattener(
    val body3: Body3DataFlattener? = null,
    val body1: Body1DataFlattener? = null,
    val body2: Body2DataFlattener? = null,
    val display2: Display2DataFlattener? = null,
    val heading1: Heading1DataFlattener? = null,
    val display1: Display1DataFlattener? = null,
    val heading2: Heading2DataFlattener? = null,
    val caption: CaptionDataFlattener? = null,
    val textDto: Text? = null,
    override var isRecyclable: Boolean = true,
    override var isTagged: Boolean = false,
    override var parentTag: TagAndIndices = TagAndIndices(null),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDataFlattener {
    companion object {
        /**
         * The anonymous TypeToken subclass keeps the generic Text type available at runtime. For
         * example, a Text with only heading_2 set produces a flattener whose heading2 child holds
         * heading_2's jsonPath while every other variant stays null, so childrenByPriority returns
         * that single child.
         */
        val adapter: BaseDtoAdapter<Text, TextDataFlattener> = createAdapter(object : TypeToken<Text>() {}) { data: Text ->
            TextDataFlattener(
                body3 = data.body_3?.let { Body3DataFlattener(it.jsonPath) },
                body1 = data.body_1?.let { Body1DataFlattener(it.jsonPath) },
                body2 = data.body_2?.let { Body2DataFlattener(it.jsonPath) },
                display2 = data.display_2?.let { Display2DataFlattener(it.jsonPath) },
                heading1 = data.heading_1?.let { Heading1DataFlattener(it.jsonPath) },
                display1 = data.display_1?.let { Display1DataFlattener(it.jsonPath) },
                heading2 = data.heading_2?.let { Heading2DataFlattener(it.jsonPath) },
                caption = data.caption?.let { CaptionDataFlattener(it.jsonPath) },
                textDto = data,
                jsonPath = data.jsonPath
            )
        }

        /**
         * Computed once from the label tag through lastOfTheNames and shared by all instances
         * through manifestName.
         */
        private val staticManifestName =
            sky.ui.type.label.lastOfTheNames()

    }

    // Only the first present text variant is used as the child.
    override val childrenByPriority: List<BaseDataFlattener>
        get() = body3?.let { listOfOrEmpty(it) } ?: body1?.let { listOfOrEmpty(it) } ?: body2?.let { listOfOrEmpty(it) } ?:
        display2?.let { listOfOrEmpty(it) } ?: heading1?.let { listOfOrEmpty(it) } ?: display1?.let { listOfOrEmpty(it) } ?:
        heading2?.let { listOfOrEmpty(it) } ?: caption?.let { listOfOrEmpty(it) }
        ?: error("Data transfer object is empty")

    override val manifestName: String
        get() = TextDataFlattener.staticManifestName

    /**
     * Validation runs on the stored DTO, not on the child flatteners.
     */
    override fun isDataValid() = TextDtoAdapter.isValidData(textDto)
    override val uiType get() = ComponentType.TEXT
}
