package com.welravel.skynamespace.compute.keyword.text

import com.ibm.icu.text.NumberFormat
import com.ibm.icu.text.RelativeDateTimeFormatter
import com.ibm.icu.text.RuleBasedNumberFormat
import com.ibm.icu.util.ULocale
import org.joda.time.Duration
import org.joda.time.Instant
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * Formats dates and times into strings in a relative manner. E.g. "2 weeks ago".
 */
class JodaRelativeDateTimeFormatter(
  style: TimeInterval.Format.Style?,
  unit: TimeInterval.Format.Unit?,
  formatContext: TimeInterval.Format.Context?
) {

  private val style: TimeInterval.Format.Style = style ?: TimeInterval.Format.Style.NAMED
  private val formatContext: TimeInterval.Format.Context = formatContext ?: TimeInterval.Format.Context.UNKNOWN
  private val unit: TimeInterval.Format.Unit = unit ?: TimeInterval.Format.Unit.FULL

  /**
   * Returns a pair that contains the size of the diff in the largest unit in which it is non-zero,
   * falling back to hours, and that unit.
   */
  private fun getSizeAndSmallestTimeUnit(
    start: Instant,
    end: Instant
  ): Pair<Int, TimeUnit> {
    // Each period counts whole units only, so 10 days gives 1 week, 10 days and 240 hours.
    val diffInHours = Period(start, end, PeriodType.hours())
    val diffInDays = Period(start, end, PeriodType.days())
    val diffInWeeks = Period(start, end, PeriodType.weeks())
    val diffInMonths = Period(start, end, PeriodType.months())
    val diffInYears = Period(start, end, PeriodType.years())
    // The coarsest non-zero unit wins: 400 days reports 1 year, and 3 hours reports 3 hours
    // because days, weeks, months and years are all zero.
    return when {
      diffInYears.years != 0 -> diffInYears.years to TimeUnit.YEARS
      diffInMonths.months != 0 -> diffInMonths.months to TimeUnit.MONTHS
      diffInWeeks.weeks != 0 -> diffInWeeks.weeks to TimeUnit.WEEKS
      diffInDays.days != 0 -> diffInDays.days to TimeUnit.DAYS
      else -> diffInHours.hours to TimeUnit.HOURS
    }
  }

  /**
   * Formats the given time difference into time relative to now.
   */
  fun format(durationInSeconds: Long): String {
    // Negative seconds produce a past instant and positive ones a future instant relative to the
    // current time.
    val duration = Duration.standardSeconds(durationInSeconds)
    val now = Instant()
    val inFutureOrPast = now.plus(duration)

    val (diff, unit) = getSizeAndSmallestTimeUnit(now, inFutureOrPast)

    val numberFormat = if (this.unit == TimeInterval.Format.Unit.SPELL_OUT) RuleBasedNumberFormat(RuleBasedNumberFormat.SPELLOUT) else NumberFormat.getInstance()

    // The formatter takes a magnitude plus direction, so -3 becomes 3 with LAST, and 0 maps to
    // NEXT.
    val (absoluteDiff, direction) = if (diff < 0) {
      diff * -1 to RelativeDateTimeFormatter.Direction.LAST
    } else if (diff == 0) {
      diff to RelativeDateTimeFormatter.Direction.NEXT
    } else {
      diff to RelativeDateTimeFormatter.Direction.NEXT
    }
    val formatter =
        RelativeDateTimeFormatter.getInstance(ULocale.getDefault(), numberFormat, this.unit.style,
            formatContext.displayContext)
    // With the named style a single unit uses a word form such as "next week", except hours, which
    // always use the numeric form.
    return if (style == TimeInterval.Format.Style.NAMED && absoluteDiff == 1 && unit != TimeUnit.HOURS) {
      formatter.format(direction, unit.absoluteUnit)
    } else {
      formatter.format(absoluteDiff.toDouble(), direction, unit.relativeUnit)
    }
  }
}
