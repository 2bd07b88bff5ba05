/*
 * Wraps an IOException and a message as a Throwable for manifest initialisation failures.
 */
package com.welravel.skynamespace.tag.manifest

import java.io.IOException

class ManifestInitialisationException(message: String, ex: IOException) : Throwable(message, ex)
