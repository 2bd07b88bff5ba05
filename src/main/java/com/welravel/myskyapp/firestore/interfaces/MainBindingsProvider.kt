/*
 * Supplies Bindings objects built from a logger and a Store and wired to MainBindingProvider. It
 * is the default BindingsProvider for SkyFirestoreHelper, built with garden as its store.
 */
package com.welravel.myskyapp.firestore.interfaces

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider

class MainBindingsProvider(val logger: SkyLogger = SkyNoOpLogger, val store: Store) : BindingsProvider {
    /**
     * Creates [Bindings] backed by [store], using the main binding provider.
     */
    override fun <T> getBindings(): Bindings<T> {
        // New resources are built on every call, so callers never share one Bindings instance.
        val resources = BindResources(
            logger = logger,
            store = store
        )
        return Bindings(resources, bindingProvider = MainBindingProvider)
    }
}
