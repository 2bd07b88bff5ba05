package com.welravel.myskyapp.di

import com.welravel.core.carousel.CarouselViewModel
import com.welravel.core.checkbox.CheckboxViewModel
import com.welravel.core.content.ContentTileViewModel
import com.welravel.core.decoratedList.DecoratedListViewModel
import com.welravel.myskyapp.hub.DialogViewModel
import com.welravel.core.expandingList.ExpandingListViewModel
import com.welravel.core.linear.LinearViewModel
import com.welravel.core.decoratedList.ListItemViewModel
import com.welravel.core.list.ListViewModel
import com.welravel.core.mini.MiniTileViewModel
import com.welravel.core.panel.PanelViewModel
import com.welravel.core.primary.PrimaryTileViewModel
import com.welravel.core.webview.VisitorHelper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.bind

/**
 * The app's own bindings, one for each definition object of this package: services and use cases
 * as singles or factories, screens' view models plain, and the component view models under their
 * class's name, which is how getViewModelByKey asks for them.
 */
internal val appModuleDefinitions: ModuleDeclaration = {
    single(definition = NavigatorDefinition)
    single(definition = DataStreamRepositoryDefinition)
    single(definition = DateProviderFactory)
    single(definition = FirestoreHelperDefinition)
    single(definition = MessagingServiceDefinition)
    single(definition = MessageCenterPushActionDefinition)
    single(definition = AirshipAppStateDefinition)
    factory(definition = FlatUseCaseDefinition)
    factory(definition = FlatIdsUseCaseDefinition)
    single(definition = FirebaseOnlineStateDefinition)

    viewModel(definition = SplashViewModelDefinition)
    viewModel(definition = AppEntryViewModelDefinition)
    viewModel(definition = HubViewModelDefinition)

    viewModel(named<PrimaryTileViewModel>(), definition = PrimaryTileViewModelDefinition)
    viewModel(named<MiniTileViewModel>(), definition = MiniTileViewModelDefinition)
    viewModel(named<ContentTileViewModel>(), definition = ContentTileViewModelDefinition)
    factory(definition = CheckboxUseCaseDefinition)
    factory(definition = LinearPresenterDefinition)
    factory(definition = EmitEventDefinition)
    factory(definition = PostLoadDefinition)
    factory(definition = DebouncePostLoadDefinition)
    factory(definition = LoadLinearFactory)
    viewModel(named<CheckboxViewModel>(), definition = CheckboxViewModelFactory)
    viewModel(named<CarouselViewModel>(), definition = CarouselViewModelFactory)
    viewModel(named<PanelViewModel>(), definition = PanelViewModelFactory)
    viewModel(named<DecoratedListViewModel>(), definition = DecoratedListViewModelFactory)
    viewModel(named<ListItemViewModel>(), definition = ListItemViewModelFactory)
    viewModel(named<LinearViewModel>(), definition = LinearViewModelFactory)
    viewModel(named<DialogViewModel>(), definition = DialogViewModelFactory)
    factory(definition = LoadListFactory)
    factory(definition = LoadExpandingListFactory)
    factory(definition = SendColumnCountFactory)
    factory(definition = PostExpansionEventFactory)
    viewModel(named<ListViewModel>(), definition = ListViewModelFactory)
    viewModel(named<ExpandingListViewModel>(), definition = ExpandingListViewModelFactory)

    single(definition = StoryResolverFactory)
    single(definition = DialogResolverFactory)
    single(definition = PermissionManagerFactory)
    single(definition = LauncherFactory)
    single(definition = NamespaceNavigationFactory)
    single(named("destinations"), definition = DestinationActivityMapFactory)
    single(definition = AdobeVisitorHelperFactory) bind VisitorHelper::class
    single(definition = AppStateHandlerFactory)
    single(definition = AppStateRepositoryFactory)
    single(definition = FirebaseIdTokenListenerFactory)
    single(definition = ConnectivityListenerFactory)
    single(createdAtStart = true, definition = DimensionsFactory)
}
