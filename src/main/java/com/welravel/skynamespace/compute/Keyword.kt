/*
 * Lists the compute keywords and pairs each one with the decoder that builds its compute object
 * from JSON. A text name is mapped to an entry by fromKeyword. The entry's from decoder is then
 * applied to the JSON, as ComputedValue.computer does.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.keyword.decoder.ArrayFilterDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ArrayGroupDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ArrayMapDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ArraySliceDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ArraySortDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ArraySubscriptDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ArrayZipDecoder
import com.welravel.skynamespace.compute.keyword.decoder.AsDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ComparisonDecoder
import com.welravel.skynamespace.compute.keyword.decoder.CountDecoder
import com.welravel.skynamespace.compute.keyword.decoder.Decoder
import com.welravel.skynamespace.compute.keyword.decoder.EachDecoder
import com.welravel.skynamespace.compute.keyword.decoder.EitherDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ExistsDecoder
import com.welravel.skynamespace.compute.keyword.decoder.HttpDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ItemDecoder
import com.welravel.skynamespace.compute.keyword.decoder.MapDecoder
import com.welravel.skynamespace.compute.keyword.decoder.SecondsDecoder
import com.welravel.skynamespace.compute.keyword.decoder.TextDecoder
import com.welravel.skynamespace.compute.keyword.decoder.ThisDecoder
import com.welravel.skynamespace.compute.keyword.decoder.YesDecoder

/**
 * Step for adding new keyword
 * 1. Add new entry into here
 * 2. Add new decoder
 * 3. Add new ComputeKeyword
 */
enum class Keyword(
    val from : Decoder<out ComputeKeyword>
) {

    /**
     * Entry names are what fromKeyword matches after uppercasing, so renaming an entry changes the
     * keyword text that is accepted.
     */
    ARRAY_FILTER(ArrayFilterDecoder),
    ARRAY_GROUP(ArrayGroupDecoder),
    ARRAY_MAP(ArrayMapDecoder),
    ARRAY_SLICE(ArraySliceDecoder),
    ARRAY_SORT(ArraySortDecoder),
    ARRAY_SUBSCRIPT(ArraySubscriptDecoder),
    ARRAY_ZIP(ArrayZipDecoder),
    AS(AsDecoder),
    COMPARISON(ComparisonDecoder),
    COUNT(CountDecoder),
    EACH(EachDecoder),
    EITHER(EitherDecoder),
    EXISTS(ExistsDecoder),
    HTTP(HttpDecoder),
    ITEM(ItemDecoder),
    MAP(MapDecoder),
    SECONDS(SecondsDecoder),
    THIS(ThisDecoder),
    TEXT(TextDecoder),
    YES(YesDecoder),

    /**
     * The semicolon closes the entry list, which Kotlin needs because the companion object
     * follows.
     */
    ;

    companion object {
        /**
         * Uppercases the whole name and looks up the entry with exactly that name. No underscores
         * are added, so array_filter gives ARRAY_FILTER, but arrayFilter becomes ARRAYFILTER. For
         * that name, or for any other unknown name, valueOf throws IllegalArgumentException.
         */
        fun fromKeyword(name: String): Keyword =
            Keyword.valueOf(name.uppercase())
    }
}
