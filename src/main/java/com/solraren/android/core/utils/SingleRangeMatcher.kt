/*
 * Splits a single comparison pattern into an operator and a reference version, compares the value
 * against that reference, then returns both `Version` objects to their pool before answering.
 */
package com.solraren.android.core.utils

import kotlin.jvm.JvmStatic

/**
 * Single range matcher like : "<2.0.6"
 */
internal object SingleRangeMatcher {

    @JvmStatic
    fun match(patternStr: String, value: String): Boolean {
        val versionMin = Version.from(value)

        val (operator, versionRef) = with(patternStr.trim()) {
            // "<=" is tested before "<" so that "<=2.0" is not read as LT with "=2.0".
            when {
                startsWith("<=") -> RangeOperator.LTE to Version.from(drop(2))
                startsWith("<") -> RangeOperator.LT to Version.from(drop(1))
                startsWith(">=") -> RangeOperator.GTE to Version.from(drop(2))
                else -> RangeOperator.GT to Version.from(drop(1))
            }
        }

        val match = when (operator) {
            RangeOperator.LT -> versionMin.compareTo(versionRef, operator) < 0
            RangeOperator.LTE -> versionMin.compareTo(versionRef, operator) <= 0
            RangeOperator.GT -> versionMin.compareTo(versionRef, operator) > 0
            RangeOperator.GTE -> versionMin.compareTo(versionRef, operator) >= 0
        }

        // Both versions came from `Version.from`, so both are recycled once the result is known
        // and must not be used afterwards.
        Version.recycle(versionRef)
        Version.recycle(versionMin)

        return match
    }
}
