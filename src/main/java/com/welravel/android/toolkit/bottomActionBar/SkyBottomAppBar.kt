/*
 * Wraps an inflated bottom app bar layout holding a left and a right BottomAppbarButton and pushes
 * button data into them. The Builder creates the bar, then assigns its data to both side
 * properties, whose setters store the value and forward its bottomAppBarButtonsData to the
 * matching button. The layout is inflated in init, so the button ids exist before any setter runs.
 */
package com.welravel.android.toolkit.bottomActionBar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.button.BottomAppbarButton
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.bottomAppBar.BottomAppBarData

class SkyBottomAppBar(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    private val bottomAppbarLeftButton by bind<BottomAppbarButton>(R.id.bottom_left_app_bar_btn)
    private val bottomAppbarRightButton by bind<BottomAppbarButton>(R.id.bottom_right_app_bar_btn)

    var leftBottomButton: BottomAppBarData? = null
        set(value) {
            field = value
            // A null value is stored but leaves the button showing whatever data it already had.
            value?.let { data ->
                bottomAppbarLeftButton.buttonData = data.bottomAppBarButtonsData
            }
        }

    var rightBottomButton: BottomAppBarData? = null
        set(value) {
            field = value
            value?.let { data ->
                bottomAppbarRightButton.buttonData = data.bottomAppBarButtonsData
            }
        }

    init {
        View.inflate(context, R.layout.bottom_app_bar, this)
    }

    class Builder : ComponentBuilder<SkyBottomAppBar, BottomAppBarData>() {
        override fun build(context: Context): SkyBottomAppBar {
            val skyBottomAppBar = SkyBottomAppBar(context)
            populateView(context, skyBottomAppBar)
            return skyBottomAppBar
        }

        override fun populateView(context: Context, view: SkyBottomAppBar) {
            // With no data on the builder, the bar is returned with neither button given data.
            data?.let { data ->
                view.leftBottomButton = data
                // Both sides receive the same object, so the left and right buttons get identical
                // bottomAppBarButtonsData.
                view.rightBottomButton = data
            }
        }
    }
}
