/*
 * Turns navigation action notifications from the GardenProtocol bus into calls on the Navigator,
 * the StoryResolver or the DialogResolver. registerActionListener subscribes one handler per
 * action tag, then the Permissions and Calendar subscriptions and the welcome mail token listener,
 * and a flag stops a second registration. Every handler but the close one first checks
 * Helper.isCorrectUserStateInSession against the story resolver, then casts action.data to the
 * type that action carries. navigator is lateinit and must be assigned before any notification
 * arrives, because each handler here uses it. previousReplaceRoot is shared by the replace-root
 * handler and unRegisterActionListener.
 */
package com.welravel.core.navigation.resolvers

import android.content.Context
import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.runOnUiThread
import com.welravel.authentication.usecases.ListenForWelcomeMailToken
import com.welravel.business.DevSwitch
import com.welravel.core.navigation.delegate.Navigator
import com.welravel.core.navigation.model.Destination
import com.welravel.core.navigation.nameSpaceNavigationExtensions.toTag
import com.welravel.core.navigation.resolvers.subscribeTo.Calendar
import com.welravel.core.navigation.resolvers.subscribeTo.Helper
import com.welravel.core.navigation.resolvers.subscribeTo.Permissions
import com.welravel.core.webview.VisitorHelper
import com.welravel.business.model.ComponentId
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.GardenProtocol
import com.welravel.skynamespace.Tag_sky_ui_type_action_then_show_authenticationSession
import com.welravel.skynamespace.action
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.Serializable

class NamespaceNavigationResolver(
    private val storyResolver: StoryResolver,
    private val dialogResolver: DialogResolver,
    private val garden: GardenProtocol,
    private val context: Context,
    private val visitorHelper: VisitorHelper,
    private val logger: SkyLogger,
    private val listenForWelcomeMailToken: ListenForWelcomeMailToken
) : NamespaceNavigation {

    /**
     * Assigned from outside; if a handler fires before assignment, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navigator: Navigator
    /**
     * Last target handled by replace-root. A repeat of the same target is skipped until
     * unRegisterActionListener clears this field.
     */
    private var previousReplaceRoot: String? = null
    /**
     * Set once and never cleared, including by unRegisterActionListener, so each garden handler
     * below is registered at most once per instance.
     */
    private var didRegisterActionListenerStarted = false
    private val LOG_TAG = NamespaceNavigationResolver::class.java.simpleName
    private val permissions = Permissions()
    private val calendar = Calendar()

    private fun showAuthenticationSession() {
        // The typed tag gives access to the cancel event, whose id is passed to the sign-in
        // destination.
        garden.on(-sky.ui.type.action.then.show.authentication_session) { notification ->
            if (Helper.isCorrectUserStateInSession(
                    notification,
                    storyResolver
                )
            ) {
                notification.action?.also { action ->
                    val showAuthenticationSession =
                        action.event.tag.`as`(
                            sky.ui.type.action.then.show.authentication_session,
                            ::Tag_sky_ui_type_action_then_show_authenticationSession
                        )
                    // The unchecked cast throws ClassCastException if data is not a map.
                    // toMutableMap copies it, so adding the key below leaves the notification's
                    // own data unchanged.
                    val tagId = (action.data as Map<String, Serializable>).toMutableMap()
                    // Id of the cancel event on the typed tag; it is stored under
                    // "authentication_action" in the copied arguments.
                    val authenticationAction = showAuthenticationSession.event.cancel._id
                    tagId["authentication_action"] = authenticationAction as Serializable

                    logger.d(
                        LOG_TAG,
                        "Navigation showAuthenticationSession $showAuthenticationSession"
                    )
                    // Both navigator calls are posted together to the UI thread, so the progress
                    // indicator is hidden only after the sign-in destination has been added.
                    context.runOnUiThread {
                        navigator.add(
                            Destination.SIGN_IN,
                            ComponentId(),
                            true,
                            tagId
                        )
                        navigator.showProgress(false)
                    }
                }
            }
        }
    }

    private fun subscribeToClose() {
        // No user-state check and no use of the notification: any close action ends the current
        // journey.
        garden.on(-sky.ui.type.action.then.close) { notification ->
            logger.d(LOG_TAG, "Navigation subscribeToClose")
            navigator.closeJourney()
        }
    }

    private fun subscribeToDialog() {
        garden.on(-sky.ui.type.action.then.dialog) { notification ->
            if (Helper.isCorrectUserStateInSession(
                    notification,
                    storyResolver
                )
            ) {
                notification.action?.also { action ->
                    val target = action.data as String
                    logger.d(LOG_TAG, "Navigation subscribeToDialog $target ")
                    // Context keys become Tag objects built from their ids while values are kept;
                    // the map is flattened into a list of pairs for the dialog.
                    val arguments = notification.key.context.mapKeys {
                        Tag(it.key.id)
                    }.toList()
                    dialogResolver.showDialog(target, navigator, arguments)
                }
            }
        }
    }

    private fun subscribeToDisplayNavigationBar() {
        // Only the tag matters here; action data is never read.
        garden.on(-sky.ui.type.action.then.display.navigation.bar) { notification ->
            if (Helper.isCorrectUserStateInSession(
                    notification,
                    storyResolver
                )
            ) {
                logger.d(LOG_TAG, "Navigation subscribeToDisplayNavigationBar")
                // Shows the same result as a false back-button action.
                navigator.closeJourneyIfGoingBack()
            }
        }
    }

    private fun subscribeToDisplayNavigationButton() {
        garden.on(-sky.ui.type.action.then.display.navigation.button.back) { notification ->
            if (Helper.isCorrectUserStateInSession(
                    notification,
                    storyResolver
                )
            ) {
                // A null action means nothing happens; a non-Boolean data value throws
                // ClassCastException on the cast.
                notification.action?.let { action ->
                    val shouldShowButton = action.data as Boolean
                    logger.d(
                        LOG_TAG,
                        "Navigation subscribeToDisplayNavigationButton $shouldShowButton"
                    )
                    // true turns on back navigation; false calls closeJourneyIfGoingBack.
                    if (shouldShowButton) {
                        navigator.enableGoingBack()
                    } else {
                        navigator.closeJourneyIfGoingBack()
                    }
                }
            }
        }
    }

    private fun subscribeToEnterInto() {
        garden.on(-sky.ui.type.action.then.enter.into) { notification ->
            if (Helper.isCorrectUserStateInSession(
                    notification,
                    storyResolver
                )
            ) {
                notification.action?.also { action ->
                    val target = action.data as String
                    logger.d(LOG_TAG, "Navigation subscribeToEnterInto $target ")
                    // navigateToCustomDestination returns true when it handled the target itself;
                    // only on false is the target resolved as a story with ENTER_INTO.
                    if (!Helper.navigateToCustomDestination(target, navigator)) {
                        val arguments = notification.key.context.mapKeys { Tag(it.key.id) }.toList()
                        storyResolver.navigateTo(
                            target.toTag(),
                            arguments,
                            TransitionType.ENTER_INTO,
                            navigator
                        )
                    }
                }
            }
        }
    }

    private fun subscribeToLaunchUrl() {
        garden.on(-sky.ui.type.action.then.launch.url) { notification ->
            if (Helper.isCorrectUserStateInSession(
                    notification,
                    storyResolver
                )
            ) {
                notification.action?.also { action ->
                    var url = action.data as String

                    // When the switch is on, visitor info is appended through an Rx call and the
                    // browser opens from its callback; when off, the url opens directly.
                    if (DevSwitch.appendAdobeInfoToExternalUrlNavigation) {
                        // On error the failure is logged, posted to the garden, and the unmodified
                        // url still opens, so the browser always opens exactly once per action.
                        visitorHelper.appendVisitorInfoForURL(url)
                            .onDefaultSchedulers()
                            .subscribeBy(
                                onSuccess = { updatedURL ->
                                    url = updatedURL
                                    navigator.launchBrowser(url)
                                },
                                onError = {
                                    logger.logExceptionToCrashlytics(it)
                                    garden.post(it)
                                    // fallback to normal url if there is an error
                                    navigator.launchBrowser(url)
                                }
                            )
                    } else {
                        navigator.launchBrowser(url)
                    }
                    // If the Rx result arrives after this line, the log shows the url before
                    // visitor info was appended.
                    logger.d(LOG_TAG, "Navigation subscribeToLaunchUrl $url ")
                }
            }
        }
    }

    private fun subscribeToNavigateTo() {
        garden.on(-sky.ui.type.action.then.navigate.to) { notification ->
            if (Helper.isCorrectUserStateInSession(
                    notification,
                    storyResolver
                )
            ) {
                notification.action?.also { action ->
                    val target = action.data as String
                    logger.d(LOG_TAG, "Navigation subscribeToNavigateTo $target")

                    // Same flow as enter-into, but story navigation uses NAVIGATE_INTO.
                    if (!Helper.navigateToCustomDestination(target, navigator)) {
                        val arguments = notification.key.context.mapKeys { Tag(it.key.id) }.toList()
                        storyResolver.navigateTo(
                            target.toTag(),
                            arguments,
                            TransitionType.NAVIGATE_INTO,
                            navigator
                        )
                    }
                }
            }
        }
    }

    private fun subscribeToReplaceRootWith() {
        garden.on(-sky.ui.type.action.then.replace.root.with) { notification ->
            if (Helper.isCorrectUserStateInSession(
                    notification,
                    storyResolver
                )
            ) {
                notification.action?.also { action ->
                    val target = action.data as String
                    logger.d(LOG_TAG, "Navigation subscribeToReplaceRootWith $target ")
                    // Duplicate guard. Example: targets "home", "home" give one navigation;
                    // "home", "settings", "home" give three, since only the immediately previous
                    // target is compared.
                    if (previousReplaceRoot != target) {
                        // Stored before navigating, so the target counts as handled even if
                        // navigateTo fails.
                        previousReplaceRoot = target
                        val arguments = notification.key.context.mapKeys { Tag(it.key.id) }.toList()
                        storyResolver.navigateTo(
                            target.toTag(),
                            arguments,
                            TransitionType.REPLACE_ROOT,
                            navigator
                        )
                    }
                }
            }
        }
    }

    private fun subscribeToReplaceWith() {
        garden.on(-sky.ui.type.action.then.replace.with) { notification ->
            if (Helper.isCorrectUserStateInSession(
                    notification,
                    storyResolver
                )
            ) {
                notification.action?.also { action ->
                    val target = action.data as String
                    logger.d(LOG_TAG, "Navigation subscribeToReplaceWith $target ")
                    val arguments = notification.key.context.mapKeys { Tag(it.key.id) }.toList()
                    // Unlike enter-into and navigate-to, there is no custom-destination check and
                    // no duplicate guard; every action goes to the story resolver with
                    // REPLACE_WITH.
                    storyResolver.navigateTo(target.toTag(), arguments, TransitionType.REPLACE_WITH, navigator)
                }
            }
        }
    }

    /**
     * Idempotent: later calls return at once. The handlers need navigator only when a notification
     * arrives, not while they subscribe.
     */
    override fun registerActionListener() {
        if (didRegisterActionListenerStarted) return
        didRegisterActionListenerStarted = true

        subscribeToEnterInto()
        subscribeToNavigateTo()
        subscribeToReplaceWith()
        subscribeToReplaceRootWith()
        subscribeToLaunchUrl()
        subscribeToClose()
        subscribeToDialog()
        subscribeToDisplayNavigationBar()
        subscribeToDisplayNavigationButton()
        showAuthenticationSession()
        // The Permissions and Calendar instances each set up their own subscriptions with the
        // Android context.
        with(permissions) { subscribe(context) }
        with(calendar) { subscribe(context) }
        // Runs after the navigation handlers, so they are already registered when the token
        // listener starts.
        listenForWelcomeMailToken.execute()
    }

    /**
     * Only clears the replace-root guard, so the next replace-root action navigates even to the
     * same target. The garden handlers and the registration flag stay as they are.
     */
    override fun unRegisterActionListener() {
        previousReplaceRoot = null
    }
}
