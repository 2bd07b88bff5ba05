/*
 * Renders a value as text by choosing one formatting specification from From. That specification
 * is computed against the context into a formatter. The formatter then formats against the same
 * context, and the resulting string is wrapped in AnyStoredData.
 */
package com.welravel.skynamespace.compute.keyword

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.ComputeKeyword
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.compute.exception.TextFormatException
import com.welravel.skynamespace.compute.keyword.text.Joining
import com.welravel.skynamespace.compute.keyword.text.Price
import com.welravel.skynamespace.compute.keyword.text.TextDate
import com.welravel.skynamespace.compute.keyword.text.TextDateInterval
import com.welravel.skynamespace.compute.keyword.text.TextNumber
import com.welravel.skynamespace.compute.keyword.text.TimeInterval
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.welravel.skynamespace.extensions.identityHashCode

class Text(val from: From, override var logger: SkyLogger = computeLogger) : ComputeKeyword, NamespaceLogger {

    override fun compute(context: Compute.Context): AnyStoredData {
        debug { "[$identityHashCode] About to evaluate - $this" }


        // The first non-null branch in this fixed order wins: price, number, joining,
        // timeInterval, date, dateInterval. This order differs from the field order in From. For
        // example, if both date and number are set, number is used, and if all are null, a
        // TextFormatException is raised.
        val textFormatter = when {
            from.price != null -> compute(from.price, context)
            from.number != null -> compute(from.number, context)
            from.joining != null -> compute(from.joining, context)
            from.timeInterval != null -> compute(from.timeInterval, context)
            from.date != null -> compute(from.date, context)
            from.dateInterval != null -> compute(from.dateInterval, context)
            else -> throw TextFormatException("Formatting not supported [$from]")
        }

        // The context is passed again here, so the formatter can resolve its own inner expressions
        // during formatting.
        return AnyStoredData(textFormatter.format(context))
    }

    override fun toString() = "Text: [$from]"

    /**
     * Holds the alternative text specifications as nullable fields, and only one is expected to be
     * used. It is a plain class with no toString override, so the error message and log lines show
     * the default object representation.
     */
    class From(
        val price: Computed<Price>?,
        val date: Computed<TextDate>?,
        val dateInterval: Computed<TextDateInterval>?,
        val timeInterval: Computed<TimeInterval>?,
        val number: Computed<TextNumber>?,
        val joining: Computed<Joining>?
    )

    override val component = NamespaceComponent.COMPUTE
    override val emoji = "🖥"
}
