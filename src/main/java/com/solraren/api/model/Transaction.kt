package com.solraren.api.model

import androidx.annotation.Keep
import com.solraren.android.api.model.Transaction.TransactionBuilder

/**
 * Model a transaction for page or custom transactions.
 * @property value the amount of the transaction
 * @property currency the currency used for the transaction
 * @property id optional id of the transaction
 */
@Keep
class Transaction @JvmOverloads constructor(
    val value: Float,
    val currency: Currency,
    val id: String? = null,
) {
    /**
     * @hide
     */
    internal fun toLegacy() =
        TransactionBuilder(value, currency.stringCode).apply {
            // The id is set only when it is non-null; the currency is passed as its three-letter
            // string code.
            id?.let { id(it) }
        }.build()
}
