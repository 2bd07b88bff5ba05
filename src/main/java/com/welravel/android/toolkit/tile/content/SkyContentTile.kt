/*
 * Builds a card tile view from ContentTileData: a media area, a title, an optional body, up to two
 * buttons, and a copy of the main image loaded into flippedImageView through
 * BlurFlipTransformation. Builder.populateView sets the properties in a fixed order, and each
 * setter pushes its value straight into the inflated child views. The mode setter resets margin,
 * aspect ratio and corners, and later steps override them with the data's own values.
 * layoutUpdates reapplies margins and width only when mode, layout parameters or card margin
 * changed, tracked through needInvalidate. Accessibility setup runs last because it reads the
 * button data set earlier.
 */
package com.welravel.android.toolkit.tile.content

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.welravel.android.toolkit.R
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.extensions.dpToPixels
import com.welravel.android.toolkit.extensions.getBuilderWithData
import com.welravel.android.toolkit.extensions.bind
import com.welravel.android.toolkit.extensions.numberOfColumnsInGrid
import com.welravel.android.toolkit.extensions.setSafeOnClickListener
import com.welravel.android.toolkit.extensions.spaceOfColumnsInGridInPx
import com.welravel.android.toolkit.interfaces.ClickableComponent
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.interfaces.ImageDimensions
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.CardBorder
import com.welravel.android.toolkit.tile.views.media.ContentTileMediaArea
import com.welravel.android.toolkit.utils.BlurFlipTransformation
import com.welravel.android.toolkit.utils.ImageLoader
import com.welravel.android.toolkit.utils.ImageLoaderImp
import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.enums.AspectRatio
import com.welravel.android.toolkitData.enums.HeroSection
import com.welravel.android.toolkitData.enums.LayoutMargin
import com.welravel.android.toolkitData.enums.LayoutWidth
import com.welravel.android.toolkitData.enums.MarginCard
import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.ContentTileData
import com.welravel.android.toolkitData.util.SkyLayoutParameters
import com.welravel.android.toolkitData.util.Style
import com.welravel.android.toolkitData.util.defaultStyle
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * imageLoader defaults to ImageLoaderImp and can be passed in. Each tile delegates the
 * accessibility methods to its own ContentTileAccessibilityManagerImp.
 */
class SkyContentTile @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  val imageLoader: ImageLoader = ImageLoaderImp()
) : FrameLayout(context, attrs, defStyleAttr),
  ClickableComponent<SkyContentTile, ContentTileData>,
  ContentTileAccessibilityManager by ContentTileAccessibilityManagerImp() {

  private val flippedImageView: ImageView by bind(R.id.flipped_image)
  private val contentTileMediaArea: FrameLayout by bind(R.id.content_tile_media_area)
  private val cardRoot: androidx.cardview.widget.CardView by bind(R.id.card_root)
  private val cardBorder: CardBorder by bind(R.id.card_border)
  private val container: ConstraintLayout by bind(R.id.content_tile_container)
  private val titleTextView: SkyTextView by bind(R.id.content_tile_title)
  private val bodyTextView: SkyTextView by bind(R.id.content_tile_body)
  @VisibleForTesting
  internal val primaryCtaButton: SkyButton by bind(R.id.content_tile_primary_cta)
  @VisibleForTesting
  internal val secondaryCtaButton: SkyButton by bind(R.id.content_tile_secondary_cta)
  private val dimenMinimalMargin: Int = resources.getDimensionPixelOffset(R.dimen.tile_card_shadow_margin)
  /**
   * Pixel width spanned by the grid's columns, truncated to Int; used as the tile width when
   * layout width is LayoutWidth.GRID.
   */
  private val dimenWidthInGrid: Int = resources.spaceOfColumnsInGridInPx(resources.numberOfColumnsInGrid()).toInt()
  private val dimenDefaultMargin = resources.getDimensionPixelOffset(R.dimen.sky_grid_margin)
  private val dimenDefaultSmallMargin = resources.getDimensionPixelOffset(R.dimen.spacing_small_1)
  @VisibleForTesting
  internal val textContainer: ConstraintLayout by bind(R.id.content_tile_text_container)

  /*
   * Media view of the tile
   * Use this to pass any custom/generic view to the tile
  */
  var mediaView: ClickableComponent<*, *>? = null
    set(value) {
      // Compares hash codes, not instances, with null counted as 0. A new value whose hashCode
      // equals the current hash is ignored.
      if (mediaViewHash != value?.hashCode() ?: 0) {
        field = value
        if (value != null) {
          contentTileMediaArea.removeAllViews()
          // The value must be a View. It goes straight into the media container, bypassing this
          // tile's addView override.
          contentTileMediaArea.addView(value as View)
        } else {
          contentTileMediaArea.removeAllViews()
        }
        changedMediaNeedReload = true
        mediaViewHash = value?.hashCode() ?: 0
      }
    }

  /*
  * flag set whenever the media view changes
  */
  private var changedMediaNeedReload: Boolean = true

  /*
  * keeps track of the media hash
  */

  @VisibleForTesting
  var mediaViewHash: Int = 0

  /**
   * Set when mode, layout parameters or card margin change, and cleared by layoutUpdates after
   * applying the layout. It starts true, so the first layoutUpdates call always applies the
   * layout.
   */
  var needInvalidate = true

  @VisibleForTesting
  var skyLayoutParameters: SkyLayoutParameters = SkyLayoutParameters()

  @VisibleForTesting
  internal var componentClickAction = {}
    set(value) {
      field = value
      // Every assignment also makes the action the click listener of the whole tile, in addition
      // to any text-area listener the accessibility setup attaches.
      setSafeOnClickListener { value() }
    }

  var title: SkyTextViewData = SkyTextViewData()
    set(value) {
      field = value
      titleTextView.builder
        .withData(value)
        .populateView(context, titleTextView)
    }

  /**
   * Body supports two styles - text or inhouse markdown string
   * If SkyTextViewData is a null value, the text will be hidden
  * */
  var body: SkyTextViewData? = SkyTextViewData()
    set(value) {
      field = value
      value?.let {
        bodyTextView.builder
          .withData(it)
          .populateView(context, bodyTextView)
      }
      // A null body leaves the old content in the text view but hidden. A body whose text and
      // markdown are both empty is hidden too.
      bodyTextView.visibility = if (value?.text.isNullOrEmpty() && value?.markdownString.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

  @VisibleForTesting
  var primaryCtaButtonData: SkyButtonData? = null
    set(value) {
      field = value
      // The cast assumes getBuilderWithData returns a SkyButton.Builder for button data. Null data
      // only hides the button.
      value?.let {
        (it.getBuilderWithData() as SkyButton.Builder)
          .populateView(context, primaryCtaButton)
      } ?: run {
        primaryCtaButton.visibility = View.GONE
      }
    }

  @VisibleForTesting
  var secondaryCtaButtonData: SkyButtonData? = null
    set(value) {
      field = value
      value?.let {
        (it.getBuilderWithData() as SkyButton.Builder)
          .populateView(context, secondaryCtaButton)
      } ?: run {
        secondaryCtaButton.visibility = View.GONE
      }
    }

  var aspectRatio: String = ""
    set(value) {
      field = value
      // Clones the container's current constraints, changes only the media area's ratio and
      // applies them back, so all other constraints are kept. The value uses ConstraintLayout's
      // ratio syntax, such as "16:9".
      val constraints = ConstraintSet()
      constraints.clone(container)
      constraints.setDimensionRatio(contentTileMediaArea.id, value)
      constraints.applyTo(container)
    }

  var marginCard: MarginCard = MarginCard.DEFAULT

  var mode: Mode = Mode.DEFAULT
    set(value) {
      // Only an actual change marks a re-layout, but the branch below runs on every assignment and
      // resets marginCard and aspectRatio each time.
      if (field != value) needInvalidate = true
      field = value
      when (value) {
        Mode.DEFAULT -> {
          marginCard = MarginCard.DEFAULT
          aspectRatio = AspectRatio.DEFAULT.ratioValue
          cardRoot.radius = resources.getDimension(R.dimen.spacing_micro)
          cardBorder.visibility = View.VISIBLE
        }
        Mode.HERO -> {
          marginCard = MarginCard.NONE
          aspectRatio = AspectRatio.HERO.ratioValue
          cardRoot.radius = 0.0f
          cardBorder.visibility = View.GONE
          // populateView sets mode after the button data, so HERO hides the secondary button even
          // when data for it was given.
          secondaryCtaButton.visibility = View.GONE
        }
      }
    }

  var style: Style = defaultStyle
    set(value) {
      field = value
      // The border draws using this style, so it is invalidated to repaint.
      cardBorder.cardBorderStyle = value
      cardBorder.invalidate()
    }

  init {
    // Inflates the layout into this view; the bound child views exist only after this.
    inflate(context, R.layout.sky_content_tile, this)
  }

  @VisibleForTesting
  internal fun loadBlurredImage(dimensions: ImageDimensions) {
    // Both the blur-flip transformation and CENTER_INSIDE downsampling apply to every supported
    // media type below.
    val requestOptions = RequestOptions()
      .transform(
        BlurFlipTransformation(context)
      )
      .set(DownsampleStrategy.OPTION, DownsampleStrategy.CENTER_INSIDE)

    // Does nothing while mediaView is null; the cast throws if mediaView is anything other than a
    // ContentTileMediaArea.
    mediaView?.run {
      val mainImageData = (this as ContentTileMediaArea).mainImageData
      // Network images also pass the image mode, HeroSection.BOTTOM and the reported dimensions.
      // Icon and local images load without these. Every other media type is only logged.
      when (val mediaType = mainImageData.mediaType) {
        is MediaType.NetworkImage -> {
          imageLoader.loadImage(
            flippedImageView,
            mediaType,
            mainImageData.mode,
            HeroSection.BOTTOM,
            requestOptions,
            null,
            dimensions
          )
        }
        is MediaType.IconImage -> {
          imageLoader.loadImage(
            flippedImageView,
            mediaType,
            requestOptions
          )
        }
        is MediaType.LocalImage -> imageLoader.loadImage(
          flippedImageView,
          mediaType,
          requestOptions
        )
        is MediaType.Video,
        MediaType.Empty,
        is MediaType.GraphicImage,
        is MediaType.Dial,
        is MediaType.Piggybank -> Log.d(TAG, "This media type are not supported for blurred view in Content Tile")
      }
    }
  }

  override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
    // A ContentTileMediaArea added to this tile, for example as an XML child, is placed in the
    // media container and its params are dropped.
    if (child is ContentTileMediaArea) {
      contentTileMediaArea.addView(child)
    } else {
      super.addView(child, params)
    }
  }

  @VisibleForTesting
  fun applyLayoutParameters() {

    (cardRoot.layoutParams as? MarginLayoutParams)?.let { layoutParams ->
      if (skyLayoutParameters.margin == LayoutMargin.MINIMAL_MARGIN) {
        // MINIMAL_MARGIN takes precedence over marginCard: minimal margin on the sides and bottom,
        // zero on top.
        layoutParams.setMargins(dimenMinimalMargin, dpToPixels(0), dimenMinimalMargin, dimenMinimalMargin)
      } else {
        when (marginCard) {
          MarginCard.DEFAULT -> {
            layoutParams.setMargins(
              dimenDefaultMargin,
              dimenDefaultSmallMargin,
              dimenDefaultMargin,
              dimenDefaultSmallMargin
            )
          }
          MarginCard.NONE -> {
            layoutParams.setMargins(dpToPixels(0), dpToPixels(0), dpToPixels(0), dpToPixels(0))
          }
        }
      }
    }

    // Sizes the tile itself; nothing happens while the tile has no layout params from a parent.
    layoutParams?.run {
      width = if (skyLayoutParameters.width == LayoutWidth.GRID) {
        dimenWidthInGrid
      } else {
        ViewGroup.LayoutParams.MATCH_PARENT
      }
      height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    invalidate()
  }

  override fun setOnComponentClickListener(action: () -> Unit) {
    // Goes through the componentClickAction setter, which also installs the listener on the tile.
    componentClickAction = action
  }

  override fun setOnPrimaryClickListener(action: () -> Unit) {
    primaryCtaButton.action = action
  }

  override fun setOnSecondaryClickListener(action: () -> Unit) {
    secondaryCtaButton.action = action
  }

  class Builder : ComponentBuilder<SkyContentTile, ContentTileData>() {
    public override fun build(context: Context): SkyContentTile {
      return SkyContentTile(context).also {
        populateView(context, it)
      }
    }

    public override fun populateView(context: Context, view: SkyContentTile) {
      // With null data the view is left unchanged.
      data?.let {
        with(view) {
          title = it.title
          body = it.body
          primaryCtaButtonData = it.primaryCtaButtonData
          secondaryCtaButtonData = it.secondaryCtaButtonData
          // A new media area is built on each populate. The mediaView setter swaps it in only when
          // its hash differs. The callback hands the dimensions the media area reports to
          // loadBlurredImage.
          mediaView = ContentTileMediaArea.Builder()
            .setImageDimensionCallback { dimensions -> view.loadBlurredImage(dimensions) }
            .withLifecycleOwner(lifecycleOwner)
            .withData(it.mediaData)
            .build(context) as ClickableComponent<*, *>
          // Setting mode first resets margin and ratio; the next line replaces the ratio with the
          // media data's own ratio when it has one.
          mode = it.mode
          aspectRatio = view.setUpAspectRatio(it)
          style = it.skyContentTileStyle
          view.layoutUpdates(it)
          // Runs after the button data is set, because the focus and click setup depends on it.
          setAccessibilityAttributes(view)
        }
      }
    }
  }

  companion object {
    private const val TAG = "SkyContentTile"
  }
}


fun SkyContentTile.layoutUpdates(it: ContentTileData) {
    // populateView has already set mode, so this rarely fires. The mode setter itself sets
    // needInvalidate when the mode changed.
    if (mode != it.mode) {
        mode = it.mode
        needInvalidate = true
    }
    if (skyLayoutParameters != it.skyLayoutParameters) {
        skyLayoutParameters = it.skyLayoutParameters
        needInvalidate = true
    }

    // This overrides the margin the mode setter chose. For example, HERO sets NONE, but data with
    // DEFAULT card margin brings DEFAULT back.
    if (marginCard != it.cardMargin) {
        marginCard = it.cardMargin
        needInvalidate = true
    }

    // Applies margins and width once for all the changes above, then clears the flag so an
    // unchanged repopulate skips the layout work.
    if (needInvalidate) {
        applyLayoutParameters()
        needInvalidate = false
    }
}

private fun SkyContentTile.setUpAspectRatio(it: ContentTileData) : String {
    val type = it.mediaData.mainContentData.aspectRatio
    // The media's own ratio wins. Otherwise the current mode picks the default: in HERO mode with
    // a null ratio, this returns AspectRatio.HERO.ratioValue.
    return type ?: (if (mode == Mode.HERO) AspectRatio.HERO else AspectRatio.DEFAULT).ratioValue
}
