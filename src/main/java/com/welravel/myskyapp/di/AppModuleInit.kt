/*
 * Builds the app's Koin dependency graph as one module: shared singletons for navigation, data,
 * messaging and app state, factories for small use cases and presenters, and view models for each
 * screen and tile type. Each block only describes how to construct an object. Koin runs it and
 * resolves its get() calls when the object is first requested, so declarations need not follow
 * dependency order; SplashViewModel, for example, uses AppStateHandler, which is declared further
 * down. Most tile view models are registered under a qualifier named after their own class, so
 * callers must request them with that same qualifier.
 */
package com.welravel.myskyapp.di

import android.app.Application
import android.content.Context
import com.welravel.business.DataStreamRepository
import com.welravel.business.DevSwitch
import com.welravel.business.flattener.FlatIdsUseCase
import com.welravel.business.flattener.FlatUseCase
import com.welravel.core.LoadData
import com.welravel.core.SkyNavigator
import com.welravel.core.analytics.DebouncePostLoad
import com.welravel.core.analytics.PostLoad
import com.welravel.core.appstate.AppStateHandler
import com.welravel.core.appstate.AppStateRepository
import com.welravel.core.carousel.CarouselViewModel
import com.welravel.core.checkbox.CheckboxUseCaseInterface
import com.welravel.core.checkbox.CheckboxViewModel
import com.welravel.core.content.ContentTileViewModel
import com.welravel.core.decoratedList.DecoratedListViewModel
import com.welravel.core.decoratedList.ListItemViewModel
import com.welravel.core.expandingList.ExpandingListViewModel
import com.welravel.core.expandingList.use_cases.LoadExpandingList
import com.welravel.core.expandingList.use_cases.PostExpansionEvent
import com.welravel.core.firebase.FirebaseIdTokenListener
import com.welravel.core.linear.EmitEvent
import com.welravel.core.linear.LinearPresenter
import com.welravel.core.linear.LinearViewModel
import com.welravel.core.list.ListViewModel
import com.welravel.core.list.use_cases.LoadList
import com.welravel.core.list.use_cases.SendColumnCount
import com.welravel.core.mini.MiniTileViewModel
import com.welravel.core.navigation.resolvers.DialogResolver
import com.welravel.core.navigation.resolvers.NamespaceNavigation
import com.welravel.core.navigation.resolvers.StoryResolver
import com.welravel.core.network.ConnectivityListener
import com.welravel.core.panel.PanelViewModel
import com.welravel.core.permissions.PermissionManager
import com.welravel.core.primary.PrimaryTileViewModel
import com.welravel.core.webview.AdobeVisitorHelper
import com.welravel.core.webview.VisitorHelper
import com.welravel.messagingservice.AirshipAppState
import com.welravel.messagingservice.MessagingService
import com.welravel.messagingservice.action.MessageCenterPushAction
import com.welravel.myskyapp.dataTransferObjects.dimens.Dimensions
import com.welravel.myskyapp.firestore.interfaces.SkyFirestore
import com.welravel.myskyapp.hub.DialogViewModel
import com.welravel.myskyapp.hub.HubViewModel
import com.welravel.myskyapp.listeners.Launcher
import com.welravel.myskyapp.viewmodels.AppEntryViewModel
import com.welravel.myskyapp.viewmodels.FirebaseOnlineState
import com.welravel.myskyapp.viewmodels.SplashViewModel
import com.welravel.myskyauthandroid.DateProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

internal object AppModuleInit {
    /**
     * The module is built once, when this object is first accessed. The DevSwitch branch below is
     * therefore read at that moment, and later changes to the switch do not change which
     * SkyFirestore is bound.
     */
    val module =
        module {
            // A single gives one instance per Koin container, created on first request, so every
            // presenter, resolver and push action below shares this one navigator.
            single<SkyNavigator> { SkyNavigatorImpl() }
            single<DataStreamRepository> { DataStreamRepositoryImpl(get()) }
            single<DateProvider> { DefaultDateProvider() }
            // Development builds can swap Firestore for a mock backend
            if (DevSwitch.devMockFireStore) {
                // Only one of these two SkyFirestore bindings is registered, so the splash screen,
                // the visitor helper and every other consumer talk to the same backend.
                single<SkyFirestore> { RemoteMockServerImp(get()) }
            } else {
                single<SkyFirestore> { FirestoreImp(get()) }
            }
            single<MessagingService> {
                MessagingServiceImpl(
                    get<Application>(),
                    context = get<Context>(),
                )
            }
            single<MessageCenterPushAction> { MessageCenterNavigationAction(get<SkyNavigator>()) }
            // The Long argument is resolved by type alone, so whichever Long definition the
            // container holds is passed here. VisitorHelper resolves to the same
            // AdobeVisitorHelper instance bound further down.
            single<AirshipAppState> {
                AirshipAppStateImpl(
                    get<Context>(),
                    get<Long>(),
                    get<VisitorHelper>(),
                )
            }
            // A factory builds a fresh instance on every get(), so no state is shared between
            // callers.
            factory<FlatUseCase> { FlatUseCaseImpl() }
            factory<FlatIdsUseCase> { FlatIdsUseCaseImpl() }

            // Registered as a single rather than with viewModel, so one instance lives for the
            // whole container and is not tied to any screen's lifecycle.
            single<FirebaseOnlineState> { FirebaseOnlineStateViewModel() }

            // For viewModel definitions, Koin creates the instance through the requesting owner's
            // ViewModelStore. A second owner gets a new instance, while the same owner gets back
            // the one it already holds.
            viewModel { SplashViewModel(get<SkyFirestore>(), get<AppStateHandler>()) }
            viewModel {
                AppEntryViewModel(
                    get<DataStreamRepository>(),
                    get<MessagingService>(),
                    get<AirshipAppState>(),
                    get<AppStateHandler>(),
                    get<ConnectivityListener>(),
                )
            }

            // The qualifier is derived from the HubViewModel class. A lookup without it, or with a
            // different one, will not match this definition.
            viewModel(named<HubViewModel>()) {
                HubViewModel(
                    loadData = get<LoadData>(),
                    decodeUseCase = get<DecodeUseCase>(),
                    checkboxUseCase = get<CheckboxUseCaseInterface>(),
                    mediaProcessor = get<MediaProcessor>(),
                    localDateTimeUtil = get<LocalDateTimeUtil>(),
                    appStateHandler = get<AppStateHandler>(),
                )
            }
            viewModel(named<PrimaryTileViewModel>()) {
                PrimaryTileViewModel(get<DecodeUseCase>(), get<LocalDateTimeUtil>())
            }

            viewModel(named<MiniTileViewModel>()) {
                MiniTileViewModel(get<DecodeUseCase>(), get<ZoneRemovalUseCase>())
            }
            viewModel(named<ContentTileViewModel>()) { ContentTileViewModel(get<DecodeUseCase>()) }

            // A factory, so each CheckboxViewModel and HubViewModel gets its own CheckboxUseCase.
            factory<CheckboxUseCaseInterface> { CheckboxUseCase() }

            factory<LinearPresenter> { LinearPresenterImp(get<SkyNavigator>()) }

            factory<EmitEvent> { EmitEventImp(get<SkyNavigator>()) }

            factory<PostLoad> { PostLoadImp(get<PostStatistics>()) }

            // Both bindings are factories, so each DebouncePostLoadImp wraps its own PostLoadImp,
            // and neither is shared between the carousel and list-item view models that request
            // them.
            factory<DebouncePostLoad> { DebouncePostLoadImp(get<PostLoad>()) }

            factory<LoadData> { LoadDataImpl(get<ViewModuleRepository>()) }

            viewModel(named<CheckboxViewModel>()) {
                // The three untyped get() calls take their types from the matching
                // CheckboxViewModel constructor parameters, in order. Reordering those parameters
                // changes what gets resolved here.
                CheckboxViewModel(
                    get(),
                    get(),
                    get(),
                    get<LinearPresenter>(),
                    get<PostLoad>(),
                    get<VideoPresenter>(),
                    get<DecodeUseCase>(),
                    get<ZoneRemovalUseCase>(),
                )
            }
            viewModel(named<CarouselViewModel>()) {
                CarouselViewModel(get<DebouncePostLoad>(), get<LinearPresenter>(), get<DecodeUseCase>())
            }

            viewModel(named<PanelViewModel>()) {
                PanelViewModel(
                    get<DecodeUseCase>(),
                    get<ZoneRemovalUseCase>(),
                    get<LinearPresenter>(),
                    get<PostLoad>(),
                    get<LocalDateTimeUtil>(),
                )
            }

            viewModel(named<DecoratedListViewModel>()) {
                DecoratedListViewModel(
                    get<DecodeUseCase>(),
                    get<LoadData>(),
                    get<LinearPresenter>(),
                    get<PostLoad>(),
                    get<VideoPresenter>(),
                    get<LocalDateTimeUtil>(),
                )
            }

            viewModel(named<ListItemViewModel>()) {
                ListItemViewModel(
                    get<DecodeUseCase>(),
                    get<DebouncePostLoad>(),
                    get<LinearPresenter>(),
                )
            }

            viewModel(named<LinearViewModel>()) {
                LinearViewModel(
                    get<LoadData>(),
                    get<DecodeUseCase>(),
                    get<ZoneRemovalUseCase>(),
                    get<LinearPresenter>(),
                    get<PostLoad>(),
                )
            }

            viewModel(named<DialogViewModel>()) {
                DialogViewModel(get<DecodeUseCase>())
            }

            // LoadList, LoadExpandingList and LoadData all read from ViewModuleRepository.
            // SendColumnCount, PostExpansionEvent and PostLoad all report through PostStatistics.
            factory<LoadList> { LoadListImpl(get<ViewModuleRepository>()) }
            factory<LoadExpandingList> { LoadExpandingListImpl(get<ViewModuleRepository>()) }
            factory<SendColumnCount> { SendColumnCountImpl(get<PostStatistics>()) }

            factory<PostExpansionEvent> { PostExpansionEventImpl(get<PostStatistics>()) }

            viewModel(named<ListViewModel>()) {
                ListViewModel(
                    get<LoadList>(),
                    get<LoadData>(),
                    get<SendColumnCount>(),
                    get<DecodeUseCase>(),
                    get<LinearPresenter>(),
                    get<PostLoad>(),
                    get<VideoPresenter>(),
                )
            }

            viewModel(named<ExpandingListViewModel>()) {
                ExpandingListViewModel(
                    get<LoadExpandingList>(),
                    get<LinearPresenter>(),
                    get<PostLoad>(),
                    get<VideoPresenter>(),
                    get<DecodeUseCase>(),
                    get<PostExpansionEvent>(),
                )
            }

            // Resolvers are singles, so each holds the shared navigator for the container's
            // lifetime.
            single<StoryResolver> { StoryResolverImpl(get<SkyNavigator>()) }

            single<DialogResolver> { DialogResolverImpl(get<SkyNavigator>(), get<Application>()) }
            single<PermissionManager> { PermissionManagerImp(get<Context>()) }

            single<Launcher> { LaunchImp(get<Application>()) }

            // Koin matches generic types by their erased class, so the named("destinations")
            // qualifier is what picks out this map. The string must be identical here and at the
            // definition below.
            single<NamespaceNavigation> {
                NamespaceNavigationImp(
                    get<SkyNavigator>(),
                    get<Map<String?, Destination>>(named("destinations")),
                )
            }

            // Keys are matched exactly and are case-sensitive, so "onBoarding" does not match
            // "onboarding". A lookup with a null or unlisted key gets null from the map. Each
            // Destination object is created once, with the map, and is reused for every
            // navigation.
            single<Map<String?, Destination>>(named("destinations")) {
                mapOf(
                    "page" to PageDestination(),
                    "video" to VideoDestination(),
                    "epg" to EpgDestination(),
                    "onBoarding" to OnboardingDestination(),
                    "privacyPolicy" to PrivacyPolicyDestination(),
                    "miniplayerTV" to TvMiniDestination(),
                    "miniplayerRadio" to RadioMiniDestination(),
                    "miniplayerVod" to VodMiniDestination(),
                    "myContent" to MyContentDestination(),
                    "url" to UrlDestination(),
                    "webview" to WebviewDestination(),
                )
            }

            // bind makes this one instance resolvable both as AdobeVisitorHelper and as
            // VisitorHelper. AppStateRepository and AirshipAppState therefore receive the same
            // object, which in turn depends on the selected SkyFirestore.
            single { AdobeVisitorHelper(get<SkyFirestore>()) } bind VisitorHelper::class

            // The splash, app-entry and hub view models and FirebaseIdTokenListener all receive
            // this same handler. Through it they share the single AppStateRepository.
            single<AppStateHandler> { AppStateHandler(get<AppStateRepository>()) }

            single<AppStateRepository> { AppStateRepository(get<Context>(), get<VisitorHelper>()) }

            single<FirebaseIdTokenListener> { FirebaseIdTokenListener(get<AppStateHandler>()) }

            // Both arguments are resolved by the types of the ConnectivityListener constructor
            // parameters. As a single, the listener is shared with AppEntryViewModel rather than
            // rebuilt for each screen.
            single<ConnectivityListener> {
                ConnectivityListener(
                    get(),
                    get(),
                )
            }

            // Created eagerly when Koin starts
            single(createdAtStart = true) { Dimensions() }
        }
}
