/*
 * Exposes bundle update, existence check, deletion and launch-argument lookup to JavaScript. An
 * update downloads on a worker thread, then overrides the loader and reloads, while a delete
 * removes the file, restores the loader and reloads.
 */
package com.welravel.skyservice

import com.welravel.skyservice.Constants.DEVELOPMENT_BUNDLE_FILE_PATH
import com.facebook.react.ReactNativeHost
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.io.File
import kotlin.concurrent.thread

class RemoteLoaderModule(private val reactContext: ReactApplicationContext, private val reactNativeHost: ReactNativeHost) :
        ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return "RemoteLoaderModule"
    }

    @ReactMethod
    fun updateJsBundle(url: String, promise: Promise) {
        // Network and file work run off the calling thread, and the promise settles from this
        // worker.
        thread {
            try {
                downloadBundle(reactContext, reactNativeHost, url)
            } catch (e: Exception) {
                println("Error downloading bundle: $e")
                // Any failure rejects with a generic message and returns, so the loader is not
                // overridden and nothing reloads.
                promise.reject("Unknown error")
                return@thread
            }

            overrideBundle(reactContext, reactNativeHost)
            reloadUi(reactContext, reactNativeHost)
            // Resolves once the reload is scheduled, not when the new context has loaded.
            promise.resolve("Success")
        }
    }

    @ReactMethod
    fun hasExistingBundle(callback: Callback? = null) {
        val hasExistingBundle = File("${reactApplicationContext.applicationContext.filesDir.path}$DEVELOPMENT_BUNDLE_FILE_PATH").exists()
        // Callback is optional, and with none the check runs but nothing is reported.
        callback?.invoke(hasExistingBundle)
    }

    fun isExistingBundle(): Boolean {
        return File("${reactApplicationContext.applicationContext.filesDir.path}$DEVELOPMENT_BUNDLE_FILE_PATH").exists()
    }

    @ReactMethod
    fun deleteBundle() {
        if (isExistingBundle()) {
            File("${reactApplicationContext.applicationContext.filesDir.path}$DEVELOPMENT_BUNDLE_FILE_PATH").delete()
            // If no override ran in this process, restoring changes nothing but the UI still
            // reloads.
            restoreBundle(reactNativeHost)
            reloadUi(reactContext, reactNativeHost)
        }
    }

    @ReactMethod
    fun getTophatLaunchArguments(promise: Promise) {
        val args = reactApplicationContext
                ?.currentActivity
                ?.intent
                ?.extras
        val data = Arguments.createArray()
        // Resolves an empty array when there is no current activity, no extras or no such entry.
        args?.getStringArray("TOPHAT_ARGUMENTS")?.forEach {
            data.pushString(it)
        }
        promise.resolve(data)
    }
}
