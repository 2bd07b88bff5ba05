/*
 * Keeps one binding per key built from the path string and the resolved indices. A new binding is
 * made when the key is missing or its binding is disposed, and clear disposes every entry before
 * emptying the map.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.skynamespace.tag.Path
import java.util.concurrent.ConcurrentHashMap

object MainBindingProvider : BindingProvider {
  private val streamCache = ConcurrentHashMap<String, BindableDisposable>()

  @Synchronized
  override fun getBinding(
    bindResources: BindResources,
    path: Path,
    level: Int
  ): Bindable {
    val cacheKey = Binding.key(path.string, bindResources.indicesResolver.cacheOfResolvedIndices)

    // Locks the map inside the provider lock, so remove and clear, which lock only the map, cannot
    // run between the lookup and the insert.
    val binding = synchronized(this.streamCache) {
      var b = streamCache[cacheKey]
      if (b == null || b.isDisposed()) {
        b = BindableCache(
          Binding(bindResources, path, this, level),
          bindResources.logger,
          cacheKey,
          this
        )
        // store the binding under its unique cache key
        this.streamCache[cacheKey] = b
      }
      b
    }
    return binding
  }

  override fun remove(key: String) {
    synchronized(streamCache) {
      streamCache.remove(key)
    }
  }

  fun clear() {
    synchronized(streamCache) {
      streamCache.entries.forEach {
        it.value.dispose()
      }
      streamCache.clear()
    }
  }
}
