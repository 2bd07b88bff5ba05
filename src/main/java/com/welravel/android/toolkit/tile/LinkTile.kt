package com.welravel.android.toolkit.tile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkitData.tile.LinkTileData

/**
 * A tappable row with an icon, a title and an optional subtitle; hidden data hides the tile.
 */
class LinkTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    internal val icon = ImageView(context)
    internal val title = SkyTextView(context)
    internal val subtitle = SkyTextView(context)

    init {
        orientation = HORIZONTAL
        // The row itself takes taps and pressed state, not only its children.
        isClickable = true
        addView(icon)
        // Width 0 with weight 1: the text column takes all the width left beside the icon.
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    class Builder : ComponentBuilder<LinkTile, LinkTileData>() {

        override fun build(context: Context): LinkTile =
            LinkTile(context).apply { populateView(context, this) }

        override fun populateView(context: Context, view: LinkTile) {
            // Null data leaves the tile as it was.
            data?.let {
                view.visibility = if (it.hidden) View.GONE else View.VISIBLE
                view.title.text = it.title
                view.subtitle.text = it.subtitle
                // A null or blank subtitle collapses, so the title stands alone.
                view.subtitle.visibility = if (it.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
                view.icon.visibility = if (it.icon.isNullOrBlank()) View.GONE else View.VISIBLE
                it.icon?.let { url -> Glide.with(view).load(url).into(view.icon) }
            }
        }
    }
}
