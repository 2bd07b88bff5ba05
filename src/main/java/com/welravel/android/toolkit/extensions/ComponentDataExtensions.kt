/*
 * Maps each concrete ComponentData to the builder of the view that renders it, and hands that
 * builder the data. Code holding only the general data type can then get a ready builder.
 * getBuilderWithData checks the receiver's runtime type against a fixed list of data classes,
 * creates a new Builder for the matching view and returns it after calling withData. A data type
 * with no branch ends in an exception rather than a null or default builder, so each new
 * component's data class needs its own branch here.
 */
package com.welravel.android.toolkit.extensions

import com.welravel.android.toolkit.accountItems.AccountSimpleItem
import com.welravel.android.toolkit.accountItems.AccountUserBanner
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.carousel.Carousel
import com.welravel.android.toolkit.chips.CarouselBadge
import com.welravel.android.toolkit.confirmation.SkyConfirmationLayout
import com.welravel.android.toolkit.decoratedList.SkyDecoratedListItem
import com.welravel.android.toolkit.image.CalendarGraphicContent
import com.welravel.android.toolkit.image.FractionDial
import com.welravel.android.toolkit.image.PiggybankGraphic
import com.welravel.android.toolkit.image.SkyFlexibleGraphic
import com.welravel.android.toolkit.image.SkyGradientImage
import com.welravel.android.toolkit.image.SkyGraphicGroup
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkit.linearLayout.SkyLinearLayout
import com.welravel.android.toolkit.list.ExpandingList
import com.welravel.android.toolkit.list.List
import com.welravel.android.toolkit.media.SkyBackgroundView
import com.welravel.android.toolkit.media.SkyIconPadding
import com.welravel.android.toolkit.media.SkyMediaArea
import com.welravel.android.toolkit.secondaryHero.SecondaryHero
import com.welravel.android.toolkit.snackbar.SkySnackbar
import com.welravel.android.toolkit.text.CalendarDateText
import com.welravel.android.toolkit.text.SkyTextView
import com.welravel.android.toolkit.tile.HeaderTile
import com.welravel.android.toolkit.tile.LinkTile
import com.welravel.android.toolkit.tile.SkyPrimaryTile
import com.welravel.android.toolkit.tile.content.SkyContentTile
import com.welravel.android.toolkit.tile.mini.MiniTile
import com.welravel.android.toolkit.tile.views.cta.TilePrimaryAndSecondaryCtaView
import com.welravel.android.toolkit.tile.views.dynamic.TileDynamicPlainText
import com.welravel.android.toolkit.tile.views.media.ContentTileMediaArea
import com.welravel.android.toolkit.tile.views.supporting.TileSupportingPlainText
import com.welravel.android.toolkit.tile.views.supporting.TileSupportingPrice
import com.welravel.android.toolkit.toolbar.SkyAppBarLayout
import com.welravel.android.toolkit.tutorial.TutorialPager
import com.welravel.android.toolkitData.accountItems.AccountSimpleItemData
import com.welravel.android.toolkitData.accountItems.AccountUserBannerData
import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.chips.BadgeData
import com.welravel.android.toolkitData.confirmation.SkyConfirmationLayoutData
import com.welravel.android.toolkitData.decoratedList.DecoratedListItemData
import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.linearLayout.SkyLinearLayoutData
import com.welravel.android.toolkitData.list.ExpandingListData
import com.welravel.android.toolkitData.list.ListData
import com.welravel.android.toolkitData.media.CalendarGraphicData
import com.welravel.android.toolkitData.media.FractionDialData
import com.welravel.android.toolkitData.media.PiggybankGraphicData
import com.welravel.android.toolkitData.media.SkyBackgroundViewData
import com.welravel.android.toolkitData.media.SkyFlexibleGraphicData
import com.welravel.android.toolkitData.media.SkyGraphicData
import com.welravel.android.toolkitData.media.SkyGraphicGroupData
import com.welravel.android.toolkitData.media.SkyIconPaddingData
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.android.toolkitData.secondaryHero.SecondaryHeroData
import com.welravel.android.toolkitData.snackbar.SnackbarData
import com.welravel.android.toolkitData.text.SkyTextViewData
import com.welravel.android.toolkitData.tile.CalendarTextData
import com.welravel.android.toolkitData.tile.CarouselData
import com.welravel.android.toolkitData.tile.ContentTileData
import com.welravel.android.toolkitData.tile.HeaderTileData
import com.welravel.android.toolkitData.tile.LinkTileData
import com.welravel.android.toolkitData.tile.MiniTileData
import com.welravel.android.toolkitData.tile.SkyContentTileMediaAreaData
import com.welravel.android.toolkitData.tile.SkyPrimaryTileData
import com.welravel.android.toolkitData.tile.TileDynamicPlainTextData
import com.welravel.android.toolkitData.tile.TilePrimaryAndSecondaryCtaViewData
import com.welravel.android.toolkitData.tile.TileSupportingPlainTextData
import com.welravel.android.toolkitData.tile.TileSupportingPriceData
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.android.toolkitData.tutorial.TutorialLayoutData

/**
 * The return type is star-projected, so callers get the builder without its concrete view and data
 * types and can still call members such as build(context). Each call creates a new Builder, and
 * none is cached or shared. For example, a SkyButtonData receiver yields
 * SkyButton.Builder().withData(receiver). An ExpandingListData receiver passes only its title to
 * withData, not the whole data object.
 */
@Suppress("KDocMissingDocumentation")
fun ComponentData.getBuilderWithData(): ComponentBuilder<*, *> {
    // The is-checks run from top to bottom and the first match wins. If one listed data class
    // extends or implements another listed type, the more specific one must come first, or it goes
    // to the earlier builder. Smart casting after each is-check lets withData receive the receiver
    // as its concrete data type.
    return when (this) {
        is HeaderTileData -> HeaderTile.Builder().withData(this)
        is ExpandingListData -> ExpandingList.Builder().withData(this.title)
        is SkyPrimaryTileData -> SkyPrimaryTile.Builder().withData(this)
        is TutorialLayoutData -> TutorialPager.Builder().withData(this)
        is SkyTextViewData -> SkyTextView.Builder().withData(this)
        is TileDynamicPlainTextData -> TileDynamicPlainText.Builder().withData(this)
        is TilePrimaryAndSecondaryCtaViewData -> TilePrimaryAndSecondaryCtaView.Builder().withData(this)
        is TileSupportingPriceData -> TileSupportingPrice.Builder().withData(this)
        is TileSupportingPlainTextData -> TileSupportingPlainText.Builder().withData(this)
        is LinkTileData -> LinkTile.Builder().withData(this)
        is CarouselData -> Carousel.Builder().withData(this)
        is MiniTileData -> MiniTile.Builder().withData(this)
        is SkyContentTileMediaAreaData -> ContentTileMediaArea.Builder().withData(this)
        is SkyMediaAreaData -> SkyMediaArea.Builder().withData(this)
        is AccountSimpleItemData -> AccountSimpleItem.Builder().withData(this)
        is AccountUserBannerData -> AccountUserBanner.Builder().withData(this)
        is SkyConfirmationLayoutData -> SkyConfirmationLayout.Builder().withData(this)
        is CalendarTextData -> CalendarDateText.Builder().withData(this)
        is SkyGraphicData -> SkyGradientImage.Builder().withData(this)
        is SkyGraphicGroupData -> SkyGraphicGroup.Builder().withData(this)
        is SkyBackgroundViewData -> SkyBackgroundView.Builder().withData(this)
        is SkyIconPaddingData -> SkyIconPadding.Builder().withData(this)
        is SkyAppBarLayoutData -> SkyAppBarLayout.Builder().withData(this)
        is ContentTileData -> SkyContentTile.Builder().withData(this)
        is CalendarGraphicData -> CalendarGraphicContent.Builder().withData(this)
        is SkyFlexibleGraphicData -> SkyFlexibleGraphic.Builder().withData(this)
        is SkyButtonData -> SkyButton.Builder().withData(this)
        is SecondaryHeroData -> SecondaryHero.Builder().withData(this)
        is BadgeData -> CarouselBadge.Builder().withData(this)
        is SnackbarData -> SkySnackbar.Builder().withData(this)
        is DecoratedListItemData -> SkyDecoratedListItem.Builder().withData(this)
        is FractionDialData -> FractionDial.Builder().withData(this)
        is PiggybankGraphicData -> PiggybankGraphic.Builder().withData(this)
        is SkyLinearLayoutData -> SkyLinearLayout.Builder().withData(this)
        is ListData -> List.Builder().withData(this)
        else -> {
            // Any ComponentData subtype without a branch above fails here with a RuntimeException
            // that names its canonical class name. An unmapped type therefore shows up on its
            // first use instead of quietly producing no view. canonicalName is null for local and
            // anonymous classes, and then the message shows null.
            throw RuntimeException("\ud83d\udd25 ** Hey developer ** ${this::class.java.canonicalName} has not been added to getBuilderWithData extension function")
        }
    }
}
