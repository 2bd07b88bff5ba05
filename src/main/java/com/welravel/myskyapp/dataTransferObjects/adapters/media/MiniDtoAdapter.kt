/*
 * Converts a Mini tile DTO into toolkit MiniTileData. isValidData is a separate gate that
 * mapToToolkitData does not call, so a missing title or media simply becomes a null field. The
 * title goes through LabelDtoAdapter and the media through the given media adapter with
 * HolderType.MINI. The style is built by setUpMiniTileStyle using ColorDtoAdapter, and map is the
 * BaseDtoAdapter entry point using the default media adapter.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters.media

import com.welravel.android.toolkitData.tile.MiniTileData
import com.welravel.android.toolkitData.util.Angle
import com.welravel.android.toolkitData.util.Linear
import com.welravel.android.toolkitData.util.SkyGradient
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.Textured
import com.welravel.myskyapp.dataTransferObjects.adapters.ColorDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.adapters.LabelDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.adapters.MediaDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.HolderType
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.tile.mini.Mini
import com.google.gson.reflect.TypeToken

object MiniDtoAdapter : BaseDtoAdapter<Mini, MiniTileData> {

    override val typeToken: TypeToken<Mini> = object : TypeToken<Mini>() {}

    /**
     * True only if display is not switched off and title and media are both present and pass their
     * own adapters' checks. The null tests run first, so the sub-adapter checks only ever receive
     * non-null values.
     */
    fun isValidData(data: Mini): Boolean {
        return !data.style.isDisplayFalse() &&
                data.media != null &&
                data.title != null &&
                LabelDtoAdapter.isValidData(data.title) &&
                MediaDtoAdapter.isValidData(data.media)
    }

    /**
     * The media adapter is a parameter that defaults to the MediaDtoAdapter object, while the
     * colour adapter used for the style is fixed.
     */
    fun mapToToolkitData(
        data: Mini,
        mediaAdapter: MediaDtoAdapter = MediaDtoAdapter
    ): MiniTileData {
        return MiniTileData(
            miniTileTitle = data.title?.let { LabelDtoAdapter.mapToToolkitData(it) },
            dynamicViewData = data.media?.let { mediaAdapter.mapToToolkitData(it, holderType = HolderType.MINI) },
            skyMiniTileStyle = setUpMiniTileStyle(data, ColorDtoAdapter),
            accessibilityLabel = data.accessibility?.label
        )
    }

    override fun map(data: Mini): MiniTileData = mapToToolkitData(data)

    /**
     * The gradient is read from underscore's style, while display comes from the tile's own style.
     * A null anywhere in the underscore chain leaves linear null, a missing angle becomes 0
     * degrees, and missing steps become an empty list. Steps keep their order, so three colour
     * steps yield three SkyGradient.Step entries.
     */
    private fun setUpMiniTileStyle(miniTileDto: Mini, colorDtoAdapter: ColorDtoAdapter): Style =
        Style(
            background = Textured(
                linear = miniTileDto.underscore?.style?.background?.gradient?.linear?.let {
                    Linear(
                        SkyGradient(
                            angle = Angle(degrees = it.angle?.degrees?.toInt() ?: 0),
                            steps = it.steps?.map { gradient ->
                                SkyGradient.Step(colorDtoAdapter.mapColorToSkyColor(gradient.color))
                            } ?: emptyList()
                        )
                    )
                }
            ),
            display = miniTileDto.style?.display
        )
}
