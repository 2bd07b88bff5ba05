/*
 * Hosts a journey of fragments through a StoryNavigator, which onCreate builds and registers as
 * the injected NamespaceNavigation's navigator. onResume assigns it again, so the resolver targets
 * this activity's navigator each time it returns to the front. The first fragment comes from the
 * intent extras, and only on a fresh start. Reading the component id from a bundle is delegated to
 * BundleComponentIdSerializable.
 */
package com.welravel.myskyapp.hub

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.mikepenz.aboutlibraries.LibsBuilder
import com.welravel.android.toolkit.toolbar.SkyToolbar
import com.welravel.core.SkyActivityToolbar
import com.welravel.core.ViewActions
import com.welravel.core.navigation.delegate.FragmentAnimation
import com.welravel.core.navigation.delegate.StoryNavigator
import com.welravel.core.navigation.model.Destination
import com.welravel.core.navigation.resolvers.NamespaceNavigation
import com.welravel.core.toolbar.JourneyToolbar
import com.welravel.core.toolbar.ToolbarManager
import com.welravel.core.toolbar.ToolbarType
import com.welravel.core.webview.JourneySpinner
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import java.io.Serializable

/**
 * Intent extra keys. DESTINATION_VAR and FRAGMENT_ARGS_VAR are read in onCreate below.
 */
const val DESTINATION_VAR = "destination"
const val COMPONENT_ID_VAR = "componentId"
const val TAG_AND_INDICES_VAR = "tag_and_indices"
const val FRAGMENT_ARGS_VAR = "fragment_args"

/**
 * Hosts one journey: the story fragment its intent names, and those the engine's navigation adds
 * or replaces after it.
 */
class JourneyActivity : AppCompatActivity(), SkyActivityToolbar, ToolbarManager, JourneySpinner, ViewActions,
    ComponentIdSerializable by BundleComponentIdSerializable() {

    private val navigationResolver: NamespaceNavigation by inject()
    private val logger: SkyLogger by inject()

    override val toolbarType: ToolbarType = JourneyToolbar

    /**
     * Created in onCreate. onResume, onDataLoaded and the back callback all rely on it being set.
     */
    private lateinit var storyNavigator: StoryNavigator

    /**
     * Looks the view up on every call, so it only works after setContentView.
     */
    override fun getToolbar(): SkyToolbar = findViewById(R.id.journey_toolbar)

    fun getFragmentContainerView(): View? = findViewById(R.id.journey_container)

    fun getProgressBlockingView(): View? = findViewById(R.id.journey_progress)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journey)
        // The container id and progress view must come from activity_journey, which is why this
        // follows setContentView.
        storyNavigator = StoryNavigator(
            this,
            get(named("destinations")),
            JourneyActivity::class.java,
            { finish() },
            supportFragmentManager,
            R.id.journey_container,
            findViewById(R.id.journey_progress),
            FragmentFactory::getFragment,
            FragmentAnimation(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out),
            ::LibsBuilder,
            logger = logger
        )
        navigationResolver.navigator = storyNavigator
        // Back goes through the dispatcher: callbacks fragments add after this one (a web view's history) run first.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = storyNavigator.backButtonAction()
        })

        // A missing extra, or one of another type, yields null, and then no fragment is added.
        val destination = intent.getSerializableExtra(DESTINATION_VAR) as? Destination
        val componentId = getComponentId(intent)
        // On recreation the FragmentManager restores its own fragments, so adding again would
        // duplicate the first one.
        if (savedInstanceState == null && destination != null && componentId != null) {
            // The cast is unchecked, so the map's key and value types are not verified at runtime.
            @Suppress("UNCHECKED_CAST")
            val fragmentArgs = intent.getSerializableExtra(FRAGMENT_ARGS_VAR) as? Map<String, Serializable>
            storyNavigator.add(destination, componentId, false, fragmentArgs)
        }
    }

    override fun onResume() {
        super.onResume()
        navigationResolver.navigator = storyNavigator
    }

    /**
     * Hides the progress view once a fragment reports that its data has loaded.
     */
    override fun onDataLoaded() {
        storyNavigator.showProgress(false)
    }
}
