/*
 * Turns requests to open a tag with its indices into screen transitions. navigateTo pushes each
 * request into an Observable whose emitter is captured when the class subscribes to it during
 * construction. A 10 ms debounce forwards only the last request of a burst to handleNavigate. That
 * method either routes sign-in directly or subscribes to the flattened story stream and picks a
 * destination from the story's children: web view, plain, hero, hub or message center. The chosen
 * destination goes to the Navigator, with the transition type added to the fragment arguments, and
 * only one story subscription is kept at a time.
 */
package com.welravel.core.navigation.resolvers

import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.model.ArticleDataFlattener
import com.welravel.business.flattener.model.PageDataFlattener
import com.welravel.business.flattener.model.StoryDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.business.model.EventValueParameters
import com.welravel.core.navigation.delegate.Navigator
import com.welravel.core.navigation.model.Destination
import com.welravel.core.navigation.nameSpaceNavigationExtensions.createComponentIdOfFirstValidChild
import com.welravel.core.webview.NamespaceParams
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.dataTransferObjects.sky.ui.story.local.Local
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.extensions.identityHashCode
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.annotation.KoinInternal
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * Construction has side effects: it resolves the garden from Koin's root scope and subscribes the
 * request pipeline, so navigateTo can be called as soon as the instance exists.
 */
@OptIn(KoinInternal::class)
class StoryResolver(
    private val flatUseCase: FlatUseCase
) : KoinComponent {

    private val logger: SkyLogger by inject()

    /**
     * Resolved eagerly when the object is built and read only by isAuthenticated.
     */
    private var garden: GardenProtocol =
        getKoin().scopeRegistry.rootScope.get(clazz = GardenProtocol::class, qualifier = null, parameters = null)

    /**
     * The current story-stream subscription, replaced on every handleNavigate call that is not a
     * sign-in request.
     */
    private var disposable: Disposable? = null
    private val LOG_TAG = StoryResolver::class.java.simpleName

    /**
     * Assigned inside the Observable.create block, which runs when disposableRequests subscribes
     * during construction, so it is set before any navigateTo call.
     */
    private lateinit var emitter: ObservableEmitter<NavigationParameters>

    // The emitter is captured on subscription; navigation requests are debounced before being handled
    private val navigateToObservable: Observable<NavigationParameters> = Observable.create {
        emitter = it
    }

    /**
     * Must stay declared after navigateToObservable, because properties initialise in order and
     * this subscription is what assigns emitter. Example: navigateTo at 0 ms and again at 5 ms
     * means only the second request is handled, about 15 ms in. Without a scheduler argument,
     * debounce emits on RxJava's computation scheduler, so handleNavigate runs there.
     */
    private var disposableRequests: Disposable = navigateToObservable
        .debounce(NAVIGATION_REQUEST_DEBOUNCE, TimeUnit.MILLISECONDS)
        .subscribeBy(
            onNext = {
                handleNavigate(it)
            }
        )

    /**
     * Any entry is null when the story has no page flattener or web data. The serialized tag and
     * indices come from the requested story's component, not from the child being opened.
     */
    private fun createWebFragmentArgMap(
        storyFlatten: StoryDataFlattener,
        tagAndIndices: TagAndIndices,
        eventValueParameters: EventValueParameters?
    ): HashMap<String, Serializable?> {
        val webFlatten = storyFlatten.pageDataFlattener?.webFlatten
        val pubSub = webFlatten?.pubSub
        return hashMapOf<String, Serializable?>(
            "url" to webFlatten?.url,
            "pubSubEnabled" to pubSub?.`is`?.enabled,
            "pubSubId" to pubSub?.id,
            "navigationAllowed" to webFlatten?.policy?.navigation?.allowed,
            "cookies" to webFlatten?.cookies,
            "headers" to webFlatten?.headers,
            "tagsAndIndicesSerialized" to NamespaceParams.serialize(
                tagAndIndices,
                eventValueParameters
            )
        )
    }

    /**
     * CLOSE ignores the destination and arguments, and any other unlisted transition type only
     * logs. Every other branch passes args that include the transition type.
     */
    private fun navigateToDestination(
        navigator: Navigator,
        componentId: ComponentId,
        destination: Destination,
        transitionType: TransitionType,
        fragmentArgs: HashMap<String, Serializable?>? = null
    ) {
        logger.d(
            LOG_TAG,
            "Navigate with ${navigator.identityHashCode} $navigator [$transitionType] [$destination]"
        )
        when (transitionType) {
            TransitionType.NAVIGATE_INTO -> {
                navigator.add(
                    destination,
                    componentId,
                    true,
                    fragmentArgs.withTransitionType(transitionType)
                )
            }
            TransitionType.ENTER_INTO -> navigator.new(
                destination,
                componentId,
                fragmentArgs.withTransitionType(transitionType)
            )
            TransitionType.REPLACE_WITH -> navigator.replaceAllInJourney(
                destination,
                componentId,
                fragmentArgs.withTransitionType(transitionType)
            )
            TransitionType.REPLACE_ROOT -> navigator.replaceRoot(
                destination,
                componentId,
                fragmentArgs.withTransitionType(transitionType)
            )
            TransitionType.CLOSE -> navigator.closeCurrent()
            else -> {
            }
        }
    }

    private fun navigateToWebview(
        navigator: Navigator,
        toComponentId: ComponentId,
        transitionType: TransitionType,
        storyFlatten: StoryDataFlattener,
        tagAndIndices: TagAndIndices,
        eventValueParameters: EventValueParameters?
    ) {
        val fragmentArgs =
            createWebFragmentArgMap(storyFlatten, tagAndIndices, eventValueParameters)
        navigateToDestination(navigator, toComponentId, Destination.WEBVIEW, transitionType, fragmentArgs)
    }

    /**
     * Assumes the first child is an ArticleDataFlattener; any other type throws
     * ClassCastException. Callers only call it after checking that the list is not empty.
     */
    private fun storyIsAHeroJourney(storyType: List<BaseDataFlattener>): Boolean {
        return (storyType.first() as ArticleDataFlattener).articleHeroFlatten != null
    }

    private fun storyIsAPlainJourney(storyType: List<BaseDataFlattener>): Boolean =
        (storyType.first() as ArticleDataFlattener).articlePlainFlatten != null

    /**
     * A web journey needs at least two children, with the second a PageDataFlattener that has a
     * URL; a single child always gives false.
     */
    private fun storyIsAWebJourney(storyType: List<BaseDataFlattener>): Boolean {
        return if (storyType.size > 1) {
            (storyType[1] as PageDataFlattener).webFlatten?.url != null
        } else false
    }

    fun handleNavigate(navigationParameters: NavigationParameters) {

        logger.d(LOG_TAG, "navigateTo [$navigationParameters.tag]")
        // If two index pairs share a tag, the later value wins.
        val map =
            HashMap<Tag, String>().apply { navigationParameters.indices.forEach { put(it.first, it.second) } }
        val componentId = ComponentId(
            tagAndIndices = TagAndIndices(navigationParameters.tag, map)
        )
        // Sign-in skips the story stream entirely and always replaces the root, whatever
        // transition type was requested. Once authenticated, the request is dropped.
        if (navigationParameters.tag._id == sky.ux.signing.`in`._id) {
            logger.d(LOG_TAG, "navigateTo sign in")
            if (!isAuthenticated()) navigationParameters.navigator.replaceRoot(
                Destination.SIGN_IN,
                componentId
            ) else logger.d(LOG_TAG, "navigateTo ❗️ignoring sign in navigation")
            return
        }

        logger.d(LOG_TAG, "navigateTo componentId [$componentId]")

        // Only one story stream is tracked: a new request disposes the previous subscription
        // before replacing this reference.
        disposable?.dispose()
        // An error disposes the subscription, so the request ends with nothing but a log entry.
        disposable =
            flatUseCase.getStreamFilter(componentId, StoryDataFlattener.adapter).onDefaultSchedulers().subscribeBy(
                    onError = {
                        disposable?.dispose()
                        logger.e(LOG_TAG, "Error retrieving Article data: ${it.message}", it)
                    },
                    onNext = { storyFlatten ->
                        logger.d(LOG_TAG, "[$componentId] - Story [$storyFlatten]")
                        if (storyFlatten.childrenByPriority.isNotEmpty()) {
                            // Disposing before navigating stops later emissions of the same story
                            // from triggering the navigation again.
                            disposable?.dispose()
                            // navigate to the first valid child rather than the story itself
                            val toComponentId = storyFlatten.createComponentIdOfFirstValidChild()
                            val childrenByPriority = storyFlatten.childrenByPriority
                            // Checks run in the order web, plain, hero. A story whose second child
                            // has a URL opens the web view even if its first article has plain or
                            // hero content. If none matches, the subscription is already disposed
                            // and nothing navigates.
                            if (storyIsAWebJourney(childrenByPriority)) {
                                navigateToWebview(
                                    navigationParameters.navigator,
                                    toComponentId,
                                    navigationParameters.transitionType,
                                    storyFlatten,
                                    componentId.tagAndIndices,
                                    componentId.eventValueParameters
                                )
                            } else if (storyIsAPlainJourney(childrenByPriority)) {
                                navigateToDestination(
                                    navigationParameters.navigator,
                                    toComponentId,
                                    Destination.PLAIN,
                                    navigationParameters.transitionType
                                )
                            } else if (storyIsAHeroJourney(childrenByPriority)) {
                                navigateToDestination(
                                    navigationParameters.navigator,
                                    toComponentId,
                                    Destination.HERO,
                                    navigationParameters.transitionType
                                )
                            }
                        } else {
                            // tab bar
                            if (storyFlatten.tabBarDataFlattener != null) {
                                // The hub opens with the story's own component id, not a child's,
                                // and the subscription is ended first.
                                disposable?.dispose()
                                navigateToDestination(navigationParameters.navigator, componentId, Destination.HUB, navigationParameters.transitionType)
                            }

                            // message center
                            if (storyFlatten.isStoryLocal() && storyFlatten.localStoryType() == Local.Type.MESSAGE_CENTER) {
                                // A local message-center story navigates with the story's own
                                // component id and ends the subscription.
                                disposable?.dispose()
                                navigateToDestination(
                                    navigationParameters.navigator,
                                    componentId,
                                    Destination.MESSAGE_CENTER,
                                    navigationParameters.transitionType
                                )
                            } else {
                                // Reached for every story that is not a local message center,
                                // including after the tab-bar branch above has navigated. If
                                // neither branch disposed, the subscription stays live and later
                                // emissions are evaluated again.
                                logger.e(LOG_TAG, "Story has no children!")
                            }
                        }
                    }
                )
    }

    /**
     * Reads the authenticated flag from the garden state. When the read throws
     * IllegalArgumentException, the user is treated as signed out, so sign-in navigation proceeds.
     */
    internal fun isAuthenticated(): Boolean = try {
        garden.state.get(sky.ui.device.app.`is`.authenticated, object : TypeToken<Boolean>() {})
    } catch (e: IllegalArgumentException) {
        false
    }

    companion object {
        /**
         * Debounce window in milliseconds for navigateTo requests.
         */
        const val NAVIGATION_REQUEST_DEBOUNCE = 10L
    }

    /**
     * Handling is asynchronous. A call is dropped if another one arrives within the debounce
     * window.
     */
    fun navigateTo(
        tag: Tag,
        indices: List<Pair<Tag, String>>,
        transitionType: TransitionType,
        navigator: Navigator
    ) {
        emitter.onNext(NavigationParameters(tag, indices, transitionType, navigator))
    }
}

// Adds the transition type to the fragment arguments, creating them if absent
private fun HashMap<String, Serializable?>?.withTransitionType(
    transitionType: TransitionType
): HashMap<String, Serializable> {
    // A null receiver gets a fresh map; otherwise the caller's map is changed in place.
    val args = this ?: HashMap()
    args["transition_type_args"] = transitionType
    // The unchecked cast leaves any null values from createWebFragmentArgMap in the map, since
    // generic types are erased at runtime.
    return args as HashMap<String, Serializable>
}
