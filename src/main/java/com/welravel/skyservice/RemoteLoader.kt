/*
 * Downloads a JavaScript bundle into app-private storage, then swaps the React instance manager's
 * bundle loader between one reading that file and the saved original. Callers download first, then
 * override and reload.
 */
package com.welravel.skyservice

import android.content.Context.MODE_PRIVATE
import com.welravel.skyservice.Constants.DEVELOPMENT_BUNDLE_FILE_NAME
import com.welravel.skyservice.Constants.DEVELOPMENT_BUNDLE_FILE_PATH
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.UiThreadUtil
import java.io.IOException
import java.net.URL

@Throws(IOException::class)
fun downloadBundle(reactApplicationContext: ReactApplicationContext, reactNativeHost: ReactNativeHost, url: String) {
    // The whole response is read before the file is opened, so a failed request throws and leaves
    // any earlier bundle file untouched.
    val contents = URL(url).readText(Charsets.UTF_8)

    reactApplicationContext.applicationContext.openFileOutput(DEVELOPMENT_BUNDLE_FILE_NAME, MODE_PRIVATE).use {
        it.write(contents.toByteArray())
    }
}

// The instance manager's own bundle loader, kept at the first override so restoreBundle can put it back
private var defaultBundleLoader: Any? = null

fun overrideBundle(reactApplicationContext: ReactApplicationContext, reactNativeHost: ReactNativeHost) {
    val fileLoader = JSBundleLoader.createFileLoader(reactApplicationContext.filesDir.path + DEVELOPMENT_BUNDLE_FILE_PATH)
    // Replace the instance manager's private bundle loader with one reading the downloaded file
    val field = reactNativeHost.reactInstanceManager.javaClass.getDeclaredField("mBundleLoader")
    field.isAccessible = true
    // Only the first override captures the loader, so repeated updates never save a file loader as
    // the default.
    if (defaultBundleLoader == null) defaultBundleLoader = field.get(reactNativeHost.reactInstanceManager)
    field.set(reactNativeHost.reactInstanceManager, fileLoader)
}

fun restoreBundle(reactNativeHost: ReactNativeHost) {
    val field = reactNativeHost.reactInstanceManager.javaClass.getDeclaredField("mBundleLoader")
    field.isAccessible = true
    // Returns without touching the field when no override has run yet in this process.
    field.set(reactNativeHost.reactInstanceManager, defaultBundleLoader ?: return)
}

fun reloadUi(reactApplicationContext: ReactApplicationContext, reactNativeHost: ReactNativeHost) {
    // Posted to the UI thread when called from another thread, such as the download worker.
    UiThreadUtil.runOnUiThread({
        reactNativeHost.reactInstanceManager.recreateReactContextInBackground()
    })
}
