/*
 * Header row for a tile that inflates its own layout. It exposes a title, a badge, an expand image
 * and a visibility as properties whose setters push values straight into the child views. The
 * Builder creates the tile and copies title, badge and accessibility label from HeaderTileData in
 * that order. The order matters because the title setter and the label setter both write
 * contentDescription.
 */
package com.welravel.android.toolkit.tile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.chips.CarouselBadge
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.interfaces.ClickableComponent
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.enums.Visibility
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.HeaderTileData

class HeaderTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), ClickableComponent<HeaderTile, HeaderTileData> {

    /**
     * These child views come from header_tile, which init inflates into this layout; the setters
     * that touch them rely on that inflation having happened.
     */
    private val tileTitle by bind<SkyTextView>(R.id.tile_title)
    private val tileBadgeView by bind<CarouselBadge>(R.id.tile_badge)
    val tileImage by bind<ImageView>(R.id.expand_image)

    /**
     * Null is ignored and any earlier label is kept. A non-null label makes the tile focusable in
     * touch mode and replaces the contentDescription set by the title.
     */
    var accessibilityLabel: String? = null
        set(value) {
            if (value != null) {
                field = value
                isFocusableInTouchMode = true
                contentDescription = accessibilityLabel
            }
        }

    /**
     * Maps the toolkit's visibility enum onto View constants, one branch per constant. The Builder
     * never sets this property.
     */
    var headerTileVisibility: com.welravel.android.toolkitData.enums.Visibility = com.welravel.android.toolkitData.enums.Visibility.VIEW_VISIBLE
        set(value) {
            field = value
            visibility = when (value) {
                com.welravel.android.toolkitData.enums.Visibility.VIEW_VISIBLE -> View.VISIBLE
                com.welravel.android.toolkitData.enums.Visibility.VIEW_GONE -> View.GONE
                com.welravel.android.toolkitData.enums.Visibility.VIEW_INVISIBLE -> View.INVISIBLE
            }
        }

    /**
     * The data is handed to the title view's own builder, and the tile's contentDescription is
     * taken from the new value's markdown string.
     */
    var title = SkyTextViewData()
        set(value) {
            field = value
            tileTitle.builder.withData(value).populateView(context, tileTitle)
            contentDescription = title.markdownString
        }

    /**
     * Only the colour and the list amount are copied onto the badge view.
     */
    var badge = BadgeData()
        set(value) {
            field = value
            with(tileBadgeView) {
                badgeColor = value.badgeColor
                listAmount = value.listAmount
            }
        }

    init {
        inflate(context, R.layout.header_tile, this)
    }

    class Builder : ComponentBuilder<HeaderTile, HeaderTileData>() {
        override fun build(context: Context): HeaderTile {
            val headerTile = HeaderTile(context)
            populateView(context, headerTile)
            return headerTile
        }

        override fun populateView(context: Context, view: HeaderTile) {
            // Null data leaves the tile as it is.
            data?.let {
                view.title = it.title
                view.badge = it.badgeData
                view.accessibilityLabel = it.accessibilityLabel
            }
        }
    }
}
