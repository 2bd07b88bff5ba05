package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.tag.Path

/**
 * Supplies bindings and takes back removal calls when a cache keyed by its string is disposed.
 */
interface BindingProvider: RemovalListener {

    fun getBinding(bindResources: BindResources, path: Path, level: Int): Bindable

    override fun remove(key: String)
}
