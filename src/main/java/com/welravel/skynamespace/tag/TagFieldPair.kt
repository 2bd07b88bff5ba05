/*
 * Pairs a tag string with its Fields value as a data class.
 */
package com.welravel.skynamespace.tag

data class TagFieldPair(val tag: String, val fields: Fields)
