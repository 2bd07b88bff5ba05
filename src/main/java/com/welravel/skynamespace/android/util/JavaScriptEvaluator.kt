/*
 * Runs a JavaScript expression with Rhino in interpreted mode. Each call enters a new context and
 * a new standard scope, binds every map entry as a global, and returns Rhino's raw result.
 */
package com.welravel.skynamespace.android.util

import com.welravel.skynamespace.util.JavaScript
import com.faendir.rhino_android.RhinoAndroidHelper
import java.io.File

class JavaScriptEvaluator(private val cacheDir: File): JavaScript {
    override fun eval(expression: String, variables: Map<String, Any>): Any {
        val context = RhinoAndroidHelper(cacheDir).enterContext()
        // Interpreted, so no classes are generated and loaded at run time
        context.optimizationLevel = -1
        val scope = context.initSafeStandardObjects()!!
        // The key becomes the global name, so {"x" to 2} lets "x * 3" read x as 2.
        variables.forEach { (key, value) -> scope.put(key, scope, value) }
        return context.evaluateString(scope, expression, "", 1, null)
    }
}
