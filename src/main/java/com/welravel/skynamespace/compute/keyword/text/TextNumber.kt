/*
 * Formats a computed value as text with ICU number formatters, controlled by a format description
 * read from JSON. format() first evaluates the nested Computed format fields into a plain
 * Descriptor, then formatter() picks an ICU formatter by style, and finally the number is adjusted
 * for that style before formatting. Rounding and significant digits reach the output only for the
 * NONE, null and DECIMAL styles and for spell-out pre-formatting. Every Computed field is
 * evaluated against the one Compute.Context passed to format.
 */
package com.welravel.skynamespace.compute.keyword.text

import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.exception.ComputeException
import com.welravel.skynamespace.compute.keyword.ComputeTextFormatter
import com.welravel.skynamespace.compute.keyword.text.deserializer.TextNumberDeserializer
import com.welravel.skynamespace.compute.keyword.text.deserializer.TextNumberFormatDeserializer
import com.welravel.skynamespace.compute.keyword.text.deserializer.TextNumberFormatRoundingDeserializer
import com.welravel.skynamespace.compute.keyword.text.deserializer.TextNumberFormatSignificantDigitsDeserializer
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ibm.icu.text.DecimalFormat
import com.ibm.icu.text.DecimalFormatSymbols
import com.ibm.icu.text.NumberFormat
import com.ibm.icu.text.RuleBasedNumberFormat
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Both value and format are evaluated only when format(context) is called, so the same instance
 * can give different text for different contexts.
 */
@JsonAdapter(TextNumberDeserializer::class)
class TextNumber(
    val value: Computed<AnyStoredData>,
    val format: Computed<Format>,
) : ComputeTextFormatter {

    @JsonAdapter(TextNumberFormatDeserializer::class)
    data class Format(
        val style: Computed<Style>?,
        val significantDigits: Computed<SignificantDigits>?,
        val rounding: Computed<Rounding>?,
    ) {

        /**
         * The SerializedName values map lowercase JSON strings to constants; NONE and an absent
         * style both select a plain DecimalFormat.
         */
        enum class Style {
            @SerializedName("none")
            NONE,

            @SerializedName("decimal")
            DECIMAL,

            @SerializedName("percent")
            PERCENT,

            @SerializedName("scientific")
            SCIENTIFIC,

            @SerializedName("spell_out")
            SPELL_OUT,

            @SerializedName("ordinal")
            ORDINAL,
        }

        @JsonAdapter(TextNumberFormatSignificantDigitsDeserializer::class)
        class SignificantDigits(
            val min: Computed<Int>?,
            val max: Computed<Int>?,
        )

        @JsonAdapter(TextNumberFormatRoundingDeserializer::class)
        class Rounding(
            val mode: Computed<Mode>?,
            val increment: Computed<Double>?,
        ) {
            enum class Mode {
                @SerializedName("up")
                UP,

                @SerializedName("down")
                DOWN,

                @SerializedName("ceiling")
                CEILING,

                @SerializedName("floor")
                FLOOR,

                @SerializedName("half_up")
                HALF_UP,

                @SerializedName("half_down")
                HALF_DOWN,

                @SerializedName("half_even")
                HALF_EVEN,
                ;

                /**
                 * The mapping is one-to-one, and configureFormatter passes the ordinal because
                 * RoundingMode ordinals line up with the integer BigDecimal rounding constants
                 * that ICU's DecimalFormat accepts.
                 */
                fun getRoundingMode(): RoundingMode {
                    return when (this) {
                        UP -> RoundingMode.UP
                        DOWN -> RoundingMode.DOWN
                        CEILING -> RoundingMode.CEILING
                        FLOOR -> RoundingMode.FLOOR
                        HALF_UP -> RoundingMode.HALF_UP
                        HALF_DOWN -> RoundingMode.HALF_DOWN
                        HALF_EVEN -> RoundingMode.HALF_EVEN
                    }
                }
            }
        }
    }

    /**
     * Mutates the given DecimalFormat in place and returns it; any field left null keeps the
     * formatter's own default.
     */
    private fun configureFormatter(format: DecimalFormat, desc: Descriptor): NumberFormat {

        desc.rounding?.let { rounding ->

            rounding.mode?.let { mode ->
                format.roundingMode = mode.getRoundingMode().ordinal
            }

            // Going through toString gives BigDecimal the short decimal text, so 0.1 becomes
            // exactly 0.1 rather than the binary expansion of the double.
            rounding.increment?.let { increment ->
                format.setRoundingIncrement(BigDecimal(increment.toString()))
            }
        }

        desc.significantDigits.let { sigDigits ->
            sigDigits?.min?.let { min ->
                format.minimumSignificantDigits = min
            }
            sigDigits?.max?.let { max ->
                format.maximumSignificantDigits = max
            }
        }

        return format
    }

    /**
     * Holds the fully evaluated format settings, with no Computed wrappers left, so the formatting
     * code never touches the context.
     */
    class Descriptor(
        val style: Format.Style?,
        val significantDigits: SignificantDigits?,
        val rounding: Rounding?,
    ) {

        class SignificantDigits(
            val min: Int?,
            val max: Int?,
        )

        class Rounding(
            val mode: Format.Rounding.Mode?,
            val increment: Double?
        )

        companion object {

            /**
             * All nulls, so formatter() falls back to an unconfigured DecimalFormat.
             */
            val DEFAULT = Descriptor(
                style = null,
                significantDigits = null,
                rounding = null,
            )
        }
    }

    @Throws(ComputeException::class)
    private fun describe(context: Compute.Context): Descriptor {
        val format = format?.compute(context)

        // These two are evaluated outside the try, so their exceptions propagate; only failures
        // while evaluating the leaf values below fall back to DEFAULT.
        val sigDigits = format?.significantDigits?.compute(context)
        val rounding = format?.rounding?.compute(context)

        return try {
            // SignificantDigits and Rounding are always created here, possibly with all-null
            // fields, which is why configureFormatter checks the inner fields one by one.
            Descriptor(
                style = format?.style?.compute(context),
                significantDigits = Descriptor.SignificantDigits(
                    min = sigDigits?.min?.compute(context),
                    max = sigDigits?.max?.compute(context),
                ),
                rounding = Descriptor.Rounding(
                    mode = rounding?.mode?.compute(context),
                    increment = rounding?.increment?.compute(context),
                )
            )
        } catch (exception: Exception) {
            // Fall back to an unstyled, unconfigured descriptor
            Descriptor.DEFAULT
        }
    }

    @Throws(ComputeException::class)
    private fun formatter(context: Compute.Context): Pair<NumberFormat, Descriptor> {
        val descriptor = describe(context)

        // PERCENT, SCIENTIFIC, SPELL_OUT and ORDINAL use the default-locale ICU instances with no
        // rounding or significant-digit settings applied.
        return when (descriptor.style) {
            Format.Style.NONE, null -> configureFormatter(DecimalFormat(), descriptor)
            Format.Style.DECIMAL -> configureFormatter(NumberFormat.getNumberInstance() as DecimalFormat, descriptor)
            Format.Style.PERCENT -> NumberFormat.getPercentInstance()
            Format.Style.SCIENTIFIC -> NumberFormat.getScientificInstance()
            Format.Style.SPELL_OUT -> RuleBasedNumberFormat(RuleBasedNumberFormat.SPELLOUT)
            Format.Style.ORDINAL -> RuleBasedNumberFormat(RuleBasedNumberFormat.ORDINAL)
        } to descriptor
    }

    @Throws(ComputeException::class)
    override fun format(context: Compute.Context): String? {
        val (format, desc) = formatter(context)

        val data = value.compute(context)

        // The Int case must come before Number because an Int also matches Number; under PERCENT
        // an Int 25 becomes 0.25 and prints as 25%, while a Double 0.25 is passed through
        // unchanged and also prints as 25%.
        val number: Any? = when (val value = data.value) {
            is Int -> {
                when (desc.style) {
                    Format.Style.PERCENT -> (value).toDouble() / 100
                    else -> data.value
                }
            }
            is Number -> {
                var result: Number = data.value as Number

                when (desc.style) {
                    Format.Style.ORDINAL -> {
                        // toInt truncates toward zero, so 3.7 becomes 3 and is printed as the
                        // ordinal for 3.
                        result = result.toInt()
                    }
                    // For example, with a maximum of 2 significant digits, 3.14159 is
                    // pre-formatted as 3.1, parsed back to 3.1 and then spelled out.
                    Format.Style.SPELL_OUT -> {
                        // Pre-format with the descriptor's rounding and significant digits,
                        // then parse the text back into a Double for the spell-out formatter
                        val string = configureFormatter(DecimalFormat().apply {
                            isGroupingUsed = false
                            decimalFormatSymbols = DecimalFormatSymbols(Locale.ROOT)
                        }, desc).format(result)
                        result = string.toDoubleOrNull()
                            ?: throw IllegalArgumentException("Value $string can't be parsed into a Double")
                    }
                    else -> {

                    }
                }

                result
            }
            else -> throw IllegalArgumentException("Value $data is not a number!")
        }

        // number is never null here, because every branch above either yields a Number or throws.
        return format.format(number as Number)
    }
}
