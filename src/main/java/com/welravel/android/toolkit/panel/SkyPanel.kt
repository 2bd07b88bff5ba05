/*
 * A frame view that shows a vertical list with an optional gradient underline beneath it. The init
 * block inflates the panel layout and gives the list a vertical layout manager, and setting
 * adapter hands the adapter straight to that list. Setting panelUnderscoreStyle either shows the
 * underline with one gradient colour per style step or hides it. Builder creates a panel and
 * copies the underline style from its data.
 */
package com.welravel.android.toolkit.panel

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.android.toolkit.adapter.GenericViewHolderProviderAdapter
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.convertToColorInt
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.panel.PanelData
import com.welravel.android.toolkitData.util.Style

open class SkyPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    internal val panelRecyclerView by bind<RecyclerView>(R.id.panel_recycler_view)
    private val panelUnderscore by bind<View>(R.id.panel_underscore)

    /**
     * One drawable is reused for every style change: its colours are replaced rather than the
     * drawable being rebuilt, and it starts with no colours.
     */
    private val bottomGradient: GradientDrawable = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf()
    )

    init {
        // Inflation has to come first, because the recycler and the underline are found by ids in
        // this layout.
        View.inflate(
            context,
            R.layout.sky_panel,
            this
        )

        panelRecyclerView.layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
    }

    var adapter: GenericViewHolderProviderAdapter<GenericAdapterViewHolder>? = null
        set(value) {
            field = value
            panelRecyclerView.adapter = value
        }

    var panelUnderscoreStyle: Style? = null
        set(value) {
            // Assigning a style equal to the current one does nothing, so repeated assignments do
            // not restyle the view.
            if (field != value) {
                // The underscore is only shown when the style defines gradient steps
                value
                    ?.background
                    ?.linear
                    ?.skyGradient
                    ?.steps
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        panelUnderscore.visibility =
                            View.VISIBLE
                        // Step colours keep their order, so the first step becomes the left end of
                        // the left-to-right gradient; for example, three steps give three colour
                        // stops.
                        val colors =
                            it
                                .map { step ->
                                    step.color.convertToColorInt()
                                }
                                .toIntArray()

                        bottomGradient.colors =
                            colors

                        panelUnderscore.background =
                            bottomGradient
                    } ?: run {
                    // A null style, or a style with missing or empty steps, hides the underline
                    // with INVISIBLE, so it still takes up its space.
                    panelUnderscore.visibility =
                        View.INVISIBLE
                }
            }
            field = value
        }

    class Builder : ComponentBuilder<SkyPanel, PanelData>() {
        override fun build(context: Context): SkyPanel {
            return SkyPanel(
                context
            )
                .also {
                    populateView(
                        context,
                        it
                    )
                }
        }

        override fun populateView(
            context: Context,
            view: SkyPanel
        ) {
            // When there is no data, the panel keeps its defaults.
            data?.let {
                view.panelUnderscoreStyle =
                    it.panelUnderscoreStyle
            }
        }
    }

}
