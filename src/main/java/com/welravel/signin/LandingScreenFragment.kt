/*
 * Shows the landing screen, whose two buttons lead either to the sign-in screen or to a sign-up
 * web page. The sign-in button navigates to the SIGN_IN destination and posts an analytics tap
 * event. The sign-up button first checks network connectivity. When connected, it opens the auth
 * web view with a sign-up URL read from a Koin property. When offline, it shows a dismiss-only
 * alert dialog. The host toolbar is hidden as soon as the view is created.
 */
package com.welravel.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.welravel.android.toolkit.button.SkyButton
import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.androidextensions.IsConnected
import com.welravel.androidextensions.isConnectedToANetwork
import com.welravel.business.TagAndIndices
import com.welravel.business.tagDetails
import com.welravel.business.model.SkyDestination
import com.welravel.core.SkyActivityToolbar
import com.welravel.core.SkyNavigator
import com.welravel.core.analytics.AnalyticsFragment
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class LandingScreenFragment : AnalyticsFragment() {
    /**
     * Analytics tag reported for this screen by the base AnalyticsFragment.
     */
    override var tag: TagAndIndices? = sky.ux.landing.article.tagDetails()
    private val navigator by inject<SkyNavigator>()
    /**
     * These lambdas look the button up in whatever view they are given, so each call does a fresh
     * findViewById.
     */
    private val signInButton = { view: View -> view.findViewById<SkyButton>(R.id.landing_screen_button) }
    private val signUpButton = { view: View -> view.findViewById<SkyButton>(R.id.sign_up_button) }
    /**
     * Built on the first offline tap and reused after that; requireActivity throws if the fragment
     * is not attached at that moment.
     */
    private val noNetworkDialog by lazy {
        SkyAlertDialog
            .Builder()
            .withData(
                AlertDialogData(
                    text = resources.getString(R.string.sign_in_new_to_sky_button_no_internet_dialog_body),
                    positiveButtonText = resources.getString(R.string.sign_in_new_to_sky_button_no_internet_dialog_dismiss)
                )
            )
            .build(requireActivity()).apply {
                // The single positive button only closes the dialog; it takes no other action.
                setDialogPositiveButtonAction {
                    dismiss()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.sign_in_fragment_landing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as SkyActivityToolbar).apply {
            getToolbar().visibility = View.GONE
            // The toolbar's tag is cleared so no analytics tag from an earlier screen stays on it.
            getToolbar().tag = null
        }

        signInButton(view).action = {
            navigator.navigate(context, view.findNavController(), SkyDestination.SIGN_IN)
            notificationCenter.post(-sky.ux.signing.`in`.form.entry.paragraph.button.primary.event.tap)
        }

        signUpButton(view).action = {
            if (activity?.isConnectedToANetwork() == IsConnected.HAS_CONNECTIVITY) {
                navigateToSignUpWebView(view)
            } else {
                noNetworkDialog?.show()
            }
        }
    }

    private fun navigateToSignUpWebView(view: View) {
        // The title is passed as a string resource id rather than resolved text, alongside the URL
        // and a show_alert flag.
        val bundle = bundleOf(
            "web_url" to getKoin().getProperty("sky_id_sign_up_url"),
            "title" to R.string.sign_in_sign_up_title,
            "show_alert" to true
        )
        navigator.navigate(context, view.findNavController(), SkyDestination.AUTH_WEBVIEW, bundle = bundle)
    }
}
