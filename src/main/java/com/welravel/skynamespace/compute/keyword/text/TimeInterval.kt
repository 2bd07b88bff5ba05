/*
 * Turns a computed number of seconds into localized relative-time text. An optional computed
 * format picks the style, the unit length and the capitalization. Gson builds instances through
 * the custom deserializers named in the JsonAdapter annotations. On each call to format, every
 * computed part is resolved against the given context, the resulting enum choices are handed to a
 * new JodaRelativeDateTimeFormatter, and the seconds are passed to it as a whole number. Nothing
 * is cached, so every call recomputes the format and builds a fresh formatter.
 */
package com.welravel.skynamespace.compute.keyword.text

import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.keyword.ComputeTextFormatter
import com.welravel.skynamespace.compute.keyword.text.deserializer.TimeIntervalDeserializer
import com.welravel.skynamespace.compute.keyword.text.deserializer.TimeIntervalFormatDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ibm.icu.text.DisplayContext
import com.ibm.icu.text.RelativeDateTimeFormatter

@JsonAdapter(TimeIntervalDeserializer::class)
class TimeInterval(
    val seconds: Computed<Double>,
    val format: Computed<Format?>?
) : ComputeTextFormatter {

    @JsonAdapter(TimeIntervalFormatDeserializer::class)
    class Format(
        val style: Computed<Style?>?,
        val unit: Computed<Unit?>?,
        val context: Computed<Context?>?
    ) {
        enum class Style {
            @SerializedName("named")
            NAMED,
            @SerializedName("numeric")
            NUMERIC,
        }

        enum class Unit {
            @SerializedName("abbreviated")
            ABBREVIATED,
            @SerializedName("full")
            FULL,
            @SerializedName("short")
            SHORT,
            @SerializedName("spell_out")
            SPELL_OUT;

            /**
             * FULL and SPELL_OUT both map to ICU's LONG style, so the two give the same ICU style
             * here. ABBREVIATED maps to NARROW, the most compact ICU style.
             */
            val style: RelativeDateTimeFormatter.Style
            get() = when (this) {
                FULL -> {
                    RelativeDateTimeFormatter.Style.LONG
                }
                SHORT -> {
                    RelativeDateTimeFormatter.Style.SHORT
                }
                ABBREVIATED -> {
                    RelativeDateTimeFormatter.Style.NARROW
                }
                SPELL_OUT -> {
                    RelativeDateTimeFormatter.Style.LONG
                }
            }
        }

        enum class Context {
            @SerializedName("unknown")
            UNKNOWN,
            @SerializedName("auto")
            AUTO,
            @SerializedName("standalone")
            STANDALONE,
            @SerializedName("list")
            LIST,
            @SerializedName("beginning_of_sentence")
            BEGINNING_OF_SENTENCE,
            @SerializedName("middle_of_sentence")
            MIDDLE_OF_SENTENCE;

            /**
             * AUTO and UNKNOWN both map to CAPITALIZATION_NONE, so neither changes capitalization.
             * Every other constant maps to exactly one ICU capitalization context.
             */
            val displayContext: DisplayContext
            get() = when (this) {
                BEGINNING_OF_SENTENCE -> {
                    DisplayContext.CAPITALIZATION_FOR_BEGINNING_OF_SENTENCE
                }
                MIDDLE_OF_SENTENCE -> {
                    DisplayContext.CAPITALIZATION_FOR_MIDDLE_OF_SENTENCE
                }
                STANDALONE -> {
                    DisplayContext.CAPITALIZATION_FOR_STANDALONE
                }
                LIST -> {
                    DisplayContext.CAPITALIZATION_FOR_UI_LIST_OR_MENU
                }
                AUTO -> {
                    DisplayContext.CAPITALIZATION_NONE
                }
                UNKNOWN -> {
                    DisplayContext.CAPITALIZATION_NONE
                }
            }
        }
    }

    /**
     * The format is resolved first. If the format or any of its parts is absent, style and unit
     * are passed on as null. Capitalization falls back to AUTO, so the formatter always receives a
     * non-null context.
     */
    private fun buildFormatter(context: Compute.Context) : JodaRelativeDateTimeFormatter {
        val computeFormat = format?.compute()
        val style = computeFormat?.style?.compute(context)
        val unit = computeFormat?.unit?.compute(context)
        val formatContext = computeFormat?.context?.compute(context) ?: Format.Context.AUTO

        return JodaRelativeDateTimeFormatter(
            style,
            unit,
            formatContext
        )
    }

    /**
     * The seconds value is computed on every call, and only after that is the formatter built from
     * the current context.
     */
    override fun format(context: Compute.Context): String? {
        val seconds = seconds.compute(context)

        val formatter = buildFormatter(context)
        // toLong truncates toward zero. For example, 90.9 seconds becomes 90, -1.5 becomes -1, and
        // NaN becomes 0.
        return formatter.format(seconds.toLong())
    }
}
