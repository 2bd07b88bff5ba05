/*
 * Replaces placeholder strings inside a text, usually JSON, with values whose type decides how
 * each is inserted. findAndReplaceInString walks a map of placeholders to results and hands each
 * to replaceByType, which runs the replacePlaceHolder loop. Plain strings go through
 * replaceStringValue (regex, {returns}, timestamp or plain replace). Other values go through
 * replaceNotString (quoted placeholder, timestamp, price, missing data, error or Gson value). The
 * loop repeats while the placeholder is still present and no bracketed "[placeholder]" exists, and
 * gives up after MAX_RECURSION. Both public entry points synchronize on this shared object.
 */
package com.welravel.skynamespace.db.binding

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.welravel.skynamespace.NamespaceComponent
import com.welravel.skynamespace.NamespaceLogger
import com.welravel.skynamespace.db.binding.model.AnyStoredError
import com.welravel.skynamespace.db.binding.model.FirestoreValue
import com.welravel.skynamespace.db.binding.model.MissingData
import com.welravel.skynamespace.db.binding.model.SkyTimestamp
import com.welravel.skynamespace.db.binding.utils.GsonProvider
import com.welravel.skynamespace.db.binding.utils.InterpolatorUtil

object InterpolationReplacer : NamespaceLogger {
    override val component: NamespaceComponent
        get() = NamespaceComponent.INTERPOLATOR
    /**
     * Characters escaped before a placeholder is used as a regex; the basic set is used only for
     * placeholders starting with {"{returns}":, so their brackets stay regex syntax.
     */
    private val BASIC_REPLACE_CHARACTERS = listOf("{", "}")
    private val EXTENDED_REPLACE_CHARACTERS = listOf("{", "}", "[", "]")
    /**
     * replacePlaceHolder checks this after each pass: levels 0 to 5 pass, so the seventh pass does
     * its replacement and then throws.
     */
    private const val MAX_RECURSION = 5

    override val emoji: String
        get() = "🦀"

    /**
     * Puts a backslash before every occurrence of each listed character, e.g. "{a[0]}" with the
     * extended set becomes "\{a\[0\]\}"; other regex metacharacters such as '.' are left as they
     * are.
     */
    private fun applyEscapeToCharactersInString(original: String, characters: List<String>): String {
        var regexSafe = original
        characters.forEach { character ->
            regexSafe = regexSafe.replace(character, "\\$character")
        }
        return regexSafe
    }

    /**
     * Calls replaceFirst until it reports no placeholder was present, so every occurrence is
     * replaced one at a time, each with its own quoting decision.
     */
    private fun handleReturns(
        mod: String,
        value: String,
        placeHolder: String
    ): String {
        debug { "handleReturns - [$value] - [$placeHolder]" }
        var modified: String = mod
        do {
            val result: Boolean
            val (r, replaced) = replaceFirst(modified, value, placeHolder)
            result = r
            modified = replaced

        } while (result)
        val wasModified = mod != modified
        debug { "handleReturns - modified [$wasModified]" }
        return modified
    }

    private fun replaceFirst(
        mod: String,
        value: String,
        placeHolder: String
    ): Pair<Boolean, String> {
        // Is -1 when the placeholder is absent; that index is still passed to the InterpolatorUtil
        // checks.
        val index = mod.indexOf(placeHolder)
        val replaced = when {
            // When InterpolatorUtil reports the placeholder sits as a JSON property value or an
            // array element, the value is inserted wrapped in double quotes.
            InterpolatorUtil.isJsonPropertyValue(mod, index) || InterpolatorUtil.isValueInArray(mod, index) -> {
                mod.replaceFirst(placeHolder, "\"$value\"")
            }

            else -> {
                mod.replaceFirst(placeHolder, value)
            }
        }
        // The flag describes the string before this replacement, so handleReturns always makes one
        // extra pass that finds nothing and returns false.
        return mod.contains(placeHolder) to replaced
    }

    private fun has(s: String, placeHolder: String): Boolean {
        return s.indexOf(placeHolder) > -1
    }

    /**
     * For "{sky." placeholders, a single bracketed "[placeholder]" anywhere leaves the whole text
     * unchanged, including any unbracketed occurrences; other placeholders replace every
     * occurrence with value.toString().
     */
    private fun replaceIgnoringTags(
        mod: String,
        placeHolder: String,
        value: Any?
    ): String {
        val modified = if (placeHolder.startsWith("{sky.")) {
            if (!has(mod, "[$placeHolder]")) {
                mod.replace(placeHolder, value.toString())
            } else {
                mod
            }
        } else {
            mod.replace(placeHolder, value.toString())
        }

        val wasModified = mod != modified

        debug { "replaceStringValue -3 modified? [$wasModified]" }
        return modified
    }

    /**
     * Swaps every quoted "placeholder", quotes included, for the replacement, e.g. {"a":"{x}"}
     * with replacement 5 gives {"a":5}.
     */
    private fun replaceInQuotes(
        mod: String,
        value: Any?,
        placeHolder: String
    ): String {
        debug { "replaceInQuotes - placeholder [$placeHolder]" }
        val replacement = when (value) {
            is MissingData, is AnyStoredError -> {
                val placeHolderIndex = mod.indexOf(placeHolder)
                when {
                    // Both branches yield the Gson value's string and differ only in their debug
                    // message.
                    InterpolatorUtil.isJsonPropertyValue(mod, placeHolderIndex, 2)
                            || InterpolatorUtil.isValueInArray(mod, placeHolderIndex, true) -> {
                        debug { "replaceInQuotes - missing data and json property or in array" }
                        InterpolatorUtil.getGsonJsonValue(value).toString()
                    }

                    else -> {
                        debug { "replaceInQuotes - missing data using default" }
                        InterpolatorUtil.getGsonJsonValue(value).toString().toString()
                    }
                }
            }

            else -> {
                debug { "replaceInQuotes - object" }
                value.valueSafeString
            }
        }
        val modified = mod.replace("\"$placeHolder\"", replacement)

        val wasModified = mod != modified

        debug { "replaceInQuotes -1 modified? [$wasModified]" }
        return modified
    }

    /**
     * Requires a non-empty string, since first() throws on empty; the caller checks isNotEmpty
     * before calling.
     */
    private fun isList(string: String): Boolean {
        return "[".first() == string.first() && "]".first() == string.last()
    }

    private fun replacePlaceHolder(
        mod: String,
        value: Any?,
        placeHolder: String,
        recursionLevel: Int
    ): String {
        var mod: String = mod
        var recursionLevel: Int = recursionLevel
        var value: Any? = value
        do {
            debug { "replacePlaceHolder - About to replace [$placeHolder] with $value" }
            // Needed because indexOf("") is 0, so has() would stay true and the loop would never
            // end.
            if (placeHolder.isEmpty()) {
                debug { "Empty placeholder! " }
                return mod
            }
            // FirestoreValue is unwrapped via toValue(); value is set to the unwrapped result at
            // the end of the pass, so later passes skip this.
            val convertedValue: Any? = if (value is FirestoreValue) {
                value.toValue()
            } else {
                value
            }
            if (convertedValue is String) {
                when {
                    // A string that looks like a JSON array, e.g. "[1,2]", is inserted through the
                    // non-string path unless the whole text is just the placeholder.
                    mod != placeHolder && convertedValue.isNotEmpty() && isList(convertedValue) -> {
                        mod = replaceNotString(value, mod, placeHolder)
                    }

                    mod != placeHolder -> {
                        // A string starting with "{" is handled as a JSON object; any other string
                        // is replaced as text.
                        mod = if (convertedValue.isNotEmpty() && convertedValue.startsWith("{")) {
                            replaceNotString(value, mod, placeHolder)
                        } else {
                            replaceStringValue(mod, convertedValue, placeHolder)
                        }
                    }

                    else -> {
                        mod = replaceStringValue(mod, convertedValue, placeHolder)
                    }
                }
            } else {
                mod = replaceNotString(convertedValue, mod, placeHolder)
            }
            // Checked after the replacement, so the pass that trips the limit has already modified
            // mod when it throws.
            if (recursionLevel > MAX_RECURSION) {
                throw IllegalStateException("Too many nested calls trying to interpolate $placeHolder")
            }

            recursionLevel++
            value = convertedValue
        } while (has(mod, placeHolder) && !has(mod, "[$placeHolder]"))
        return mod
    }

    /**
     * Tries four strategies in order and returns after the first that applies: regex replace,
     * {returns} handling, SkyTimestamp parsing, then replaceIgnoringTags.
     */
    private fun replaceStringValue(mod: String, value: String, placeHolder: String): String {
        debug { "replaceStringValue - $placeHolder" }
        val modified = if (placeHolder.startsWith("{\"{returns}\":")) {
            applyEscapeToCharactersInString(placeHolder, BASIC_REPLACE_CHARACTERS)
        } else {
            applyEscapeToCharactersInString(placeHolder, EXTENDED_REPLACE_CHARACTERS)
        }
        debug { "regex safe placeholder is [$modified]" }
        // The leading (?!\[) checks the placeholder's own first character, so for placeholders not
        // starting with '[' only the trailing (?!]) rejects a match, e.g. "{x}]".
        val regex =
            "(?!\\[)$modified(?!])".toRegex() // Replace placeholder only if it is not wrapped in square brackets
        if (regex.containsMatchIn(mod)) {
            debug { "replaceStringValue - found placeholder wrapped in quotes, replacing with $value" }
            // escapeReplacement keeps '$' and '\' in the value literal instead of treating them as
            // group references.
            val updatedMod = regex.replace(mod, Regex.escapeReplacement(value))
            val wasModified = mod != updatedMod
            debug { "replaceStringValue -1 modified? [$wasModified] $updatedMod" }
            return updatedMod
        } else if (placeHolder.contains("{returns}")) {
            debug { "replaceStringValue - placeholder is returns" }
            return handleReturns(mod, value, placeHolder)
        } else if (value.contains("SkyTimestamp")) {
            debug { "replaceStringValue - value is TimeStamp, format first" }
            val timeStamp = GsonProvider.instance.fromJson(value, SkyTimestamp::class.java)
            val updatedMod = mod.replace(placeHolder, timeStamp.formatted().toString())
            val wasModified = mod != updatedMod
            debug { "replaceStringValue -2 modified? [$wasModified]" }
            return updatedMod
        } else {
            val updatedMod = replaceIgnoringTags(mod, placeHolder, value)
            val wasModified = mod != updatedMod
            debug { "replaceStringValue -3 modified? [$wasModified]" }
            return updatedMod
        }
    }

    /**
     * Treated as a price only when the value is a Map holding both "amount" and "stringValue"
     * keys.
     */
    private fun isPrice(value: Any?): Boolean {
        return if (value is Map<*, *>) {
            value.containsKey("amount") && value.containsKey("stringValue")
        } else {
            false
        }
    }

    private fun replaceNotString(
        value: Any?,
        mod: String,
        placeHolder: String
    ): String {
        debug { "replaceNotString - value [$value] to interpolate is not a String" }
        // A quoted placeholder takes precedence over every type-specific branch below.
        val modified = if(mod.contains("\"$placeHolder\"")) {
            replaceInQuotes(mod, value, placeHolder)
        } else if (value.toString().contains("SkyTimestamp")) {
            val replacement = (value as? SkyTimestamp)?.formatted()
            val updatedMod = mod.replace(placeHolder, replacement ?: "")
            val wasModified = mod != updatedMod
            debug { "replaceNotString -2 modified? [$wasModified]" }
            updatedMod
        } else if (isPrice(value)) {
            (value as? Map<*, *>)?.get("stringValue")?.let {
                (it as? String)?.let { s ->
                    mod.replace(placeHolder, s)
                }
            } ?: throw IllegalArgumentException("Don't know how to insert this")
        } else {
            val updatedMod = mod.replace(
                placeHolder, when (value) {
                    is MissingData -> {
                        value.defaultValue
                    }
                    is AnyStoredError -> {
                        // For an error, the whole quoted span around the placeholder is replaced,
                        // e.g. in {"e":"x{err}y"} the span "x{err}y" with its quotes becomes the
                        // Gson value, and the method returns at once.
                        val indexOfParam = mod.indexOf(placeHolder)
                        val lastOpenQuote = mod.lastIndexOf("\"", indexOfParam)
                        val firstEndQuote = mod.indexOf("\"", indexOfParam)
                        if (lastOpenQuote != -1 && firstEndQuote != -1) {
                            val range = lastOpenQuote..firstEndQuote
                            val stringInQuotes = mod.substring(range)
                            return mod.replace(stringInQuotes, InterpolatorUtil.getGsonJsonValue(value).toString())
                        }
                        // With no surrounding quotes, or no placeholder at all, this null becomes
                        // the text "null".
                        null
                    }
                    null -> {
                        null
                    }
                    else -> {
                        InterpolatorUtil.getGsonJsonValue(value)
                    }
                }.toString()
            )

            val wasModified = mod != updatedMod

            debug { "replaceNotString -3 modified? [$wasModified]" }
            updatedMod
        }
        return modified
    }

    /**
     * Shared by every caller of this object; it does nothing until a real logger is assigned.
     */
    override var logger: SkyLogger = SkyNoOpLogger

    /**
     * Entries are applied in the map's iteration order, each to the previous output, so a value
     * containing a later key's placeholder is replaced too.
     */
    @Synchronized
    fun findAndReplaceInString(mapOfValues: Map<String, InterpolatingResult>, inString: String): String {
        val time = System.currentTimeMillis()
        val caller = "findAndReplaceInString"

        debug {
            "$caller: mapOfValues [${mapOfValues.size}], inString [$inString] "
        }

        var mod = inString
        mapOfValues.forEach { entry ->
            val placeHolder = entry.key
            val result = entry.value
            debug {
                "$caller: trying to inject ${result.value} level ${result.interpolatingLevel} for placeHolder hash [${placeHolder.hashCode()}] placeHolder[${placeHolder}]"
            }
            mod = replaceByType(mod, result.value, placeHolder)
        }

        val wasModified = inString != mod

        debug { "$caller: inString modified? [$wasModified]" }

        debug {
            "time $caller ${System.currentTimeMillis() - time}"
        }

        return mod
    }

    /**
     * Starts the loop at level 0; calling it from findAndReplaceInString works because the
     * object's monitor is reentrant.
     */
    @Synchronized
    fun replaceByType(
        mod: String,
        value: Any?,
        placeHolder: String,
    ): String {
        val modified = replacePlaceHolder(
            mod,
            value,
            placeHolder,
            0
        )
        debug {
            "update to [$modified]"
        }
        return modified
    }
}
