/*
 * The range 0..tabs is inclusive, so tabs = 2 yields three "|\t" units.
 */
package com.welravel.skynamespace.compute.keyword

fun indentString(tabs: Int) = (0..tabs).joinToString(separator = "") { "|\t" }
