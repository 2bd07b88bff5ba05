/*
 * Reads the bundled sky_namespace.json classpath resource into a string.
 */
package com.welravel.skynamespace.tag

import java.io.InputStreamReader

internal fun loadManifestAsString(): String {
  return InputStreamReader(Tag::class.java.classLoader.getResourceAsStream("sky_namespace.json")).readText()
}
