/*
 * Converts an expanding-list section DTO into toolkit ExpandingListData, and screens such sections
 * before conversion. The title passes through TextDtoAdapter, which yields label data and a
 * typography. It then goes through LabelDtoAdapter for text attributes, whose copy takes that
 * typography. The collapse and expand button titles become plain text views.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.list.ExpandingListData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.expanding_list.ExpandingList
import com.google.gson.reflect.TypeToken

object ExpandingListDtoAdapter : BaseDtoAdapter<ExpandingList, ExpandingListData> {

    override val typeToken = object : TypeToken<ExpandingList>() {}

    override fun map(data: ExpandingList) = mapToToolkitData(data)

    private fun mapToToolkitData(data: ExpandingList) : ExpandingListData {
        val (labelData, textType) = TextDtoAdapter.mapTextDtoToLabelAndTypography(data.title)
        // A missing title text becomes an empty string rather than null.
        val title = labelData.text ?: ""

        val titleLabelData = LabelDtoAdapter.mapToToolkitData(labelData)
        val skyTextViewData = SkyTextViewData(
            text = title,
            skyTextAttributes = titleLabelData.skyTextAttributes?.copy(textType))

        // An absent button, state or title gives an empty label instead of leaving out the view.
        val collapseLabel = data.button?.collapse?.title?.text ?: ""
        val collapseLabelData = SkyTextViewData(text = collapseLabel)

        val expandLabel = data.button?.expand?.title?.text ?: ""
        val expandLabelData = SkyTextViewData(text = expandLabel)

        return ExpandingListData(skyTextViewData, collapseLabelData, expandLabelData)
    }

    fun isValidData(data: ExpandingList?): Boolean {
        val displayFalse = data?.style.isDisplayFalse()
        // A null section, null tasks or an empty task list all count as having no tasks, so the
        // section is rejected whatever its display style says.
        val hasTasks = data?.tasks?.isNotEmpty() == true

        return !displayFalse && hasTasks
    }
}
