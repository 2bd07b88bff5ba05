package com.welravel.skynamespace.db.binding

import java.util.regex.Pattern

/**
 * Utility / helper class to determine whether a string has an interpolation or computation reference
 * in it.
 */
internal object InterpolatorHelper {
  private fun containsTags(jsonString: String): Boolean {
    // Matches "{sky." followed by any text without a closing brace, then "}"; the pattern is
    // compiled again on every call.
    val p = Pattern.compile("\\{sky\\.([^\\}]*)\\}", Pattern.MULTILINE)
    val m = p.matcher(jsonString)
    return m.find()
  }

  /**
   * A plain substring check for the literal "{returns}", with no pattern matching.
   */
  fun containsComputationLite(jsonString: String) =
    jsonString.contains("{returns}")

  private fun hasCompute(string: String): Boolean {
    return containsComputationLite(string)
  }

  fun hasInterpolation(string: String): Boolean = containsTags(string)

  fun hasInterpolationOrComputation(string: String): Boolean {
    return hasInterpolation(string) || hasCompute(string)
  }
}
