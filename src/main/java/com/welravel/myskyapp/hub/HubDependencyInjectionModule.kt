/*
 * Declares the Koin definitions for the hub: the view-holder provider, the component-data and hub
 * use cases, and view models for pages, articles and several core components. The provider takes
 * the lifecycle and view-model store owners as parameters when it is resolved, and resolves its
 * logger from the graph with get(). Its carousel resolver is built here from two lambdas over the
 * application resources. Use cases are plain factories, so each injection gets a new instance.
 */
package com.welravel.myskyapp.hub

import com.welravel.android.toolkit.extensions.numberOfColumnsInGrid
import com.welravel.android.toolkit.extensions.spaceOfColumnsInGridInPx
import com.welravel.androidextensions.hasLargeTextEnabled
import com.welravel.business.ComponentDataUseCase
import com.welravel.business.MainComponentDataUseCase
import com.welravel.business.usecases.hub.HubUseCase
import com.welravel.business.usecases.hub.HubUseCaseImpl
import com.welravel.core.ViewHolderProvider
import com.welravel.core.button.ButtonViewModel
import com.welravel.core.carousel.CarouselLayoutParamsResolver
import com.welravel.core.divider.DividerViewModel
import com.welravel.core.label.LabelViewModel
import com.welravel.core.link.LinkTileViewModel
import com.welravel.core.media.MediaViewModel
import com.welravel.core.text.TextViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Column count for carousel sizing when large text is off.
 */
private const val STANDARD_WIDTH_COLUMN = 2

class HubDependencyInjectionModule {
    companion object {
        val hubModule = module {

            // The caller must pass the lifecycle owner first and the view-model store owner
            // second. Because the destructured parameters are cast by position, swapping them
            // fails at resolution.
            factory<ViewHolderProvider> { (lifecycleOwner: LifecycleOwner,
                                           viewModelStoreOwner: ViewModelStoreOwner) ->
                ComponentViewHolderFactory(
                    get(),
                    lifecycleOwner,
                    viewModelStoreOwner,
                    CarouselLayoutParamsResolver(
                        { androidContext().resources.hasLargeTextEnabled() },
                        { isLargeText, carouselWidth ->
                            // Large text uses the grid's column count, otherwise two columns
                            androidContext().resources.spaceOfColumnsInGridInPx(
                                if (isLargeText) androidContext().resources.numberOfColumnsInGrid() else STANDARD_WIDTH_COLUMN,
                                carouselWidth
                            )
                        }
                    ),
                )
            }

            // A new MainComponentDataUseCase is made per request, and its single dependency is
            // resolved by type.
            factory<ComponentDataUseCase> {
                MainComponentDataUseCase(
                    get(),
                )
            }

            // Its two constructor arguments are resolved by type from the loaded modules; if
            // either has no definition, creation fails.
            factory<HubUseCase> {
                HubUseCaseImpl(
                    get(),
                    get(),
                )
            }

            // Definitions declared with viewModel are kept by the requesting ViewModelStoreOwner,
            // so one instance survives configuration changes for that owner. Each is named after
            // its class, which is how getViewModelByKey asks for it.
            viewModel(named<PageViewModel>()) {
                // PageViewModel needs two resolved dependencies.
                PageViewModel(
                    get(),
                    get(),
                )
            }

            // Takes a single dependency resolved by type.
            viewModel(named<ArticleHeroViewModel>()) {
                ArticleHeroViewModel(
                    get(),
                )
            }

            viewModel(named<ArticlePlainViewModel>()) {
                // Five constructor arguments, each resolved by type when the view model is first
                // created for an owner.
                ArticlePlainViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }

            // Label, Text, Divider and Media view models each take two resolved dependencies.
            viewModel(named<LabelViewModel>()) {
                LabelViewModel(
                    get(),
                    get(),
                )
            }

            viewModel(named<TextViewModel>()) {
                TextViewModel(
                    get(),
                    get(),
                )
            }

            viewModel(named<DividerViewModel>()) {
                DividerViewModel(
                    get(),
                    get(),
                )
            }

            viewModel(named<MediaViewModel>()) {
                MediaViewModel(
                    get(),
                    get(),
                )
            }

            viewModel(named<ButtonViewModel>()) {
                // Four arguments are resolved by type, the most of any component view model here.
                ButtonViewModel(
                    get(),
                    get(),
                    get(),
                    get(),
                )
            }

            // Like ArticleHeroViewModel, needs only one resolved dependency.
            viewModel(named<LinkTileViewModel>()) {
                LinkTileViewModel(
                    get(),
                )
            }
        }
    }
}
