/*
 * Accepts a class masking rule only if its class equals the given class exactly, so a subclass
 * does not match.
 */
package com.solraren.android.internal.features.sessionreplay.config

private class ClassMatchPredicate(
    private val clazz: Class<*>,
) : (ViewMaskingRegistry.ClassMaskingRule) -> Boolean {
    override fun invoke(found: ViewMaskingRegistry.ClassMaskingRule) =
        found.clazz == this.clazz
}
