/*
 * Maps five time units to ICU's RelativeDateTimeFormatter unit enums, once as a singular absolute
 * unit and once as a plural relative unit.
 */
package com.welravel.skynamespace.compute.keyword.text

import com.ibm.icu.text.RelativeDateTimeFormatter

internal enum class TimeUnit {
    HOURS,
    DAYS,
    WEEKS,
    MONTHS,
    YEARS;

    /**
     * Each constant maps to the singular AbsoluteUnit of the same name. The when is exhaustive, so
     * a new constant will not compile until it has a branch here.
     */
    val absoluteUnit: RelativeDateTimeFormatter.AbsoluteUnit
    get() = when (this) {
        HOURS -> {
            RelativeDateTimeFormatter.AbsoluteUnit.HOUR
        }
        DAYS -> {
            RelativeDateTimeFormatter.AbsoluteUnit.DAY
        }
        WEEKS -> {
            RelativeDateTimeFormatter.AbsoluteUnit.WEEK
        }
        MONTHS -> {
            RelativeDateTimeFormatter.AbsoluteUnit.MONTH
        }
        YEARS -> {
            RelativeDateTimeFormatter.AbsoluteUnit.YEAR
        }
    }

    /**
     * This is the plural counterpart of absoluteUnit. It also needs a branch for any new constant.
     */
    val relativeUnit: RelativeDateTimeFormatter.RelativeUnit
    get() = when (this) {
        HOURS -> {
            RelativeDateTimeFormatter.RelativeUnit.HOURS
        }
        DAYS -> {
            RelativeDateTimeFormatter.RelativeUnit.DAYS
        }
        WEEKS -> {
            RelativeDateTimeFormatter.RelativeUnit.WEEKS
        }
        MONTHS -> {
            RelativeDateTimeFormatter.RelativeUnit.MONTHS
        }
        YEARS -> {
            RelativeDateTimeFormatter.RelativeUnit.YEARS
        }
    }
}
