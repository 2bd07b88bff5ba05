/*
 * Function object that, when invoked, embeds the held Decodable's string form in its message.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.model.Decodable

class ItemWasAnyStoredDataWithDecodable(private val r: Decodable) : () -> String {
    override fun invoke() : String = "Item was AnyStoredData $r"
}
