/*
 * Maps a Linear section DTO to SkyLinearLayoutData by turning the axis into an orientation and
 * copying the tap flag, accessibility label, spacing, padding and optional weight.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.linearLayout.SkyLinearLayoutData
import com.welravel.android.toolkitData.linearLayout.SkyViewOrientation
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.linear.Axis
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.linear.Linear
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.linear.getAxisType
import com.google.gson.reflect.TypeToken

object LinearDtoAdapter : BaseDtoAdapter<Linear, SkyLinearLayoutData> {

    override val typeToken : TypeToken<Linear>  = object : TypeToken<Linear>() {}

    override fun map(data: Linear): SkyLinearLayoutData {
        // Any axis value other than HORIZONTAL or VERTICAL, including an unrecognised one, falls
        // back to the toolkit default orientation.
        val orientation = when (data.getAxisType()) {
            Axis.HORIZONTAL -> SkyViewOrientation.HORIZONTAL
            Axis.VERTICAL -> SkyViewOrientation.VERTICAL
            else -> SkyViewOrientation.getDefault()
        }
        // The result of isValidEventTapControl is passed as shouldSetClick.
        val eventTap =  data.isValidEventTapControl()
        val label = data.accessibility?.label
        val spacing = data.spacing
        // Each side is converted on its own, so a missing side stays null rather than 0, and toInt
        // truncates fractions, for example 8.7 becomes 8.
        val padding = SkyLinearLayoutData.Padding(data.padding?.left?.toInt(), data.padding?.top?.toInt(), data.padding?.right?.toInt(), data.padding?.bottom?.toInt())
        val weight = data.layout?.weight
        val skyLinearLayoutData = SkyLinearLayoutData(orientation,spacing, padding, shouldSetClick = eventTap, accessibilityLabel = label)
        // The weight is set after construction, and only when present, so an absent weight leaves
        // the constructor's value in place.
        if (weight != null) {
            skyLinearLayoutData.layoutWeight = weight.toFloat()
        }
        return skyLinearLayoutData
    }
}
