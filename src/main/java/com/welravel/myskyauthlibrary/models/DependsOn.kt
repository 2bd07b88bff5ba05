/*
 * Pairs a field name with a value, and either may be null.
 */
package com.welravel.myskyauthlibrary.models

data class DependsOn(val field: String?, val value: String?)
