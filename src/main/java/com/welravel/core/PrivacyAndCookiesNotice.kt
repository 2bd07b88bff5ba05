/*
 * Shows the privacy and cookies page in an external web alert. The alert gets a NotificationCenter
 * resolved from Koin and a privacy-dialog confirmation tag.
 */
package com.welravel.core

import android.app.Activity
import com.welravel.androidextensions.showExternalWebAlert
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.sky
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object PrivacyAndCookiesNotice : KoinComponent {
    fun showPrivacyAndCookiesNotice(activity: Activity) {

        // The inject delegate is lazy, so reading it in the return resolves the NotificationCenter
        // from Koin on each call.
        fun getNotificationCenter(): NotificationCenter {
            val notificationCenter: NotificationCenter by inject()
            return notificationCenter
        }

        activity.showExternalWebAlert(
            notificationCenter = getNotificationCenter(),
            url = PRIVACY_URL,
            tag = sky.ux.legal.privacy.dialog.confirmation
        )
    }
}

/**
 * Top-level const, so it can be used outside the object; the query string is passed on unchanged.
 */
const val PRIVACY_URL =
    "https://www.sky.com/help/articles/sky-privacy-and-cookies-notice?adobe_mc=TS%3D1554375486%7CMCMID%3D46887597169448467910763644730940829424%7CMCORGID%3D0ABA4673527831C00A490D45%2540AdobeOrg"
