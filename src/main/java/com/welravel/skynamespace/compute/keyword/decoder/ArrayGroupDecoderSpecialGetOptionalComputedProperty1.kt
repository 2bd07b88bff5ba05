/*
 * Gson TypeToken subclass that captures the nullable PredicateOrder type for use at runtime.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.keyword.PredicateOrder
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetOptionalComputedProperty1 : TypeToken<PredicateOrder?>()
