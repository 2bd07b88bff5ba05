/*
 * Maps SkyDestination values onto Android navigation. In-app destinations go through a
 * NavController, hub and entry screens start activities, and external URLs and phone numbers go to
 * an alert or the dialer. Fragment moves made through navigateTo first resolve the action, and
 * they log instead of navigating when the action can't be resolved or leads to the current screen.
 * The component id travels under COMPONENT_ID_KEY, either in the caller's bundle or in the hub
 * activity's extras.
 */
package com.welravel.myskyapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.welravel.android.toolkitData.navigation.TransitionType
import com.welravel.androidextensions.showExternalWebAlert
import com.welravel.business.TagAndIndices
import com.welravel.business.model.ComponentId
import com.welravel.business.model.SkyDestination
import com.welravel.core.SkyNavigator
import com.welravel.core.navigation.model.Destination
import com.welravel.core.webview.NamespaceParams
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.hub.HubActivity
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.sky
import java.io.Serializable

class SkyNavigationController(
    private val logger: SkyLogger,
    private val notificationCenter: NotificationCenter
) : SkyNavigator {

    /**
     * Looks the action up on the current destination first and then on the whole graph, so
     * globally defined actions still resolve. Navigation runs only when an action is found and its
     * target differs from the current destination. If the current screen is already the action's
     * target, the call is skipped and a Throwable is logged instead, so a repeated request does
     * not push a second copy.
     */
    private fun navigateSafe(
        navController: NavController,
        @IdRes resId: Int,
        args: Bundle? = null,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) {
        val destinationId = navController.currentDestination?.getAction(resId)
            ?: navController.graph.getAction(resId)
        if (destinationId != null && navController.currentDestination?.id != destinationId.destinationId) {
            navController.navigate(resId, args, navOptions, navigatorExtras)
        } else {
            logger.logExceptionToCrashlytics(Throwable(
                "⛔ Unable to resolve action: $destinationId " +
                        "from current destination: ${navController.currentDestination}"))
        }
    }

    /**
     * Calls NavController.navigate directly, without the check in navigateSafe. CLOSE pops one
     * entry, DIALOG throws NotImplementedError, and every other value is silently ignored.
     */
    override fun navigate(navController: NavController, bundle: Bundle, skyDestination: SkyDestination, navOptions: NavOptions?) {
        when (skyDestination) {
            SkyDestination.ARTICLE_PLAIN -> navController.navigate(R.id.articlePlainFragment, bundle, navOptions)
            SkyDestination.ARTICLE_HERO -> navController.navigate(R.id.articleHeroFragment, bundle, navOptions)
            SkyDestination.CLOSE -> navController.popBackStack()
            SkyDestination.DIALOG -> throw NotImplementedError()
            else -> Unit
        }
    }

    override fun navigate(
        context: Context?,
        navController: NavController?,
        destination: SkyDestination,
        childDestination: Destination?,
        componentId: ComponentId?,
        navOptions: NavOptions?,
        bundle: Bundle
    ) {
        // Unlike the other overload, destinations not listed here throw NotImplementedError
        // instead of being ignored.
        when (destination) {
            SkyDestination.LANDING ->
                navigateTo(
                    R.id.landingDestination,
                    navController,
                    componentId,
                    navOptions,
                    bundle
                )

            SkyDestination.AUTH_WEBVIEW ->
                navigateTo(
                    R.id.nav_to_auth_webview,
                    navController,
                    componentId,
                    navOptions,
                    bundle
                )
            SkyDestination.SIGN_IN ->
                navigateTo(
                    R.id.nav_to_sign_in,
                    navController,
                    componentId,
                    navOptions,
                    bundle
                )
            // The caller's componentId is ignored here and replaced by a fixed tutorial component
            // id.
            SkyDestination.TUTORIAL -> {
                val impliedTutorialDestinationId = ComponentId(
                    tagAndIndices = TagAndIndices(
                        sky.ux.user.loading.app_purpose.article.plain
                    )
                )

                navigateTo(
                    R.id.nav_to_tutorial,
                    navController,
                    impliedTutorialDestinationId,
                    navOptions,
                    bundle.apply {
                        // apply changes the caller's bundle, so the transition type stays in it
                        // after this call.
                        putSerializable("transition_type_args", TransitionType.REPLACE_ROOT)
                    })
            }
            SkyDestination.EXTERNAL_INTENT_CALL -> {
                startExternalIntentCall(context, componentId)
            }
            SkyDestination.HOME_HUB_ACTIVITY -> {
                // With no context nothing happens. With a context but no childDestination, an
                // IllegalArgumentException is thrown.
                context?.let {
                    val hubDestination = childDestination
                        ?: throw IllegalArgumentException("childDestination was null when navigating to HUB")
                    val hubComponentId = ComponentId(
                        tagAndIndices = TagAndIndices(
                            sky.ux.user.hubs
                        )
                    )
                    val namespaceParams = NamespaceParams.serialize(
                        hubComponentId.tagAndIndices,
                        hubComponentId.eventValueParameters
                    )
                    val extras = mutableMapOf<String, Serializable>(
                        COMPONENT_ID_KEY to hubComponentId,
                        "destination" to hubDestination
                    )
                    // tag_and_indices is added only when NamespaceParams.serialize returns a
                    // value.
                    if (namespaceParams != null) {
                        extras["tag_and_indices"] = namespaceParams
                    }
                    it.startActivityFromApplication(HubActivity::class.java, extras)
                }
            }
            SkyDestination.APP_ENTRY_ACTIVITY -> {
                context?.startActivityFromApplication(AppEntryActivity::class.java, mapOf())
            }
            // Only an Activity context shows the alert; any other context, or null, does nothing.
            // A missing componentId falls back to an empty key and a null tag.
            SkyDestination.EXTERNAL_URL -> {
                (context as? Activity)?.let { contextAsActivity ->
                    contextAsActivity.showExternalWebAlert(
                        notificationCenter,
                        componentId?.key ?: "",
                        componentId?.tag
                    )
                }
            }
            else -> throw NotImplementedError()
        }
    }

    /**
     * Returns null and does nothing when navController is null. Otherwise it writes
     * impliedDestinationId, which may be null, into the given bundle before the checked
     * navigation, so the caller's bundle is changed.
     */
    private fun navigateTo(
        @IdRes destinationId: Int,
        navController: NavController?,
        impliedDestinationId: ComponentId?,
        navOptions: NavOptions?,
        bundle: Bundle
    ) =
        navController?.let {
            bundle.putSerializable(COMPONENT_ID_KEY, impliedDestinationId)
            navigateSafe(navController, destinationId, bundle, navOptions)
        }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. A null
     * componentId or key gives a tel: URI with no number.
     */
    private fun startExternalIntentCall(context: Context?, destinationId: ComponentId?) =
        context?.let {
            val callIntent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:${destinationId?.key.orEmpty()}"))
            it.startActivity(callIntent)
        }

    companion object {
        /**
         * Used as the key for the component id in both fragment bundles and hub activity extras.
         */
        const val COMPONENT_ID_KEY = "componentId"
    }
}
