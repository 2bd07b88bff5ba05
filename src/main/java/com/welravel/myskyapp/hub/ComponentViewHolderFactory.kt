/*
 * Builds a new view holder for a component's type, attaches its view-model dependencies and
 * returns it to the adapter. provideViewHolder picks a holder class for the type in a when, then
 * calls attachBaseDependencies with the component id and the lifecycle and view-model store owners
 * given at construction. The expanding list, carousel, decorated list, list item, panel, linear
 * and grid holders receive this factory itself as a constructor argument. A null type, a type with
 * no branch, or STEPPER ends in an exception instead of a holder.
 */
package com.welravel.myskyapp.hub

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.welravel.android.toolkit.adapter.GenericAdapterViewHolder
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.core.ViewHolderProvider
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.button.ButtonViewHolder
import com.welravel.core.carousel.CarouselLayoutParamsResolver
import com.welravel.core.carousel.CarouselViewHolder
import com.welravel.core.checkbox.CheckboxViewHolder
import com.welravel.core.content.ContentTileViewHolder
import com.welravel.core.decoratedList.DecoratedListViewHolder
import com.welravel.core.decoratedList.ListItemViewHolder
import com.welravel.core.divider.DividerViewHolder
import com.welravel.core.expandingList.ExpandingListViewHolder
import com.welravel.core.headerTile.HeaderTileViewHolder
import com.welravel.core.hero.HeroViewHolder
import com.welravel.core.label.LabelViewHolder
import com.welravel.core.linear.LinearViewHolder
import com.welravel.core.link.LinkTileViewHolder
import com.welravel.core.list.ListViewHolder
import com.welravel.core.media.MediaViewHolder
import com.welravel.core.mini.MiniTileViewHolder
import com.welravel.core.panel.PanelViewHolder
import com.welravel.core.primary.PrimaryTileViewHolder
import com.welravel.core.row.RowViewHolder
import com.welravel.core.text.TextViewHolder
import com.welravel.kotlinlogger.SkyLogger

/**
 * The owners and the resolver are held for the factory's lifetime and shared by every holder it
 * creates.
 */
class ComponentViewHolderFactory(
    private val logger: SkyLogger,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelStore: ViewModelStoreOwner,
    private val carouselLayoutParamsResolver: CarouselLayoutParamsResolver
) :
    ViewHolderProvider {

    @Suppress("LongMethod", "ComplexMethod")
    override fun provideViewHolder(componentId: ComponentId): GenericAdapterViewHolder {
        // Stays null unless a branch below assigns it, and a null target at the end sends control
        // to the error path.
        var target: ViewHolderWithViewModel<*, *>? = null

        // When componentType is null this whole block is skipped and execution falls through to
        // the logging and throw below.
        componentId.componentType?.let { componentType ->
            when (componentType) {
                ComponentType.HEADER_TILE -> target = HeaderTileViewHolder()
                ComponentType.EXPANDING_LIST -> target = ExpandingListViewHolder(this)
                ComponentType.CHECKBOX -> target = CheckboxViewHolder()
                ComponentType.PRIMARY -> target = PrimaryTileViewHolder()
                ComponentType.LINK -> target = LinkTileViewHolder()
                ComponentType.CONTENT -> target = ContentTileViewHolder()
                ComponentType.HERO -> target = HeroViewHolder()
                // Besides this factory, the carousel also gets the resolver injected at
                // construction.
                ComponentType.CAROUSEL -> target =
                    CarouselViewHolder(this, carouselLayoutParamsResolver)
                ComponentType.MINI -> target = MiniTileViewHolder()
                ComponentType.MEDIA -> target = MediaViewHolder()
                ComponentType.TEXT -> target = TextViewHolder()
                ComponentType.LABEL -> target = LabelViewHolder()
                ComponentType.BUTTON -> target = ButtonViewHolder()
                // STEPPER throws NotImplementedError at once, so it bypasses the Crashlytics log
                // below.
                ComponentType.STEPPER -> {
                    throw NotImplementedError()
                }
                ComponentType.ROW -> target = RowViewHolder()
                ComponentType.DECORATED_LIST -> target = DecoratedListViewHolder(this)
                ComponentType.LIST_ITEM -> {
                    target = ListItemViewHolder(this)
                }
                ComponentType.PANEL -> target = PanelViewHolder(this)
                ComponentType.DIVIDER -> target = DividerViewHolder()
                ComponentType.LINEAR -> target = LinearViewHolder(this)
                // GRID is served by ListViewHolder, not by a grid-specific class.
                ComponentType.GRID -> target = ListViewHolder(this)
                else -> Unit
            }

            // Each new holder gets its dependencies exactly once, before it reaches the caller.
            // Returning from inside let exits the method, so the code after this block runs only
            // when no holder was built.
            target?.let {
                it.attachBaseDependencies(
                    componentId = componentId,
                    viewModelStoreOwner = viewModelStore,
                    lifecycleOwner = lifecycleOwner
                )
                return it
            }
        }
        // Reached both for a null type and for types that fall into the else branch. The message
        // says "Null component type" in both cases, and the same text is logged and then thrown.
        logger.logExceptionToCrashlytics(
            IllegalStateException("Null component type $componentId")
        )
        throw IllegalStateException("Null component type $componentId")
    }
}
