package com.solraren.rn.csq.utils

import com.solraren.api.model.Currency
import com.solraren.api.model.Transaction

object TransactionConverter {
  /**
   * Create a Transaction with Currency as String.
   */
  fun createTransaction(
    value: Float,
    currency: String,
    id: String? = null
  ): Transaction {
    // Parsing the currency text is left to Currency.fromString.
    return Transaction(value, Currency.fromString(currency), id)
  }

  /**
   * Create a Transaction with Currency as int.
   */
  fun createTransaction(
    value: Float,
    currency: Int,
    id: String? = null
  ): Transaction {
    // Numeric currency codes go through Currency.fromInteger.
    return Transaction(value, Currency.fromInteger(currency), id)
  }
}
