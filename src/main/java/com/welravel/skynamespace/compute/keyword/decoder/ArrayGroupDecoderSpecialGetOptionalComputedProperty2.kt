/*
 * Gson TypeToken subclass recording the nullable PredicateOrder type so it survives erasure.
 */
package com.welravel.skynamespace.compute.keyword.decoder

import com.welravel.skynamespace.compute.keyword.PredicateOrder
import com.google.gson.reflect.TypeToken

class ArrayGroupDecoderSpecialGetOptionalComputedProperty2 : TypeToken<PredicateOrder?>()
