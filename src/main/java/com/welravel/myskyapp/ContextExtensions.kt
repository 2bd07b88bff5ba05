package com.welravel.myskyapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.io.Serializable

/**
 * Starts [activity] with [extras]; from a context that is no activity (the application) the
 * activity starts in a new task.
 */
fun Context.startActivityFromApplication(activity: Class<out Activity>, extras: Map<String, Serializable>) {
    // Each extra goes in as a Serializable, so the receiving activity must read it back with
    // getSerializableExtra.
    val intent = Intent(this, activity)
    extras.forEach { (key, value) -> intent.putExtra(key, value) }
    // Android refuses to start an activity from a non-activity context unless it is in a new task.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    startActivity(intent)
}
