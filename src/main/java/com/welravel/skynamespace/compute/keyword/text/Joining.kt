package com.welravel.skynamespace.compute.keyword.text

import com.welravel.skynamespace.compute.Compute
import com.welravel.skynamespace.compute.Computed
import com.welravel.skynamespace.compute.compute
import com.welravel.skynamespace.compute.exception.ComputeException
import com.welravel.skynamespace.compute.keyword.ComputeTextFormatter
import com.welravel.skynamespace.compute.keyword.text.deserializer.JoiningDeserializer
import com.welravel.skynamespace.compute.model.DecodableList
import com.google.gson.annotations.JsonAdapter

/**
 * Gson builds instances through JoiningDeserializer, so separator and terminator may be null when
 * absent.
 */
@JsonAdapter(JoiningDeserializer::class)
class Joining(val array: Computed<DecodableList<String>>, val separator: Computed<String>?, val terminator: Computed<String>?) : ComputeTextFormatter {

    /**
     * Computes the array first, then the separator, then the terminator, all against the same
     * context.
     */
    @Throws(ComputeException::class)
    override fun format(context: Compute.Context): String? {
        val list = array.compute(context)
        // A missing separator joins elements directly, so ["a","b"] yields "ab".
        val delimiter = separator?.let { it.compute(context) } ?: ""
        // With separator "," and terminator ";", ["a","b"] gives "a,b;", while an empty list still
        // gives ";".
        val suffix = terminator?.let { it.compute(context) } ?: ""
        // The terminator is appended once after the last element
        return list.value.joinToString(delimiter, postfix = suffix)
    }

}
