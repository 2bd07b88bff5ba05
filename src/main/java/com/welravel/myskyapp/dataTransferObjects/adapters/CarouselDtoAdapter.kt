/*
 * Maps a carousel DTO to toolkit carousel data made of a title and a badge counting the items.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.text.SkyTypography
import com.welravel.android.toolkitData.tile.CarouselData
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.carousel.Carousel
import com.google.gson.reflect.TypeToken

object CarouselDtoAdapter : BaseDtoAdapter<Carousel, CarouselData> {
    override val typeToken: TypeToken<Carousel> = object : TypeToken<Carousel>() {}

    /**
     * Valid unless isDisplayFalse reports true for the style; it is also called when the data or
     * its style is null.
     */
    fun isValidData(data: Carousel?): Boolean = !data?.style.isDisplayFalse()

    override fun map(data: Carousel): CarouselData {
        return mapToToolkitData(data)
    }

    /**
     * The label adapter is a parameter so another one can be passed in. Its text attributes are
     * copied with BODY_1 typography when present. A missing title gives an empty SkyTextViewData,
     * and the badge counts the ids values, or 0 when any link in that chain is missing.
     */
    fun mapToToolkitData(data: Carousel, labelAdapter: LabelDtoAdapter = LabelDtoAdapter): CarouselData {
        return CarouselData(
            title = data.title?.let {
                val mappedLabel = labelAdapter.map(it)
                SkyTextViewData(
                    text = mappedLabel.text,
                    markdownString = mappedLabel.markdownString,
                    skyTextAttributes = mappedLabel.skyTextAttributes?.copy(
                        skyTypography = SkyTypography.BODY_1
                    )
                )
            } ?: SkyTextViewData(),
            badgeData = BadgeData(
                listAmount = data.item?.data?.ids?.values?.size ?: 0
            )
        )
    }
}
