/*
 * Lists three currencies, which are read from JSON through CurrencyDeserializer.
 */
package com.welravel.skynamespace.compute.keyword.text

import com.welravel.skynamespace.compute.keyword.text.deserializer.CurrencyDeserializer
import com.google.gson.annotations.JsonAdapter
import java.util.Locale

@JsonAdapter(CurrencyDeserializer::class)
enum class Currency {
  GBP,
  USD,
  EUR
  ;

  /**
   * The code is the constant name, such as "USD".
   */
  val code: String
    get() = name

  fun toLocale(): Locale = when (this) {
    GBP -> Locale.UK
    USD -> Locale.US
    // EUR is formatted with an English-Ireland locale.
    EUR -> Locale("en", "IE")
  }
}
