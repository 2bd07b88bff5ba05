package com.welravel.myskyapp.hub

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.mikepenz.aboutlibraries.LibsBuilder
import com.welravel.android.toolkit.bottomnavbar.SkyBottomNavBar
import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.android.toolkit.toolbar.SkyToolbar
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.android.toolkitData.bottomNavView.MenuItemData
import com.welravel.android.toolkitData.bottomNavView.SkyBottomNavBarData
import com.welravel.business.TagAndIndices
import com.welravel.business.mappers.GCPErrorMapper
import com.welravel.business.model.ComponentId
import com.welravel.business.model.DialogActions
import com.welravel.business.model.EventValueParameters
import com.welravel.core.SkyActivityToolbar
import com.welravel.core.ViewActions
import com.welravel.core.navigation.delegate.StoryNavigator
import com.welravel.core.navigation.model.Destination
import com.welravel.core.navigation.resolvers.NamespaceNavigation
import com.welravel.core.toolbar.HubToolbar
import com.welravel.core.toolbar.ToolbarManager
import com.welravel.core.toolbar.ToolbarType
import com.welravel.core.webview.JourneySpinner
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.myskyapp.R
import com.welravel.myskyapp.dialog.AppPrompt
import com.welravel.myskyapp.dialog.CloseAppPrompt
import com.welravel.skynamespace.tag.Tag
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * The signed-in root: the hub's bottom tabs, each showing its story in the container; Back asks
 * for a second press before closing the app; the user's stored errors show in a dialog.
 */
class HubActivity : AppCompatActivity(), SkyActivityToolbar, ToolbarManager, JourneySpinner, ViewActions, AppPrompt,
    ComponentIdSerializable by BundleComponentIdSerializable() {

    /**
     * The view model outlives configuration changes. The navigator below is rebuilt in each
     * onCreate.
     */
    private val hubViewModel: HubViewModel by viewModel()
    private val navigationResolver: NamespaceNavigation by inject()
    private val logger: SkyLogger by inject()

    override val toolbarType: ToolbarType = HubToolbar

    private val closeAppPrompt = CloseAppPrompt(this)

    /**
     * Only these two actions have button texts. getValue throws for any other action a mapped
     * error asks for.
     */
    private val dialogButtonTexts = mapOf(DialogActions.OK to R.string.dialog_button_ok, DialogActions.TRY_AGAIN to R.string.dialog_button_try_again)

    /**
     * Assigned in onCreate before anything reads it. onResume always runs after onCreate.
     */
    private lateinit var storyNavigator: StoryNavigator

    override fun getToolbar(): SkyToolbar = findViewById(R.id.hub_toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hub)
        storyNavigator = StoryNavigator(
            this,
            get(named("destinations")),
            JourneyActivity::class.java,
            { finish() },
            supportFragmentManager,
            R.id.hub_container,
            findViewById(R.id.hub_progress),
            FragmentFactory::getFragment,
            libsBuilder = ::LibsBuilder,
            logger = logger
        )
        // The resolver is a single shared by the whole app, so it must point at this activity's
        // navigator before any story is added.
        navigationResolver.navigator = storyNavigator

        // If the extra is missing or of another type, the screen falls back to HERO.
        val destination = intent.getSerializableExtra(DESTINATION_VAR) as? Destination ?: Destination.HERO
        val bottomNavBar = findViewById<SkyBottomNavBar>(R.id.hub_bottom_nav_bar)
        // Every tab press adds its story with the destination this activity was launched with.
        bottomNavBar.navigationAction = { tags -> showTab(destination, Tag(tags.story)) }
        // Items that are not MenuItemData are dropped before the bar is built.
        hubViewModel.getBottomNavBarData().observe(this) { items ->
            SkyBottomNavBar.Builder().apply {
                data = SkyBottomNavBarData(items.filterIsInstance<MenuItemData>())
            }.populateView(this, bottomNavBar)
        }
        // Each first child the view model emits is added as a story with the launch destination.
        hubViewModel.getFirstChildOfTabBar().observe(this) { child ->
            storyNavigator.add(destination, child, false, null)
        }
        hubViewModel.gcpError.observe(this) { code ->
            // Both buttons only close the dialog (every SkyAlertDialog button does); an unmapped id has no message.
            val error = GCPErrorMapper().getGCPHubError(code)
            if (error.message.isNotEmpty()) {
                SkyAlertDialog.Builder().withData(AlertDialogData(
                    text = error.message,
                    positiveButtonText = getString(dialogButtonTexts.getValue(error.positiveAction)),
                    negativeButtonText = getString(dialogButtonTexts.getValue(error.negativeAction))
                )).build(this)
            }
        }
        // Subscribed only after the observers above exist, so no error is emitted before anything
        // observes it.
        hubViewModel.subscribeToGCPErrors()
        // Without a component id in the intent, no data is loaded.
        getComponentId(intent)?.let { hubViewModel.loadData(it) }
    }

    private fun showTab(destination: Destination, story: Tag) {
        storyNavigator.add(
            destination,
            ComponentId(tagAndIndices = TagAndIndices(story), eventValueParameters = EventValueParameters(story._id)),
            false,
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // Points the shared resolver back at this activity, in case another screen replaced it
        // while this one was paused.
        navigationResolver.navigator = storyNavigator
    }

    override fun onDataLoaded() {
        storyNavigator.showProgress(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The first press only prompts. CloseAppPrompt calls closeApp when a second press follows.
        closeAppPrompt.promptToClickAgainOrCloseApp()
    }

    override fun closeApp() {
        finish()
    }

    /**
     * The toast is shown here and returned, so the caller can keep a handle on it.
     */
    override fun showToast(): Toast = Toast.makeText(this, R.string.app_closing_toast, Toast.LENGTH_SHORT).apply { show() }
}
