/*
 * A React Native package that supplies no view managers and a single native module, a
 * RemoteLoaderModule.
 */
package com.welravel.skyservice

import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class RemoteLoaderPackage(private val reactNativeHost: ReactNativeHost) : ReactPackage {

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        val modules = ArrayList<NativeModule>()
        // Each call builds a new module from the given context, and every module shares the host
        // passed at construction.
        modules.add(RemoteLoaderModule(reactContext, reactNativeHost))
        return modules
    }
}
