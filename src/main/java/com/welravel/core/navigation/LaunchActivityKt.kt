/*
 * Builds an explicit intent for a reified Activity class and starts it, from either an Activity or
 * any Context receiver. Both launchActivity overloads call newIntent to copy the parameters into
 * extras, then run the init lambda on the intent. Because init runs after the extras are written,
 * it can overwrite them.
 */
package com.welravel.core.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable

inline fun <reified T : Activity> Activity.launchActivity(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {},
    parameters: Map<String, Serializable> = mapOf()
) {
    val intent = newIntent<T>(parameters)
    init(intent)
    // startActivity with an options Bundle only exists from Jelly Bean onward, so options are
    // dropped on older devices.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        startActivity(intent)
    } else {
        startActivity(intent, options)
    }
}

inline fun <reified T : Any> Context.newIntent(parameters: Map<String, Serializable> = mapOf()): Intent {
    val intent = Intent(this, T::class.java)
    // Each entry goes in through the Serializable putExtra overload. An empty map leaves the
    // intent with no extras.
    parameters.forEach {
        intent.putExtra(it.key, it.value)
    }

    return intent
}

inline fun <reified T : Activity> Context.launchActivity(
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {},
    parameters: Map<String, Serializable> = mapOf()
) {
    val intent = newIntent<T>(parameters)
    init(intent)
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
        startActivity(intent)
    } else {
        startActivity(intent, options)
    }
}
