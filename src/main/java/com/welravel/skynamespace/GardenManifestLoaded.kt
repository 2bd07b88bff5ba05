/*
 * Supplies a fixed log message reporting that the manifest has loaded.
 */
package com.welravel.skynamespace

internal object GardenManifestLoaded : () -> String {
  override fun invoke(): String {
    return "Loaded manifest"
  }
}
