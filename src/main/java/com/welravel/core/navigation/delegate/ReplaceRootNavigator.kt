/*
 * Implements a Navigator whose only real work is replacing the whole task with a new root
 * activity, while the fragment, dialog, browser and progress operations do nothing. replaceRoot
 * picks the activity class by destination, fills an Intent with the component id, its serialized
 * tag-and-indices and the other extras named by the constants below, clears the task, starts the
 * activity and then calls closeJourney, which runs the injected finish callback. StoryNavigator
 * extends this class and writes the same extra keys.
 */
package com.welravel.core.navigation.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.model.CustomDestination
import com.welravel.core.navigation.model.Destination
import com.welravel.core.navigation.model.Destination.HERO
import com.welravel.core.navigation.model.Destination.HUB
import com.welravel.core.navigation.model.Destination.SIGN_IN
import com.welravel.core.webview.NamespaceParams
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import java.io.Serializable
import java.util.HashMap

/**
 * A version of [Navigator] that closes the current root
 * view (ie activity) in the Android back stack, and replaces it with the new activity deemed to be
 * the root in a journey.
 */

const val COMPONENT_ID_VAR = "componentId"
const val DESTINATION_VAR = "destination"
/**
 * Key for the string built by NamespaceParams.serialize from the component's tagAndIndices and
 * eventValueParameters.
 */
const val TAG_AND_INDICES_VAR = "tag_and_indices"
/**
 * Written as true only by the fallback branch of replaceRoot.
 */
const val HIDE_NAV_BAR = "hide_nav_bar_flag"
const val FRAGMENT_ARGS_VAR = "fragment_args"
const val TRANSITION_TYPE_ARGS = "transition_type_args"

/**
 * Open so StoryNavigator can reuse this constructor state and override the empty methods; finish
 * is the callback that ends the current journey, and logger defaults to a no-op.
 */
open class ReplaceRootNavigator(
    internal val context: Context,
    internal val supportedActivities: Map<Destination, Class<out Activity>>,
    internal val defaultActivityClass: Class<out Activity>,
    internal val finish: () -> Unit,
    private val logger: SkyLogger = SkyNoOpLogger
) : Navigator {

    private val LOG_TAG = ReplaceRootNavigator::class.java.simpleName

    /**
     * Empty here, like launchBrowser, new, showDialog and showProgress; only replaceRoot and
     * closeJourney do anything.
     */
    override fun add(destination: Destination, componentId: ComponentId, addToBackStack: Boolean, fragmentArgs: Map<String,Serializable>?) {
    }

    override fun closeJourney() {
        finish()
    }

    override fun launchBrowser(url: String) {
    }

    override fun new(destination: Destination, componentId: ComponentId,fragmentArgs: HashMap<String, Serializable>?) {
    }

    override fun replaceRoot(destination: Destination, componentId: ComponentId,fragmentArgs: HashMap<String, Serializable>?) {
        logger.d(LOG_TAG, "replaceRoot [$destination, $componentId")

        when (destination) {
            HUB -> {
                // HUB gets HERO as its destination extra, not HUB itself, and gets neither
                // fragment args nor the nav-bar flag.
                val intent = Intent(context, supportedActivities[destination])
                intent.putExtra(COMPONENT_ID_VAR, componentId)
                intent.putExtra(
                    TAG_AND_INDICES_VAR,
                    NamespaceParams.serialize(componentId.tagAndIndices, componentId.eventValueParameters)
                )
                intent.putExtra(DESTINATION_VAR, HERO)
                // CLEAR_TASK only takes effect together with NEW_TASK; combined, they drop every
                // activity in the task so the started one becomes the root.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                // The caller's screen is finished after the start, through closeJourney so that a
                // subclass override runs.
                closeJourney()
            }

            SIGN_IN -> {
                // SIGN_IN is started with no extras at all.
                val intent = Intent(context, supportedActivities[destination])
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                closeJourney()
            }

            else -> {
                // Any other destination goes to the default activity class with its real
                // destination, the nav bar hidden and fragmentArgs, which may be null.
                val intent = Intent(context, defaultActivityClass)
                intent.putExtra(COMPONENT_ID_VAR, componentId)
                intent.putExtra(
                    TAG_AND_INDICES_VAR,
                    NamespaceParams.serialize(componentId.tagAndIndices, componentId.eventValueParameters)
                )
                intent.putExtra(DESTINATION_VAR, destination)
                intent.putExtra(HIDE_NAV_BAR, true)
                intent.putExtra(FRAGMENT_ARGS_VAR, fragmentArgs)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                closeJourney()
            }

        }
    }

    override fun showDialog(destination: Destination, componentId: ComponentId) {
    }

    override fun showProgress(show: Boolean) {
    }
}
