/*
 * Keeps one shared set of the components whose debug, info and warn logging is on. Extensions on
 * NamespaceLogger's companion add or remove components, and enabledFor is the check those log
 * calls make.
 */
package com.welravel.skynamespace

import com.welravel.kotlinlogger.SkyPrintlnLogger
import com.welravel.skynamespace.compute.setComputeLogger
import java.util.EnumSet

/**
 * Starts empty, so nothing logs below error until a component is enabled.
 */
private val enumSet = EnumSet.noneOf(NamespaceComponent::class.java)

fun NamespaceLogger.Companion.enableAllAndCompute() {
	NamespaceLogger.enableAll()
	setComputeLogger(SkyPrintlnLogger)
}

fun NamespaceLogger.Companion.enableAll() {
	enumSet.addAll(NamespaceComponent.values())
}

fun NamespaceLogger.Companion.enable(components: Array<NamespaceComponent>) {
	enumSet.addAll(components)
}

fun NamespaceLogger.Companion.disableAll() {
	enumSet.clear()
}

fun enabledFor(component: NamespaceComponent) = enumSet.contains(component)
fun NamespaceLogger.Companion.disable(component: NamespaceComponent) {
	enumSet.remove(component)
}
fun NamespaceLogger.Companion.enable(component: NamespaceComponent) {
	enumSet.add(component)
}

fun NamespaceLogger.Companion.disable(components: Array<NamespaceComponent>) {
	enumSet.removeAll(components)
}
