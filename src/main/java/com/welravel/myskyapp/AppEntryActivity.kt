package com.welravel.myskyapp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.welravel.android.toolkit.toolbar.SkyToolbar
import com.welravel.business.model.DialogActions
import com.welravel.core.SkyActivityToolbar
import com.welravel.core.SkyNavigator
import com.welravel.core.toolbar.AppEntryToolbar
import com.welravel.core.toolbar.ToolbarManager
import com.welravel.core.toolbar.ToolbarType
import com.welravel.myskyapp.dialog.AppEntryDialogHelper
import com.welravel.myskyapp.viewmodels.AppEntryViewModel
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

    override var showDialog: Boolean = false

    private var dialogShowing = false

    private val dialogHelper by lazy {
        val navHost = supportFragmentManager.findFragmentById(R.id.app_entry_nav_host) as NavHostFragment
        AppEntryDialogHelper(this, { dialogShowing = it }, signInViewModel, navHost.navController, skyNavigator)
    }

    override fun getToolbar(): SkyToolbar = findViewById(R.id.app_entry_toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_entry)

        appEntryViewModel.gcpError.observe(this) { error ->
            if (!dialogShowing) {
                dialogHelper.show(message = error, posButtonAction = DialogActions.OK, negButtonAction = DialogActions.NONE)
            }
        }
        appEntryViewModel.subscribeToGCPErrors()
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
        if (showDialog) {
            showCloseDialog()
        } else {
            super.onBackPressed()
        }
    }
}
