/*
 * Reads classpath resources as text and decodes JSON into typed models with the shared json
 * instance. It uses a serializer for the reified type from that instance's module.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.extensions.json
import com.welravel.skynamespace.tag.manifest.Manifest
import java.io.InputStreamReader
import kotlinx.serialization.serializer

fun loadFileAsString(fileName: String, localTo: Class<Any> = Manifest::class.java as Class<Any>): String {
	// Resolved through localTo's class loader, which is Manifest's by default.
	val resourceAsStream = localTo.classLoader.getResourceAsStream(fileName)
	return InputStreamReader(resourceAsStream).readText()
}

inline fun <reified T> loadModelFromClasspath(fileName: String): T {
	val js = loadFileAsString(fileName)
	return json.decodeFromString(json.serializersModule.serializer<T>(), js)
}

inline fun <reified T> loadModel(data: String): T = json.decodeFromString(json.serializersModule.serializer<T>(), data)
