/*
 * Material switch whose thumb and track colours come from SkySwitchData, with a minimum width of
 * 50 dp set on creation. Assigning skySwitchData rebuilds both tint lists, and the Builder creates
 * the switch and assigns its data when present.
 */
package com.welravel.android.toolkit.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.switches.ButtonState
import com.welravel.android.toolkitData.switches.SkySwitchData
import com.google.android.material.switchmaterial.SwitchMaterial

class SkySwitch(context: Context, attributeSet: AttributeSet? = null) :
    SwitchMaterial(context, attributeSet) {

    var skySwitchData: SkySwitchData? = null
        set(value) {
            field = value
            // A null value is stored but keeps the previous tints.
            value?.let {
                setColors(it)
            }
        }

    init {
        setWidth()
    }

    private fun setColors(skySwitchData: SkySwitchData) {
        with(this) {
            thumbTintList = switchItemColorStateList(skySwitchData.thumbColor)
            trackTintList = switchItemColorStateList(skySwitchData.trackColor)
        }
    }

    private fun switchItemColorStateList(buttonComponent: ButtonState): ColorStateList {
        // ColorStateList picks the first matching state set, so the checked entry must come first;
        // the empty set then matches every other state and gives the off colour.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(buttonComponent.on.convertToColorInt(), buttonComponent.off.convertToColorInt())

        return ColorStateList(states, colors)
    }

    private fun setWidth() {
        switchMinWidth = dpToPixels(50)
    }

    class Builder : ComponentBuilder<SkySwitch, SkySwitchData>() {

        override fun build(context: Context): SkySwitch {
            return SkySwitch(context).apply {
                populateView(context, this)
            }
        }

        override fun populateView(context: Context, view: SkySwitch) {
            // Without data, the switch keeps its default colours.
            this.data?.let { data ->
                view.skySwitchData = data
            }
        }
    }
}
