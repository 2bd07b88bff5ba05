package com.solraren.android.core.utils

/**
 * A helper for version comparison to manage special numbers like [*,999...]
 */
internal class NumberWithPattern private constructor() {

    private var number: String? = null

    fun compareTo(other: NumberWithPattern, operator: RangeOperator): Int {

        // Special pattern matching
        if (number == "*" || other.number == "*") return 0

        // A missing number defaults depending on the operator, a missing other number means 0
        if (number == null && other.number == null) return 0
        // With operator LTE or LT a null receiver reads as "0", otherwise as "99999999999", which
        // is too large for toInt and so falls back to string comparison.
        val numberStr = number
            ?: if (operator == RangeOperator.LTE || operator == RangeOperator.LT) "0" else "99999999999"
        val otherNumber = other.number ?: "0"

        // Try to interpret numbers as numbers or default to string comparison
        return try {
            // Numeric comparison orders "10" after "9"; if either side is not an integer, the
            // plain string order is used instead.
            numberStr.toInt().compareTo(otherNumber.toInt())
        } catch (e: NumberFormatException) {
            numberStr.compareTo(otherNumber)
        }
    }

    /**
     * "*" equals any non-null number but not null, so equality is not transitive; hashCode still
     * hashes "*" on its own text.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NumberWithPattern) {
            if (other.number == number) {
                return true
            }
            if ((other.number == "*" && number != null) || (number == "*" && other.number != null)) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return number?.hashCode() ?: 0
    }

    fun set(number: String?) {
        this.number = number
    }

    companion object {

        private val recycler = Recycler<NumberWithPattern>()
        private val numberWithPatternInstanceCreator = InstanceCreator(::NumberWithPattern)

        /**
         * Instances come from a shared recycler and are reset through set(), so a recycled
         * instance must not be used again by its former holder.
         */
        fun obtain(number: String?): NumberWithPattern {

            return recycler.obtain(numberWithPatternInstanceCreator).apply {
                set(number)
            }
        }

        fun recycle(number: NumberWithPattern) = recycler.recycle(number)
    }
}
