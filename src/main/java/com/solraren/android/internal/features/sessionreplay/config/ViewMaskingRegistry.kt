package com.solraren.android.internal.features.sessionreplay.config

import android.view.View
import android.widget.EditText
import com.solraren.android.core.features.preferences.PreferencesStore
import java.util.WeakHashMap

internal class ViewMaskingRegistry(private val preferencesStore: PreferencesStore) {
    // Register masked views in WeakHashMap to prevent memory leak
    private val maskedViews: MutableMap<View, Boolean> = WeakHashMap()

    /**
     * Starts with EditText masked by default.
     */
    private val classRules: MutableSet<ClassMaskingRule> = mutableSetOf(
        ClassMaskingRule(EditText::class.java, true),
    )

    private val cache: MutableMap<Any, Any> = HashMap()

    internal class ClassMaskingRule(val clazz: Class<*>, val isMasked: Boolean) {
        // Hash and equality use only the class, so a set holds one rule per class and adding a
        // rule for a class already present does not replace the stored one.
        override fun hashCode(): Int = clazz.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            // We need to ignore whether the rule is masked as we only compare the same class
            return clazz == (other as ClassMaskingRule).clazz
        }
    }
}
