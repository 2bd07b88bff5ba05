/*
 * Formats a computed amount as localized currency text through ICU. format resolves the amount,
 * and formatter resolves the currency and the chosen Format into a LocalizedNumberFormatter. The
 * output then has ICU's non-breaking spaces swapped for plain ones, and Format values are read
 * from lowercase JSON names.
 */
package com.welravel.skynamespace.compute.keyword.text

import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.keyword.ComputeTextFormatter
import com.welravel.skynamespace.compute.keyword.text.deserializer.PriceDeserializer
import com.welravel.skynamespace.compute.keyword.text.deserializer.PriceValueDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ibm.icu.number.LocalizedNumberFormatter
import com.ibm.icu.number.NumberFormatter

@JsonAdapter(PriceDeserializer::class)
class Price(val value: Computed<Value>,
            val format: Computed<Format>?) : ComputeTextFormatter {

  override fun format(context: Compute.Context): String? {
    computeLogger.d("PRICE", "Price Formatting [$value]")
    // value is computed here and again inside formatter, so its computation runs twice per call.
    val amount = compute(compute(value, context).amount, context)
    val formatter = formatter(context)
    val result = formatter.format(amount).toString()
    // Replace non-breaking spaces produced by ICU with regular spaces
    return result.replace("\u00A0", " ")
  }

  private fun formatter(context: Compute.Context): LocalizedNumberFormatter {
    val currency = compute(compute(value, context).currency, context)
    // A missing format falls back to STANDARD, which keeps ICU's default short currency symbol.
    val priceFormat = format?.run { compute(this, context) } ?: Format.STANDARD
    // ICU number formatters are immutable, so each setting below returns a new formatter that must
    // be reassigned to take effect.
    var formatter = NumberFormatter.with()
        .locale(currency.toLocale())
        .unit(com.ibm.icu.util.Currency.getInstance(currency.code))

    // In an en-US locale, 12.5 prints as USD 12.50 with ISO and as 12.50 US dollars with PLURAL,
    // and -5 prints as ($5.00) with ACCOUNTING.
    when (priceFormat) {
      Format.ISO -> formatter = formatter.unitWidth(NumberFormatter.UnitWidth.ISO_CODE)
      Format.ACCOUNTING -> formatter = formatter.sign(NumberFormatter.SignDisplay.ACCOUNTING)
      Format.PLURAL -> formatter = formatter.unitWidth(NumberFormatter.UnitWidth.FULL_NAME)
      else -> {}
    }

    return formatter
  }

  @JsonAdapter(PriceValueDeserializer::class)
  class Value(
      val amount: Computed<Double>,
      val currency: Computed<Currency>
  )

  enum class Format {
    @SerializedName("standard")
    STANDARD,
    @SerializedName("iso")
    ISO,
    @SerializedName("plural")
    PLURAL,
    @SerializedName("accounting")
    ACCOUNTING
  }
}
