/*
 * One string key and value; the list toMap extension rejects empty keys or values.
 */
package com.welravel.skynamespace.personalization

data class Parameter(val key: String, val value: String)
