/*
 * Drives navigation inside one activity by swapping fragments in a container view, and starts new
 * activities for new journeys. add, replace and showDialog build fragments through the injected
 * createFragment factory and commit a FragmentManager transaction, and add reuses a fragment
 * already registered under the component's key. The shared finish callback ends the journey, and
 * closeJourneyIfGoingBack and enableGoingBack switch backButtonAction between finishing and
 * closeCurrent. showProgress toggles an optional blocking view by posting to it.
 */
package com.welravel.core.navigation.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welravel.androidextensions.goToBrowser
import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.model.CustomDestination
import com.welravel.core.navigation.model.Destination
import com.welravel.core.navigation.model.Destination.SIGN_IN
import com.welravel.core.navigation.model.Destination.WEBVIEW
import com.welravel.core.webview.NamespaceParams
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.extensions.getIdentityHashCode
import com.mikepenz.aboutlibraries.LibsBuilder
import java.io.Serializable
import java.util.HashMap

/**
 * A Navigator that uses a [FragmentManager] to move between Story Fragments
 */

const val SKY_DIALOG_FRAGMENT_TAG: String = "SKY_DIALOG_FRAGMENT_TAG"

/**
 * backButtonAction starts as a no-op until one of the two back methods reassigns it;
 * onFragmentDataLoaded reaches only fragments built in add, since replace and showDialog pass
 * null.
 */
class StoryNavigator(
    context: Context,
    supportedActivities: Map<Destination, Class<out Activity>>,
    defaultActivityClass: Class<out Activity>,
    finish: () -> Unit,
    private val supportFragmentManager: FragmentManager,
    private val containerViewId: Int,
    private val progressBlockingView: View?,
    private val createFragment: (Destination, ComponentId, Map<String,Serializable>?, (() -> Unit)?) -> Fragment,
    private val fragmentAnimation: FragmentAnimation? = null,
    private val libsBuilder: (() -> LibsBuilder)? = null,
    private val logger: SkyLogger = SkyNoOpLogger,
    private val onFragmentDataLoaded: (() -> Unit)? = null,
    var backButtonAction: () -> Unit = {}

) : ReplaceRootNavigator(context, supportedActivities, defaultActivityClass, finish, logger) {

    // Shadows the parent's private tag so that log lines carry this class's name.
    private val LOG_TAG = StoryNavigator::class.java.simpleName

    override fun add(destination: Destination, componentId: ComponentId, addToBackStack: Boolean, fragmentArgs: Map<String,Serializable>?) {
        logger.d(LOG_TAG, "add - back stack? $addToBackStack [$destination, $componentId]")

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // WEBVIEW and SIGN_IN get no tag, so they are never looked up and are always created
        // fresh. Any other destination uses componentId.key, so a second add with the same key
        // reuses the existing fragment.
        val tag = if (destination == WEBVIEW || destination == SIGN_IN) null else componentId.key

        val fragmentForDestination =
            tag?.let { supportFragmentManager.findFragmentByTag(it) }
                ?: createFragment(destination, componentId, fragmentArgs, onFragmentDataLoaded)

        if (addToBackStack) {
            // The back stack entry takes the same tag, which is null for WEBVIEW and SIGN_IN;
            // custom animations are set only on back-stack transactions.
            fragmentTransaction.addToBackStack(tag)

            fragmentAnimation?.let {
                fragmentTransaction.setCustomAnimations(it.enter, it.exit, it.popEnter, it.popExit)
            }
        }
        // WEBVIEW is layered on top and keeps the current fragment underneath, while every other
        // destination replaces the container's content.
        if (destination == WEBVIEW) {
            fragmentTransaction.add(containerViewId, fragmentForDestination, tag)
        } else {
            fragmentTransaction.replace(containerViewId, fragmentForDestination, tag)
        }
        // The hide is posted to the view, so it runs later on the UI thread, not before this
        // commit.
        showProgress(false)
        fragmentTransaction.commit()
    }

    override fun closeCurrent() {
        logger.d(LOG_TAG, "closeCurrent")
        // When the back stack is empty, the whole activity is finished. Otherwise one fragment
        // is popped, and the journey is closed only if the back stack had nothing left to pop.
        if(supportFragmentManager.backStackEntryCount > 0) {
            if(!supportFragmentManager.popBackStackImmediate()){
                closeJourney()
            }
        } else {
            finish()
        }
    }

    override fun closeJourney() {
        // The identity hash tells navigator instances apart in the log.
        logger.d(LOG_TAG, "[${this.getIdentityHashCode()}] - closeJourney, calling finish")
        finish.invoke()
    }

    override fun closeJourneyIfGoingBack() {
        // Only stores the action; nothing runs until backButtonAction is invoked.
        backButtonAction = { finish.invoke() }
    }

    override fun enableGoingBack() {
        backButtonAction = { closeCurrent() }
    }

    override fun launchBrowser(url: String) {
        context.goToBrowser(url)
    }

    override fun new(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>?) {
        logger.d(LOG_TAG, "new [$destination, $componentId]")

        // Unlike replaceRoot, no task flags are added, so the new activity is stacked on top of
        // the current one.
        val intent = Intent(context, defaultActivityClass)
        intent.putExtra(COMPONENT_ID_VAR, componentId)
        intent.putExtra(TAG_AND_INDICES_VAR, NamespaceParams.serialize(componentId.tagAndIndices, componentId.eventValueParameters))
        intent.putExtra(DESTINATION_VAR, destination)
        intent.putExtra(FRAGMENT_ARGS_VAR, fragmentArgs)
        context.startActivity(intent)
    }

    override fun replace(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment gets no tag and no back stack entry, so add cannot find it by key and
        // popping the back stack does not undo this swap.
        val fragmentForDestination = createFragment.invoke(destination, componentId, fragmentArgs, null)
        fragmentTransaction.replace(containerViewId, fragmentForDestination)
        fragmentTransaction.commit()
    }

    override fun replaceAllInJourney(destination: Destination, componentId: ComponentId, fragmentArgs: HashMap<String, Serializable>?) {
        finish.invoke() //terminates current journey
        new(destination, componentId,fragmentArgs) //opens up new journey
    }

    override fun showDialog(destination: Destination, componentId: ComponentId) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        val fragmentForDestination = createFragment.invoke(destination, componentId, null,null)

        // Added under a fixed tag without a back stack entry, so the current fragment stays and
        // the dialog can be found again by SKY_DIALOG_FRAGMENT_TAG.
        fragmentTransaction.add(containerViewId, fragmentForDestination, SKY_DIALOG_FRAGMENT_TAG)

        fragmentTransaction.commit()
    }

    override fun showProgress(show: Boolean) {
        // Posting queues the change on the view's thread, so callers need not be on the UI thread;
        // alpha is reset to full opacity on every call.
        progressBlockingView?.post {
            progressBlockingView.visibility = if (show) View.VISIBLE else View.GONE
            progressBlockingView.alpha = 1f
        }
    }

    // The CustomDestination argument is ignored: if libsBuilder was supplied, a fresh LibsBuilder
    // from it starts its screen, and otherwise nothing happens.
    override fun new(destination: CustomDestination) {
        libsBuilder?.invoke()?.start(context)
    }
}
