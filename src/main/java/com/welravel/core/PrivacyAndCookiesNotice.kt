package com.welravel.core

import android.app.Activity
import com.welravel.androidextensions.showExternalWebAlert
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.sky
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PrivacyAndCookiesNotice : KoinComponent {
    fun showPrivacyAndCookiesNotice(activity: Activity) {

        // The NotificationCenter is injected from Koin at call time.
        fun getNotificationCenter(): NotificationCenter {
            val notificationCenter: NotificationCenter by inject()
            return notificationCenter
        }

        activity.showExternalWebAlert(
            notificationCenter = getNotificationCenter(),
            url = "https://www.help-centre.example/help/articles/privacy-and-cookies-notice?adobe_mc=TS%3D<TIMESTAMP>%7CMCMID%3D<MARKETING_CLOUD_ID>%7CMCORGID%3D<ADOBE_ORG_ID>%2540AdobeOrg",
            dialogConfirmation = sky.ux.legal.privacy.dialog.confirmation
        )
    }
}
