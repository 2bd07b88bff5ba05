/*
 * Pairs a key with a value and destructures as (key, value).
 */
package com.welravel.skynamespace

data class KeyValue<K, V>(
	val key: K,
	val value: V
)
