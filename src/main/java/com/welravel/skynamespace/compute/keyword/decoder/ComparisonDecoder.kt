/*
 * Decodes a comparison keyword from an object with exactly one key naming the Operation, whose
 * value object holds the two operands and an optional "not" flag. Each operand that is a JSON
 * object is decoded through ComputedFactory.init, and any other element is wrapped directly, both
 * typed as AnyStoredData. Example: {"equals": {"first_operand": 1, "second_operand": 2, "not":
 * true}} gives Operation.EQUALS with operands 1 and 2 and not set to true.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.ComputedFactory
import com.welravel.skynamespace.compute.extension.firstAndOnly
import com.welravel.skynamespace.compute.getComputeLogger
import com.welravel.skynamespace.compute.keyword.Comparison
import com.welravel.skynamespace.compute.keyword.Operation
import com.welravel.skynamespace.compute.model.AnyStoredData
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.util.Locale

internal object ComparisonDecoder : Decoder<Comparison> {

    override fun from(element: JsonElement): Comparison {
        if (!element.isJsonObject) error("Unexpected value $element")
        val jsonObject = element.asJsonObject
        // When firstAndOnly yields null, decoding stops with an error that names the whole object.
        val key = jsonObject.keySet().firstAndOnly
            ?: error("Unable to decode operation type from [$jsonObject]")
        // The key is upper-cased with the root locale and must match an Operation constant, or
        // valueOf throws. Example: "equals" becomes "EQUALS".
        val operation = Operation.valueOf(key.uppercase(Locale.ROOT))
        // The operation's value must itself be a JSON object; Gson's asJsonObject throws for
        // anything else.
        val operand = jsonObject[key].asJsonObject

        val firstOperand =
            operand.takeIf { it.has("first_operand") }?.get("first_operand")?.let { element ->
                AnyStoredData(element).let {
                    if (it.isJsonObject) {
                        ComputedFactory.init(it.asJsonObject, object : TypeToken<AnyStoredData>() {})
                    } else {
                        Computed(
                            null,
                            null,
                            it,
                            object : TypeToken<AnyStoredData>() {}
                        )
                    }
                }
            }

        // Both operands are required. A missing one throws before the next is read, so only the
        // first absent operand is reported.
        if (firstOperand == null) {
            error("Missing [first_operand] property in [$operand]")
        }

        val secondOperand =
            operand.takeIf { it.has("second_operand") }?.get("second_operand")?.let { element ->
                AnyStoredData(element).let {
                    if (it.isJsonObject) {
                        ComputedFactory.init(it.asJsonObject, object : TypeToken<AnyStoredData>() {})
                    } else {
                        Computed(
                            null,
                            null,
                            it,
                            object : TypeToken<AnyStoredData>() {}
                        )
                    }
                }
            }

        if (secondOperand == null) {
            error("Missing [second_operand] property in [$operand]")
        }

        // An absent "not" means false. The flag is read as a plain JSON boolean, not as a Computed
        // expression, and is wrapped below as a constant Boolean.
        val not = if (operand.has("not")) {
            operand["not"].asBoolean
        } else {
            false
        }

        return Comparison(
            operation = operation,
            firstOperand = firstOperand,
            secondOperand = secondOperand,
            not = Computed(
                type = object : TypeToken<Boolean>() {},
                data = AnyStoredData(not)
            ),
            logger = getComputeLogger()
        )
    }
}
