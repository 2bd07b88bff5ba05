/*
 * Formats the span between two computed timestamps as localized interval text with ICU
 * DateIntervalFormat, resolving its format the same way TextDate does and falling back to the
 * default day and time styles.
 */
package com.welravel.skynamespace.compute.keyword.text

import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.keyword.ComputeTextFormatter
import com.welravel.skynamespace.compute.keyword.text.deserializer.DateIntervalDeserializer
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.google.gson.annotations.JsonAdapter
import com.ibm.icu.text.DateIntervalFormat
import com.ibm.icu.util.DateInterval
import java.text.FieldPosition
import java.util.Locale

@JsonAdapter(DateIntervalDeserializer::class)
class TextDateInterval(val from: Computed<SkyTimestamp>,
                       val to: Computed<SkyTimestamp>,
                       val format: Computed<TextDate.Format>?) : ComputeTextFormatter {

  override fun format(context: Compute.Context): String? {
    val timestamp = compute(from, context)
    val timestamp2 = compute(to, context)
    val date = DateInterval(timestamp.date, timestamp2.date)
    // The StringBuffer receives the output and is returned, and the FieldPosition only satisfies
    // the ICU signature and is not read afterwards.
    val interval = formatter(context).format(date, StringBuffer(), FieldPosition(0))

    return interval.toString()
  }

  private fun formatter(context: Compute.Context) : DateIntervalFormat {
    val dateFormat = format?.run { compute(this, context) } ?: TextDate.Format.default
    // The string from toDateFormatString is handed to ICU as a skeleton, and the default locale
    // decides the final interval layout.
    return DateIntervalFormat.getInstance(dateFormat.toDateFormatString(context), Locale.getDefault())
  }
}
