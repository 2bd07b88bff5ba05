/*
 * Holds Context and Activity helpers for leaving the app: checking whether a fixed package is
 * installed, opening a URL through a view intent, and confirming the exit with a dialog.
 * showExternalWebAlert builds the dialog text from string resources and calls goToBrowser only
 * from the positive button. When a tag was passed, each button also posts its matching tap tag to
 * the NotificationCenter.
 */
@file:JvmName("ActivityExtensionsKt")

package com.welravel.androidextensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.skynamespace.Tag_sky_ui_dialog_confirmation
import com.welravel.skynamespace.notifications.NotificationCenter
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.unaryMinus

/**
 * Detects if Sky Go is installed on the device.
 */
fun Context.deviceHasSkyGoInstalled():Boolean =
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            this.packageManager
            .getPackageInfo("com.welravel.skygo", 0)
            true
        }catch (e: PackageManager.NameNotFoundException){
            false
        }

fun Context.goToBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW);
    intent.data = Uri.parse(url);
    startActivity(intent);
}

fun Activity.showExternalWebAlert(notificationCenter: NotificationCenter, url: String, tag: Tag?) {
    // With a tag, both tap tags come from the confirmation tag built on its _id; with null, both
    // stay null and neither button posts anything.
    val (positiveClickTag, negativeClickTag) = tag?.let {
        with(Tag_sky_ui_dialog_confirmation(it._id)) {
            -ok.event.tap to -cancel.event.tap
        }
    } ?: null to null

    val dialog = SkyAlertDialog.Builder()
            .withData(AlertDialogData(
                    text = getString(R.string.android_extensions_leave_dialog_text),
                    positiveButtonText = getString(R.string.android_extensions_leave_dialog_continue),
                    negativeButtonText = getString(R.string.android_extensions_leave_dialog_cancel)
            ))
            .build(this)

    dialog.setDialogPositiveButtonAction {
        goToBrowser(url)
        positiveClickTag?.also { notificationCenter.post(it) }
        dialog.dismiss()
    }
    dialog.setDialogNegativeButtonAction {
        negativeClickTag?.also { notificationCenter.post(it) }
        dialog.dismiss()
    }
}
