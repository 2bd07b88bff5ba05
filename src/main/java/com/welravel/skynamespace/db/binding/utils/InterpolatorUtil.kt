/*
 * Helpers for splicing values into JSON text. One renders a value as JSON or as timestamp text.
 * The others inspect the characters before a position to tell whether it follows a colon or lies
 * inside an array.
 */
package com.welravel.skynamespace.db.binding.utils

import com.welravel.skynamespace.db.binding.InterpolationReplacer
import com.welravel.skynamespace.db.binding.model.SkyTimestamp

object InterpolatorUtil {
    /**
     * A SkyTimestamp with an empty subpath returns its date object unchanged, and otherwise
     * returns formatted text. Every other value becomes a JSON string through the shared Gson.
     */
    fun getGsonJsonValue(any: Any): Any {
        return when (any) {
            is SkyTimestamp ->
                any.run { if (subpath.isEmpty()) date else formatted() }
            else ->
                GsonProvider.instance.toJson(any)
        }
    }
    /**
     * Index must exceed 1. For example, mod {"a":X with index 5 and offset 1 reads mod[4], which
     * is a colon, so the result is true.
     */
    fun isJsonPropertyValue(mod: String, index:Int, offset:Int =1):Boolean{
        var result = false

        if (index > 1) {
            if (mod[index - offset] == ':') {
                result = true
            }
        }

        return result
    }

    /**
     * Only the first index characters are scanned. The result is true when an array is still open
     * and whether an object is open inside it matches checkObject; for example, "[{x" with index 3
     * and checkObject true gives true.
     */
    fun isValueInArray(mod: String, index:Int, checkObject:Boolean =false): Boolean {
        var result = false

        if (index > 1) {

            var currentArrayCount =0
            var processed = 0
            var currentlyInString = false

            // count open arrays and track whether an object is open inside one, up to index
            repeat(mod.length) {  i ->
                val char = mod[i]

                processed++

                if (processed <= index) {

                    if (char == ']') {
                        currentArrayCount -= 1
                    }
                    if (char == '[') {
                        currentArrayCount += 1
                    }
                    if (char == '{') {
                        if (currentArrayCount > 0) {
                            currentlyInString = true
                        }
                    }
                    if (char == '}') {
                        if (currentArrayCount > 0) {
                            currentlyInString = false
                        }
                    }

                }
            }

            InterpolationReplacer.debug {
                "checking if in array [$currentArrayCount] [$currentlyInString] [$checkObject]";
            }

            if (currentArrayCount > 0) {
                if (checkObject == currentlyInString) {
                    result = true
                }
            }

        }
        return result
    }

}
