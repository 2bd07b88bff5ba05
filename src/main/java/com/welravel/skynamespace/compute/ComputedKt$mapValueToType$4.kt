/*
 * Fixed message embedding Decodable's Class string, which reads "interface ..." plus its full
 * name.
 */
package com.welravel.skynamespace.compute

import com.welravel.skynamespace.compute.model.Decodable

object PrimitiveTypeMismatchMessage : () -> String {
    override fun invoke(): String = "**** primitive type but expected ${Decodable::class.java}"
}
