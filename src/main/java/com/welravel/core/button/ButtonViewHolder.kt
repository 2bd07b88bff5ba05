/*
 * Binds SkyButtonData to a SkyButton whose clicks go to ButtonViewModel. buildView creates an
 * empty, full-width button with equal margins on all sides. The observer then fills that same view
 * every time new data arrives. Each time, it forces the large size, applies the style and
 * reattaches the click action. Because the action is reattached on every update, a change of
 * button type takes effect on the next emission.
 */
package com.welravel.core.button

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.button.SkyButtonSize
import com.welravel.android.toolkitData.button.SkyButtonType
import com.welravel.core.R
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class ButtonViewHolder :
    ViewHolderWithViewModel<SkyButtonData, SkyButton>(
        ViewModelDetails(
            ButtonViewModel::class
        )
    ) {

    override val observer =
        Observer<SkyButtonData> { data ->

            val builder: ComponentBuilder<SkyButton, SkyButtonData> =
                SkyButton.Builder()
            // This overwrites the size on the incoming data object itself, so any size the data
            // carried is lost before the view is populated.
            data.skyButtonSize=SkyButtonSize.LARGE
            builder.withData(data).populateView(view.context, view)
            styleDisplayHelper(data.style, view)
            // Clicks are rebound on every emission, so the action always matches the latest
            // skyButtonType.
            setClicks(data, view)

        }

    /**
     * Picks one of three view model callbacks from the button type; each invert variant shares the
     * callback of its base type.
     */
    private fun setClicks(buttonData: SkyButtonData, view: SkyButton) =
        with(view) {
            when (buttonData.skyButtonType) {
                SkyButtonType.PRIMARY -> {
                    // The lambda reads componentId when the button is clicked, not when the action
                    // is assigned.
                    action = { viewModel.onPrimaryClick(componentId) }
                }

                SkyButtonType.SECONDARY,
                SkyButtonType.SECONDARY_INVERT -> {
                    action = { viewModel.onSecondaryClick(componentId) }
                }

                SkyButtonType.PLAIN,
                SkyButtonType.PLAIN_INVERT -> {
                    action = { viewModel.onPlainClick(componentId) }
                }
            }
        }

    /**
     * Only creates and lays out the view; its content comes later from the observer.
     */
    override val buildView: (ViewGroup) -> View = {
        SkyButton.Builder()
            .build(it.context)
            .apply {
                layoutParams = LinearLayout.LayoutParams(
                    matchParent,
                    wrapContent
                )
                    .also { component ->
                        val marginLen = resources
                            .getDimension(R.dimen.spacing_micro).toInt()

                        // The same margin goes on all four sides; toInt truncates the dimension,
                        // so for example 4.5px becomes 4.
                        component.setMargins(
                            marginLen,
                            marginLen,
                            marginLen,
                            marginLen
                        )
                    }
            }
    }
}
