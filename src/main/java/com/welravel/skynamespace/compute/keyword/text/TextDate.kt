/*
 * Turns a computed timestamp into date text using a Joda pattern built from a TextDate.Format,
 * printed in the default locale. A Format either carries an explicit pattern or combines a day
 * style and a time style, each of which maps to a fixed pattern string. TextDateInterval reuses
 * the same Format to build its interval string.
 */
package com.welravel.skynamespace.compute.keyword.text

import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.keyword.ComputeTextFormatter
import com.welravel.skynamespace.compute.keyword.text.deserializer.TextDateDeserializer
import com.welravel.skynamespace.compute.keyword.text.deserializer.TextDateFormatDeserializer
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.extensions.joinWith
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.joda.time.format.DateTimeFormat
import java.util.Locale

@JsonAdapter(TextDateDeserializer::class)
class TextDate(val value: Computed<SkyTimestamp>,
               val format: Computed<Format>?) : ComputeTextFormatter {
  override fun format(context: Compute.Context): String? {
    val timestamp = compute(value, context)
    // With no format, the default Format yields DEFAULT day and time styles, so "d MMM yyyy" is
    // combined with "HH:mm".
    val dateFormat = format?.run { compute(this, context) } ?: Format.default
    val formatterString = dateFormat.toDateFormatString(context)

    // An empty pattern returns an empty string instead of being passed to
    // DateTimeFormat.forPattern.
    return if (formatterString.isNotEmpty()) {
      val formatter = DateTimeFormat.forPattern(formatterString)
          .withLocale(Locale.getDefault())
      formatter.print(timestamp.date)
    } else {
      ""
    }
  }

  @JsonAdapter(TextDateFormatDeserializer::class)
  class Format(val day: Computed<Style>?,
               val time: Computed<Style>?,
               val pattern: Computed<String>?) {

    companion object {
      val default: Format = Format(null, null, null)
    }

    enum class Style {
      /**
       * DEFAULT has no serialized name, so only the exact string DEFAULT maps to it from JSON; it
       * is also the fallback when day or time is absent.
       */
      DEFAULT,
      @SerializedName("none")
      NONE,
      @SerializedName("full")
      FULL,
      @SerializedName("long")
      LONG,
      @SerializedName("medium")
      MEDIUM,
      @SerializedName("short")
      SHORT;

      fun getDateFormatPattern() : String? {
        return when (this) {
          DEFAULT -> "d MMM yyyy"
          FULL -> "EEEE, d MMMM yyyy"
          LONG -> "d MMMM yyyy"
          MEDIUM -> "d MMM yyyy"
          SHORT -> "dd/MM/yyyy"
          NONE -> null
        }
      }

      fun getTimeFormatPattern() : String? {
        return when (this) {
          DEFAULT -> "HH:mm"
          FULL -> "HH:mm:ss zzzz"
          LONG -> "HH:mm:ss z"
          MEDIUM -> "HH:mm:ss"
          SHORT -> "HH:mm"
          NONE -> null
        }
      }
    }

    fun toDateFormatString(context: Compute.Context): String {
      val computedDate = day?.run { compute(this, context) } ?: Style.DEFAULT
      val computedTime = time?.run { compute(this, context) } ?: Style.DEFAULT
      // Day and time styles are still computed first, but an explicit pattern overrides them
      // entirely.
      return pattern?.run { compute(this, context) } ?: computedDate.getDateFormatPattern().joinWith(" 'at' ", computedTime.getTimeFormatPattern())
    }
  }
}
