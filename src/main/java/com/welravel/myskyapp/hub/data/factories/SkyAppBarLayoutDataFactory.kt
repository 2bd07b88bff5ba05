/*
 * Turns a nav icon, toolbar data and hero tile data into one SkyAppBarLayoutData, choosing its
 * shape by the kind of ToolbarType passed in. Hub and journey toolbars both get an expanded-hero
 * toolbar background and a hero-mode content tile with no card margin, which copies the title,
 * body, both CTA buttons and media from heroData. Only the hub branch adds a toolbar button built
 * from the nav icon. Any other toolbar type throws UnsupportedOperationException, so callers must
 * pass a HubToolbar or JourneyToolbar.
 */
package com.welravel.myskyapp.hub.data.factories

import com.welravel.android.toolkitData.button.SkyButtonData
import com.welravel.android.toolkitData.enums.MarginCard
import com.welravel.android.toolkitData.enums.Mode
import com.welravel.android.toolkitData.enums.SkyToolbarBackgroundMode
import com.welravel.android.toolkitData.media.MediaType
import com.welravel.android.toolkitData.tile.ContentTileData
import com.welravel.android.toolkitData.toolbar.CustomButton
import com.welravel.android.toolkitData.toolbar.Left
import com.welravel.android.toolkitData.toolbar.SkyAppBarLayoutData
import com.welravel.android.toolkitData.toolbar.SkyToolbarData
import com.welravel.android.toolkitData.toolbar.ToolbarButton
import com.welravel.business.model.ComponentId
import com.welravel.core.toolbar.HubToolbar
import com.welravel.core.toolbar.JourneyToolbar
import com.welravel.core.toolbar.ToolbarType
import com.welravel.kotlinlogger.SkyKotlinLogger
import com.welravel.kotlinlogger.SkyLogger

/**
 * Builds the app bar layout data (toolbar plus hero tile) for the given toolbar type.
 */
object SkyAppBarLayoutDataFactory {
  /**
   * Builds a new toolbar and a new hero tile rather than reusing the inputs, so only toolbarData's
   * title, logo and useDefaultLogo and heroData's title, body, CTAs and media are carried over.
   */
  fun from(
    navIconData: SkyButtonData,
    toolbarData: SkyToolbarData,
    heroData: ContentTileData,
    heroTileComponentId: ComponentId,
    toolbarType: ToolbarType,
    logger: SkyLogger = SkyKotlinLogger()
  ): SkyAppBarLayoutData {
    // heroTileComponentId is currently unused.
    return when (toolbarType) {
      is HubToolbar -> {
        val toolbar = SkyToolbarData(
          toolbarTitle = toolbarData.toolbarTitle,
          backgroundMode = SkyToolbarBackgroundMode.EXPANDED_HERO_CONTENT_TOOLBAR,
          toolbarButton = navIconData.skyButtonIcon?.let {
            // Only an IconImage icon becomes a button: its source URL is the left item's first
            // value, with no second value and no right button. Any other media type, or a null
            // icon, leaves toolbarButton null.
            when (it) {
              is MediaType.IconImage ->
                ToolbarButton(
                  CustomButton(
                    Left(
                      first = it.source.url,
                      second = null
                    ),
                    right = null
                  )
                )
              else -> null
            }
          },
          toolbarLogo = toolbarData.toolbarLogo,
          useDefaultLogo = toolbarData.useDefaultLogo
        )

        val hero = ContentTileData(
          title = heroData.title,
          body = heroData.body,
          primaryCtaButtonData = heroData.primaryCtaButtonData,
          secondaryCtaButtonData = heroData.secondaryCtaButtonData,
          mode = Mode.HERO,
          cardMargin = MarginCard.NONE,
          mediaData = heroData.mediaData
        )
        SkyAppBarLayoutData(
          skyToolbarData = toolbar,
          mode = Mode.HERO,
          skyToolbarContentTile = hero
        )
      }
      is JourneyToolbar -> {
        // Matches the hub toolbar except that no toolbarButton is passed, so the nav icon is never
        // used for journey toolbars.
        val toolbar = SkyToolbarData(
          toolbarTitle = toolbarData.toolbarTitle,
          backgroundMode = SkyToolbarBackgroundMode.EXPANDED_HERO_CONTENT_TOOLBAR,
          toolbarLogo = toolbarData.toolbarLogo,
          useDefaultLogo = toolbarData.useDefaultLogo
        )

        val hero = ContentTileData(
          title = heroData.title,
          body = heroData.body,
          primaryCtaButtonData = heroData.primaryCtaButtonData,
          secondaryCtaButtonData = heroData.secondaryCtaButtonData,
          mode = Mode.HERO,
          cardMargin = MarginCard.NONE,
          mediaData = heroData.mediaData
        )
        SkyAppBarLayoutData(
          skyToolbarData = toolbar,
          mode = Mode.HERO,
          skyToolbarContentTile = hero
        )
      }
      else -> throw UnsupportedOperationException("Hey developer the hero has not been agreed to be used here \ud83d\udd2b")
    }
  }
}
