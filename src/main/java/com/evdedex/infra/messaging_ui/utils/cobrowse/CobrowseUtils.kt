/*
 * Builds the picture-in-picture buttons for a cobrowse call and routes the broadcasts they fire
 * back into the app. addCobrowseActions turns each button into a RemoteAction whose PendingIntent
 * broadcasts a package-scoped intent carrying the dialog id, and registerForCobrowseActions
 * listens for those intents through the shared intentFilter and hands them to an
 * OnCobrowseActionListener. A separate close path pairs closeCobrowseActivitySilently, which sends
 * the close-silently action, with registerOnCloseCobrowseEvent, whose receiver runs a given block.
 * A receiver has to be registered before the matching broadcast is sent, and both register
 * functions return null if registration throws.
 */
@file:JvmName("CobrowseUtils")

package com.evdedex.infra.messaging_ui.utils.cobrowse

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Build.VERSION_CODES
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evdedex.infra.messaging_ui.R

/**
 * Each action string serves both as the PendingIntent action and as a filter action, so the two
 * sides match only while they use the same constant.
 */
private const val ACTION_END_CALL = "action.end_call"
private const val ACTION_MUTE_MIC = "action.mute_mic"
private const val ACTION_MUTE_VIDEO = "action.mute_video"
private const val ACTION_FLIP_CAMERA = "action.flip_camera"
private const val ACTION_CLOSE_SILENTLY = "action.close_silently"
/**
 * Extra key under which every button intent carries the dialog id it was built for.
 */
private const val KEY_DIALOG_ID = "dialog.id"

/**
 * Holds the four button actions but not close-silently, which gets its own filter in
 * registerOnCloseCobrowseEvent.
 */
private val intentFilter = IntentFilter(ACTION_FLIP_CAMERA).apply {
    addAction(ACTION_END_CALL)
    addAction(ACTION_MUTE_MIC)
    addAction(ACTION_MUTE_VIDEO)
}

/**
 * Voice calls get two buttons, end call and mic, while video calls get four, adding flip camera
 * and camera off after them.
 */
@RequiresApi(VERSION_CODES.O)
fun PictureInPictureParams.Builder.addCobrowseActions(context: Context, dialogID: String, isVideoCall: Boolean, isVoiceEnabled: Boolean) = setActions(
    mutableListOf<RemoteAction>().apply {
        add(context.pendingActionOf(R.drawable.lp_cobrowse_end_call, R.string.lp_cobrowse_end_call, R.string.lp_cobrowse_end_call, ACTION_END_CALL, dialogID))
        // isVoiceEnabled only selects the icon and text shown, since both variants fire
        // ACTION_MUTE_MIC.
        add(context.createConsumerVoicePendingAction(dialogID, isVoiceEnabled))
        if(isVideoCall) {
            add(context.pendingActionOf(R.drawable.lp_cobrowse_camera_switch_icon, R.string.lp_cobrowse_change_camera, R.string.lp_cobrowse_change_camera, ACTION_FLIP_CAMERA, dialogID))
            add(context.pendingActionOf(R.drawable.lp_cobrowse_camera_off_icon, R.string.lp_cobrowse_camera_off, R.string.lp_cobrowse_camera_off, ACTION_MUTE_VIDEO, dialogID))
        }
    }
)
fun Context.isPictureInPictureSupported() = packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)

/**
 * Any exception from building or registering the receiver becomes null instead of propagating, and
 * the returned receiver is the instance that was registered.
 */
fun Context.registerForCobrowseActions(onCobrowseActionListener: OnCobrowseActionListener): BroadcastReceiver? = kotlin.runCatching {
    ActionReceiver(onCobrowseActionListener).also { registerCobrowseActionReceiver(it) }
}.getOrNull()

fun Context.registerOnCloseCobrowseEvent(block: () -> Unit): BroadcastReceiver? = kotlin.runCatching {
    object: BroadcastReceiver() {
        /**
         * Runs the block for every matching broadcast and ignores the intent's contents.
         */
        override fun onReceive(context: Context?, intent: Intent?) = block()
    }.also {
        // Registered as not exported, so only broadcasts from this app reach it, which pairs with
        // the package set in closeCobrowseActivitySilently.
        ContextCompat.registerReceiver(this, it, IntentFilter(ACTION_CLOSE_SILENTLY), ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}.getOrNull()

/**
 * Setting the package limits delivery to receivers inside this app.
 */
fun Context.closeCobrowseActivitySilently() = sendBroadcast(Intent(ACTION_CLOSE_SILENTLY).setPackage(packageName))

@RequiresApi(VERSION_CODES.O)
private fun Context.createConsumerVoicePendingAction(dialogId: String, isEnabled: Boolean): RemoteAction {
    // Title and content description resolve to the same string in each branch, and only the mic on
    // and mic off variants differ.
    val (title, contentDescription, iconResId) = if (isEnabled) {
        Triple(R.string.lp_cobrowse_mic_on, R.string.lp_cobrowse_mic_on, R.drawable.lp_cobrowse_mic_on_icon)
    } else {
        Triple(R.string.lp_cobrowse_mic_off, R.string.lp_cobrowse_mic_off, R.drawable.lp_cobrowse_mic_off_icon)
    }

    return pendingActionOf(iconResId, title, contentDescription, ACTION_MUTE_MIC, dialogId)
}

// The request code is derived from the dialog and the action so each action keeps its own pending intent
@RequiresApi(VERSION_CODES.O)
private fun Context.pendingActionOf(@DrawableRes iconResId: Int, @StringRes titleResId: Int,
    @StringRes contentDescription: Int, action: String, dialogId: String
) = RemoteAction(
    Icon.createWithResource(this, iconResId),
    getString(titleResId),
    getString(contentDescription),
    PendingIntent.getBroadcast(
        this,
        Math.abs(dialogId.hashCode() + action.hashCode()),
        Intent(action).setPackage(packageName).putExtra(KEY_DIALOG_ID, dialogId),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
)

/**
 * Before Tiramisu the receiver is registered through ContextCompat, which keeps it not exported
 * there too.
 */
private fun Context.registerCobrowseActionReceiver(broadcastReceiver: BroadcastReceiver) {
    // From Tiramisu on, the platform overload that takes the export flag is called directly.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.registerReceiver(
            broadcastReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    } else {
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }
}
