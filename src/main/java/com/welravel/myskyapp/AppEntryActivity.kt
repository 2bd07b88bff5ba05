package com.welravel.myskyapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.welravel.android.toolkit.toolbar.SkyToolbar
import com.welravel.business.mappers.GCPErrorMapper
import com.welravel.business.model.DialogActions
import com.welravel.core.SkyActivityToolbar
import com.welravel.core.SkyNavigator
import com.welravel.core.toolbar.AppEntryToolbar
import com.welravel.core.toolbar.ToolbarManager
import com.welravel.core.toolbar.ToolbarType
import com.welravel.myskyapp.dialog.AppEntryDialogHelper
import com.welravel.myskyapp.viewmodels.AppEntryViewModel
import com.welravel.myskyapp.viewmodels.AuthenticationState
import com.welravel.signin.ActivityClose
import com.welravel.signin.viewModels.SignInViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-out entry: hosts the sign-in screens of the navigation graph, shows sign-in errors
 * from the store and asks before leaving a sign-in web view.
 */
class AppEntryActivity : AppCompatActivity(), SkyActivityToolbar, ToolbarManager, ActivityClose {

    private val appEntryViewModel: AppEntryViewModel by viewModel()
    private val signInViewModel: SignInViewModel by viewModel()
    private val skyNavigator: SkyNavigator by inject()

    override val toolbarType: ToolbarType = AppEntryToolbar

    /**
     * When true, back shows the leave dialog instead of going back.
     */
    override var showDialog: Boolean = false

    /**
     * Kept in step by the helper, so a store error never opens over another dialog.
     */
    private var dialogShowing = false

    /**
     * Tells the mapper whether an error was already shown; set only once a dialog appears.
     */
    private var gcpErrorShown = false

    /**
     * Lazy: the nav host fragment exists only after setContentView.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.app_entry_nav_host) as NavHostFragment).navController
    }

    /**
     * Lazy for the same reason, since it needs navController.
     */
    private val dialogHelper by lazy {
        AppEntryDialogHelper(this, { dialogShowing = it }, signInViewModel, navController, skyNavigator)
    }

    override fun getToolbar(): SkyToolbar = findViewById(R.id.app_entry_toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_entry)

        appEntryViewModel.gcpError.observe(this) { error ->
            // Codes the mapper doesn't hold for app entry leave its data empty and show nothing.
            val data = GCPErrorMapper().getCodeSpecificErrorForHolding(error, gcpErrorShown)
            if (!dialogShowing && data.message.isNotEmpty()) {
                dialogHelper.show(message = data.message, posButtonAction = data.positiveAction, negButtonAction = data.negativeAction)
                // Later errors reach the mapper with this flag set.
                gcpErrorShown = true
            }
        }
        // The errors are read under the signed-in user's id, so they are subscribed to once one is signed in:
        // at start, or when sign-in completes and both sign-in screens go on to the tutorial.
        appEntryViewModel.authenticationState.observe(this) { state ->
            if (state == AuthenticationState.AUTHENTICATED) appEntryViewModel.subscribeToGCPErrors()
        }
        // Reaching the article screen rechecks sign-in; AUTHENTICATED then starts the error
        // subscription above.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.articlePlainFragment) appEntryViewModel.checkUserAuthenticated()
        }
    }

    override fun showCloseDialog() {
        dialogHelper.show(
            message = getString(R.string.app_entry_leave_message),
            posButtonAction = DialogActions.LEAVE,
            negButtonAction = DialogActions.STAY
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The leave dialog replaces the normal back step.
        if (showDialog) {
            showCloseDialog()
        } else {
            super.onBackPressed()
        }
    }
}
