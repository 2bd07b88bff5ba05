/*
 * Builds a new Binding on every request and stores nothing, so remove has nothing to drop.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.tag.Path

object NoCacheBindingProvider : BindingProvider {

  override fun getBinding(
    bindResources: BindResources,
    path: Path,
    level: Int
  ): Bindable {
    return Binding(bindResources, path, this, level)
  }

  override fun remove(key: String) {
  } // do nothing (it doesn't have a cache)
}
