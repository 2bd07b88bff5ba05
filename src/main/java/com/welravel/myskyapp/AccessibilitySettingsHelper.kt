/*
 * Answers yes/no questions about the device's accessibility settings. Each method reads its own
 * source: global animation scales, a hidden AccessibilityManager method found by reflection, a
 * secure setting, a resources extension, or the enabled spoken-feedback services. The helper keeps
 * no state, so its methods can be called in any order.
 */
package com.welravel.myskyapp

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.provider.Settings.Global
import android.provider.Settings.Secure
import android.util.Log
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import com.welravel.android.toolkit.extensions.userIncreasedFontSize
import java.lang.reflect.InvocationTargetException

class AccessibilitySettingsHelper {

    fun isAnimationDisabled(context: Context): Boolean {
        val durationScale =
            Global.getFloat(context.contentResolver, Global.ANIMATOR_DURATION_SCALE, 1f)
        val transitionScale =
            Global.getFloat(context.contentResolver, Global.TRANSITION_ANIMATION_SCALE, 1f)
        val windowScale = Global.getFloat(context.contentResolver, Global.WINDOW_ANIMATION_SCALE, 1f)

        // Reports disabled only when all three scales are exactly 0. A missing setting defaults to
        // 1, so scales of 0, 0 and 0.5 give false.
        return ((durationScale == 0f) && (transitionScale == 0f) && (windowScale == 0f))
    }

    fun isHighContrastTextEnabled(context: Context): Boolean {
        return try {
            val accessibilityManager = ContextCompat.getSystemService(context, AccessibilityManager::class.java)
            accessibilityManager?.let {
                // The method is not public API, so it is looked up reflectively
                val invoke =
                    accessibilityManager.javaClass.getMethod("isHighTextContrastEnabled").invoke(accessibilityManager)
                // A non-Boolean result from the reflective call counts as false, and so does a
                // null AccessibilityManager.
                invoke as? Boolean ?: false
            }
                ?: false
        } catch (e: Exception) {
            Log.w("AccessibilityManagerExt", "isHighContrastTextEnabled could not be found", e)
            // Any of these reflection failures means the feature is treated as off. Any other
            // exception is rethrown after the warning is logged.
            when (e) {
                is NoSuchMethodException,
                is SecurityException,
                is IllegalAccessException,
                is IllegalArgumentException,
                is InvocationTargetException -> false
                else -> throw e
            }
        }
    }

    fun isInvertColorEnabled(context: Context): Boolean {
        // Only a stored value of exactly 1 counts as enabled; an absent setting reads as 0.
        return 1 == Secure.getInt(
            context.contentResolver,
            "accessibility_display_inversion_enabled",
            0
        )
    }

    fun isLargeTextEnabled(context: Context): Boolean {
        return context.resources.userIncreasedFontSize()
    }

    fun isScreenReaderEnabled(context: Context): Boolean {
        // True when at least one enabled service gives spoken feedback; a missing or non-matching
        // service object gives false.
        return (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)
            ?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            ?.isNotEmpty()
            ?: false
    }
}
