/*
 * Resolves ViewModels from Koin under a qualifier that pairs a string key with the class, so one
 * ViewModel type can have a separate instance for each key. byKey builds that TypeKeyQualifier.
 * Each lookup passes it either to a given Scope or to the global Koin getViewModel with a store
 * owner, and then logs the result. The key lambda is called twice per lookup, once to resolve and
 * once to log, so it should return the same string both times.
 */
package com.welravel.androidextensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner.Companion.from
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

fun <T : ViewModel> KClass<T>.byKey(key: String) =
    TypeKeyQualifier(key, this)

@PublishedApi
@Suppress("DEPRECATION")
internal fun <T : ViewModel> getSharedViewModelByKeyAndScope(
    kClazz: KClass<T>,
    key: () -> String,
    scope: Scope,
): T {
    val vm = scope.get<T>(
        kClazz,
        kClazz.byKey(key()),
        null
    )
    println("getViewModelByKey vm $vm kClazz $kClazz componentId ${key()} scope $scope")
    return vm
}

@PublishedApi
@Suppress("DEPRECATION")
internal fun <T : ViewModel> ViewModelStoreOwner.getViewModelByKey(
    kClazz: KClass<T>,
    key: () -> String,
): T {
    val vm =
        GlobalContext.get().getViewModel(
            kClazz.byKey(key()),
            null,
            { from(this) },
            kClazz,
            null,
        )
    ExtensionSkyLogger.logger.d(
        "Fragment.getViewModelByKey",
        "getViewModelByKey vm $vm kClazz $kClazz componentId ${key()}",
    )
    return vm
}

@PublishedApi
@Suppress("DEPRECATION")
internal fun <T : ViewModel> Fragment.getViewModelByKey(
    kClazz: KClass<T>,
    key: () -> String,
): T {
    val vm =
        GlobalContext.get().getViewModel(
            kClazz.byKey(key()),
            null,
            { from(requireActivity(), this.requireActivity()) },
            kClazz,
            null,
        )
    ExtensionSkyLogger.logger.d(
        "Fragment.getViewModelByKey",
        "getViewModelByKey vm $vm kClazz $kClazz componentId ${key()}",
    )
    return vm
}
